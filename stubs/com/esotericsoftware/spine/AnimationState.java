// Stand-in for Spine's AnimationState: the animation set on track 0 and its clock.
package com.esotericsoftware.spine;

public class AnimationState {
	private final AnimationStateData data;
	private String current;
	private boolean loop;
	private float time;

	public AnimationState(AnimationStateData data) {
		this.data = data;
	}

	public void setAnimation(int track, String name, boolean loop) {
		if (data.data.animations == null || !data.data.animations.b(name))
			throw new IllegalArgumentException("Animation not found: " + name);
		// The track number is ignored, so every call replaces the one current animation; Spine
		// keeps one per track.
		current = name;
		this.loop = loop;
		time = 0;
	}

	public void update(float delta) {
		time += delta;
	}

	/** The stand-in's skeleton has no bones for the animation to move. */
	public void apply(Skeleton skeleton) {
	}
}
