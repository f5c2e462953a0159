// Stand-in for libGDX's Viewport: a world of f() x g() units stretched over a screen of b() x c() pixels, seen by its camera.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public abstract class Viewport {
	private final Camera camera = new OrthographicCamera();
	private final float worldWidth, worldHeight;
	private int screenWidth = Gdx.graphics.getWidth(), screenHeight = Gdx.graphics.getHeight();

	Viewport(float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	public Camera getCamera() {
		return camera;
	}

	/** update(screenWidth, screenHeight) */
	public void a(int screenWidth, int screenHeight) {
		// Only the size is recorded; libGDX's update also sizes the camera to the world and
		// applies it.
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	public int b() {
		return screenWidth;
	}

	public int c() {
		return screenHeight;
	}

	public float f() {
		return worldWidth;
	}

	public float g() {
		return worldHeight;
	}
}
