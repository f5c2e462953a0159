// Stand-in for libGDX's InputEvent: handed to tap and click callbacks.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
}
