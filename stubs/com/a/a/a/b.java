// Stand-in for Spine's Attachment: an image a slot shows, with its atlas region.
package com.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class b {
	private final TextureRegion region;

	public b(TextureRegion region) {
		this.region = region;
	}
}
