// Stand-in for Spine's Slot: e() is the attachment it shows.
package com.a.a;

public class s {
	private final com.a.a.a.b attachment;

	s(com.a.a.a.b attachment) {
		this.attachment = attachment;
	}

	public com.a.a.a.b e() {
		return attachment;
	}
}
