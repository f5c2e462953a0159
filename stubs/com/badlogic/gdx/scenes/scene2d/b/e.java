// Stand-in for libGDX's ClickListener under its second name.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.f;

public class e implements EventListener {
	public void clicked(f event, float x, float y) {
	}

	public void handle(float x, float y) {
		clicked(new f(), x, y);
	}
}
