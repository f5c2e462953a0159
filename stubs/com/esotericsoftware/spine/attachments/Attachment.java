// Stand-in for Spine's Attachment: an image a slot shows, with its atlas region.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Attachment {
	private final TextureRegion region;

	public Attachment(TextureRegion region) {
		this.region = region;
	}
}
