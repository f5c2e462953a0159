// Stand-in for libGDX's JsonValue: a named node with a value or children in file order.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonValue {
	final String name;
	Object value;
	final List<JsonValue> children = new ArrayList<>();
	/** Number of children. */
	public int f;

	JsonValue(String name) {
		this.name = name;
	}

	public JsonValue a(String name) {
		for (JsonValue child : children)
			if (name.equals(child.name))
				return child;
		return null;
	}

	public boolean b(String name) {
		return a(name) != null;
	}

	/** The child's value as text; null for a missing child or one without a value. */
	public String e(String name) {
		JsonValue child = a(name);
		return child == null || child.value == null ? null : child.value.toString();
	}

	public float f(String name) {
		return g(name);
	}

	public float g(String name) {
		return Float.parseFloat(e(name));
	}

	/** getBoolean */
	public boolean h(String name) {
		// A missing child gives false here; libGDX's getBoolean(name) throws
		// IllegalArgumentException.
		return Boolean.parseBoolean(e(name));
	}

	public a u() {
		return new a(children.iterator());
	}

	public static class a implements Iterator<JsonValue> {
		private final Iterator<JsonValue> children;

		a(Iterator<JsonValue> children) {
			this.children = children;
		}

		public boolean hasNext() {
			return children.hasNext();
		}

		public JsonValue next() {
			return children.next();
		}

		public JsonValue a() {
			return next();
		}
	}
}
