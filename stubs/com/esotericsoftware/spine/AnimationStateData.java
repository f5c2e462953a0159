// Stand-in for Spine's AnimationStateData.
package com.esotericsoftware.spine;

public class AnimationStateData {
	final SkeletonData data;

	public AnimationStateData(SkeletonData data) {
		this.data = data;
	}
}
