// Stand-in for Spine's RegionAttachment.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends Attachment {
	public RegionAttachment(TextureRegion region) {
		super(region);
	}
}
