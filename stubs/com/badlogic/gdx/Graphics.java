// Stand-in for libGDX's Graphics: screen size and the time of the last frame.
package com.badlogic.gdx;

public class Graphics {
	private final int width, height;
	float delta;

	Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getDeltaTime() {
		return delta;
	}
}
