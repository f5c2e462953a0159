// Stand-in for libGDX's ActorGestureListener: tap(event, x, y, count, button) on a tap on its actor.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ActorGestureListener implements EventListener {
	public void tap(InputEvent event, float x, float y, int count, int button) {
	}

	public void handle(float x, float y) {
		// Every call is a single tap with button 0; libGDX reports the real tap count and button.
		tap(new InputEvent(), x, y, 1, 0);
	}
}
