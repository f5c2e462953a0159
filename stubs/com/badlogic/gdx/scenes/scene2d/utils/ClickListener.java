// Stand-in for libGDX's ClickListener: clicked(event, x, y) on a touch released over its actor.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener implements EventListener {
	public void clicked(InputEvent event, float x, float y) {
	}

	public void handle(float x, float y) {
		// Every call counts as a click; libGDX's ClickListener clicks only on a press released
		// over the actor.
		clicked(new InputEvent(), x, y);
	}
}
