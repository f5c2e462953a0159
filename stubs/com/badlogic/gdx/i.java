// Stand-in for libGDX's InputAdapter under its second name.
package com.badlogic.gdx;

public class i extends InputAdapter {
}
