// Stand-in for Spine's Slot: getAttachment() is the attachment it shows.
package com.esotericsoftware.spine;

import com.esotericsoftware.spine.attachments.Attachment;

public class Slot {
	private final Attachment attachment;

	Slot(Attachment attachment) {
		this.attachment = attachment;
	}

	public Attachment getAttachment() {
		return attachment;
	}
}
