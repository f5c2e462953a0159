// Stand-in for libGDX's BitmapFont: its own colour; drawing does nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFont {
	private final Color color;

	public BitmapFont(Color color) {
		this.color = new Color(color.r, color.g, color.b, color.a);
	}

	public Color getColor() {
		return color;
	}

	public void draw(Batch batch, CharSequence text, float x, float y, float targetWidth, int halign, boolean wrap) {
	}
}
