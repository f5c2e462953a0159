// Stand-in for libGDX's JsonValue under a second name: a named node with a value or children in file order.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class p {
	final String name;
	Object value;
	final List<p> children = new ArrayList<>();
	/** Number of children. */
	public int f;

	p(String name) {
		this.name = name;
	}

	public p a(String name) {
		for (p child : children)
			if (name.equals(child.name))
				return child;
		return null;
	}

	public boolean b(String name) {
		return a(name) != null;
	}

	/** The child's value as text; null for a missing child or one without a value. */
	public String e(String name) {
		p child = a(name);
		return child == null || child.value == null ? null : child.value.toString();
	}

	public float f(String name) {
		return g(name);
	}

	public float g(String name) {
		return Float.parseFloat(e(name));
	}

	public a u() {
		return new a(children.iterator());
	}

	public static class a implements Iterator<p> {
		private final Iterator<p> children;

		a(Iterator<p> children) {
			this.children = children;
		}

		public boolean hasNext() {
			return children.hasNext();
		}

		public p next() {
			return children.next();
		}

		public p a() {
			return next();
		}
	}
}
