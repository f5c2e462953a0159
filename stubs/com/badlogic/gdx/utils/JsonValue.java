// Stand-in for libGDX's JsonValue: p with JsonValue results, plus getBoolean h(String).
package com.badlogic.gdx.utils;

import java.util.Iterator;

public class JsonValue extends p {
	JsonValue(String name) {
		super(name);
	}

	public JsonValue a(String name) {
		return (JsonValue) super.a(name);
	}

	public boolean h(String name) {
		return Boolean.parseBoolean(e(name));
	}

	public a u() {
		return new a(children.iterator());
	}

	public static class a extends p.a {
		a(Iterator<p> children) {
			super(children);
		}

		public JsonValue a() {
			return (JsonValue) next();
		}
	}
}
