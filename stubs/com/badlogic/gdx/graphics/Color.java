// Stand-in for libGDX's Color: r, g, b and the alpha L.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color b = new Color(0, 0, 0, 1), c = new Color(1, 1, 0, 1), w = new Color(1, 1, 1, 1);
	public float r, g, bl, L;

	public Color(float r, float g, float b, float a) {
		set(r, g, b, a);
	}

	public Color set(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.bl = b;
		this.L = a;
		return this;
	}
}
