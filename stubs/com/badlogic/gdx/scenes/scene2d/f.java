// Stand-in for libGDX's InputEvent under its second name.
package com.badlogic.gdx.scenes.scene2d;

public class f {
}
