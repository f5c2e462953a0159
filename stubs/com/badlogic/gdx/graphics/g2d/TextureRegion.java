// Stand-in for libGDX's TextureRegion: a rectangle of a texture; r() = width, s() = height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	final Texture texture;
	int x, y, width, height;
	boolean flipX, flipY;

	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** A copy that can be flipped. */
	public TextureRegion(TextureRegion region) {
		this(region.texture, region.x, region.y, region.width, region.height);
		flipX = region.flipX;
		flipY = region.flipY;
	}

	public void flip(boolean x, boolean y) {
		flipX ^= x;
		flipY ^= y;
	}

	public int r() {
		return width;
	}

	public int s() {
		return height;
	}
}
