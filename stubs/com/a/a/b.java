// Stand-in for Spine's AnimationState: the animation set on track 0 and its clock.
package com.a.a;

public class b {
	private final c data;
	private String current;
	private boolean loop;
	private float time;

	public b(c data) {
		this.data = data;
	}

	public void a(int track, String name, boolean loop) {
		if (data.data.animations == null || !data.data.animations.b(name))
			throw new IllegalArgumentException("Animation not found: " + name);
		current = name;
		this.loop = loop;
		time = 0;
	}

	public void a(float delta) {
		time += delta;
	}

	/** apply: the stand-in's skeleton has no bones for the animation to move. */
	public void a(m skeleton) {
	}
}
