// Stand-in for libGDX's TextureRegion under a second name: a copy that can be flipped.
package com.badlogic.gdx.graphics.g2d;

public class o extends TextureRegion {
	public o(TextureRegion region) {
		super(region.texture, region.x, region.y, region.width, region.height);
		flipX = region.flipX;
		flipY = region.flipY;
	}

	public void a(boolean x, boolean y) {
		flipX ^= x;
		flipY ^= y;
	}
}
