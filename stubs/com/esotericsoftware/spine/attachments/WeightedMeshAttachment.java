// Stand-in for Spine's WeightedMeshAttachment, the skinned (weighted) mesh attachment.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WeightedMeshAttachment extends Attachment {
	public WeightedMeshAttachment(TextureRegion region) {
		super(region);
	}
}
