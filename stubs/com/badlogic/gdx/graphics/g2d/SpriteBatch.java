// Stand-in for libGDX's SpriteBatch: nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class SpriteBatch implements Batch {
	/**
	 * Keeps no drawing state, so begin, end and draw pass in any order here, where libGDX's
	 * SpriteBatch throws IllegalStateException.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}

	public void setColor(Color color) {
	}
}
