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

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setFlip(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	/** The stand-in has no bones to pose. */
	public void updateWorldTransform() {
	}

	public void update(float delta) {
		time += delta;
	}

	public Array<Slot> getSlots() {
		return slots;
	}

	public Color getColor() {
		return color;
	}

	/** libGDX's Array as Spine returns it. */
	public static class Array<T> {
		private final List<T> items = new ArrayList<>();
		public int size;

		/**
		 * Adding is package-private here; libGDX's Array has a public add and a public items
		 * array.
		 */
		void add(T item) {
			items.add(item);
			size = items.size();
		}

		public T get(int index) {
			return items.get(index);
		}
	}
}
