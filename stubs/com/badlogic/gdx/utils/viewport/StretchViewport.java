// Stand-in for libGDX's StretchViewport: a Viewport of the given world size.
package com.badlogic.gdx.utils.viewport;

public class StretchViewport extends Viewport {
	public StretchViewport(float worldWidth, float worldHeight) {
		super(worldWidth, worldHeight);
	}
}
