// Stand-in for libGDX's Stage under its second name.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.c.c;

public class h extends Stage {
	public h(c viewport) {
		super(viewport);
	}
}
