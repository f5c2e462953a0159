// Stand-in for libGDX's Color: r, g, b and alpha a.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1), YELLOW = new Color(1, 1, 0, 1), WHITE = new Color(1, 1, 1, 1);
	public float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		set(r, g, b, a);
	}

	/**
	 * Nothing is clamped here, whereas libGDX clamps each channel to 0..1.
	 */
	public Color set(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}
}
