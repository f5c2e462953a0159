// Stand-in for Spine's SkeletonData: each slot's setup attachment and the animations by name.
package com.a.a;

import com.badlogic.gdx.utils.JsonValue;
import java.util.ArrayList;
import java.util.List;

public class n {
	final List<com.a.a.a.b> setup = new ArrayList<>();
	final JsonValue animations;

	n(JsonValue animations) {
		this.animations = animations;
	}
}
