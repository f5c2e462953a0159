// Stand-in for Spine's Skeleton: slots in setup pose, position, flip, clock and colour.
package com.a.a;

import com.badlogic.gdx.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class m {
	private final Array<s> slots = new Array<>();
	private final Color color = new Color(1, 1, 1, 1);
	private float x, y, time;
	private boolean flipX, flipY;

	public m(n data) {
		for (com.a.a.a.b attachment : data.setup)
			slots.add(new s(attachment));
	}

	public void a(float x) {
		this.x = x;
	}

	public void b(float y) {
		this.y = y;
	}

	public void a(boolean flipX, boolean flipY) {
		this.flipX = flipX;
		this.flipY = flipY;
	}

	/** updateWorldTransform: the stand-in has no bones to pose. */
	public void b() {
	}

	public void c(float delta) {
		time += delta;
	}

	public Array<s> e() {
		return slots;
	}

	public Color f() {
		return color;
	}

	/** libGDX's Array as Spine returns it: b = size, a(i) = get(i). */
	public static class Array<T> {
		private final List<T> items = new ArrayList<>();
		public int b;

		void add(T item) {
			items.add(item);
			b = items.size();
		}

		public T a(int index) {
			return items.get(index);
		}
	}
}
