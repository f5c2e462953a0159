// Stand-in for Spine's MeshAttachment.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MeshAttachment extends Attachment {
	public MeshAttachment(TextureRegion region) {
		super(region);
	}
}
