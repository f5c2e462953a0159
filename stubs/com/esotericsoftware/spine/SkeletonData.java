// Stand-in for Spine's SkeletonData: each slot's setup attachment and the animations by name.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.JsonValue;
import com.esotericsoftware.spine.attachments.Attachment;
import java.util.ArrayList;
import java.util.List;

public class SkeletonData {
	final List<Attachment> setup = new ArrayList<>();
	final JsonValue animations;

	SkeletonData(JsonValue animations) {
		this.animations = animations;
	}
}
