// Stand-in for libGDX's StretchViewport: a Viewport of the given world size.
package com.badlogic.gdx.utils.c;

public class a extends c {
	public a(float worldWidth, float worldHeight) {
		super(worldWidth, worldHeight);
	}
}
