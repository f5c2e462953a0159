// Stand-in for libGDX's ActorGestureListener under its second name.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.f;

public class a implements EventListener {
	public void tap(f event, float x, float y, int count, int button) {
	}

	public void handle(float x, float y) {
		tap(new f(), x, y, 1, 0);
	}
}
