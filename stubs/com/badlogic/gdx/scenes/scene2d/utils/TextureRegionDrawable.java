// Stand-in for libGDX's TextureRegionDrawable; it also serves as the Drawable type (e(float) min width, a()/a(float) left width).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable {
	private final TextureRegion region;
	private float minWidth, leftWidth;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
		minWidth = region.r();
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void e(float minWidth) {
		this.minWidth = minWidth;
	}

	public float a() {
		return leftWidth;
	}

	public void a(float leftWidth) {
		this.leftWidth = leftWidth;
	}
}
