// Stand-in for Spine's Skeleton: slots in setup pose, position, flip, clock and colour.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.attachments.Attachment;
import java.util.ArrayList;
import java.util.List;

public class Skeleton {
	private final Array<Slot> slots = new Array<>();
	private final Color color = new Color(1, 1, 1, 1);
	private float x, y, time;
	private boolean flipX, flipY;

	public Skeleton(SkeletonData data) {
		for (Attachment attachment : data.setup)
			slots.add(new Slot(attachment));
	}

	// setX
	public void a(float x) {
		this.x = x;
	}

	// setY
	public void b(float y) {
		this.y = y;
	}

	// setFlip
	public void a(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	/** updateWorldTransform: the stand-in has no bones to pose. */
	public void b() {
	}

	// update
	public void c(float delta) {
		time += delta;
	}

	// getSlots
	public Array<Slot> e() {
		return slots;
	}

	// getColor
	public Color f() {
		return color;
	}

	/** libGDX's Array as Spine returns it: b = size. */
	public static class Array<T> {
		private final List<T> items = new ArrayList<>();
		public int b;

		void add(T item) {
			items.add(item);
			b = items.size();
		}

		public T get(int index) {
			return items.get(index);
		}
	}
}
