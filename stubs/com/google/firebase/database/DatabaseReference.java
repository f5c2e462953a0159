// Stand-in for DatabaseReference: a path in FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
	private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
	private static long pushed;
	private final FirebaseDatabase db;
	private final String path; // "" for the root, else "/a/b"

	DatabaseReference(FirebaseDatabase db, String path) {
		this.db = db;
		this.path = path;
	}

	public DatabaseReference child(String p) {
		String s = path;
		for (String k : p.split("/")) {
			if (k.matches(".*[.#$\\[\\]].*"))
				throw new IllegalArgumentException("Invalid Firebase Database path: " + p);
			if (!k.isEmpty())
				s += "/" + k;
		}
		return new DatabaseReference(db, s);
	}

	// push: 8 characters of time, then 12 of a process counter, so keys sort in creation order
	public DatabaseReference a() {
		return child(chars(System.currentTimeMillis(), 8) + chars(next(), 12));
	}

	private static synchronized long next() {
		return pushed++;
	}

	private static String chars(long v, int len) {
		char[] c = new char[len];
		for (int i = len; i-- > 0; v >>>= 6)
			c[i] = PUSH_CHARS.charAt((int) (v & 63));
		return new String(c);
	}

	// setValue: null removes what is stored here
	@SuppressWarnings("unchecked")
	public void a(Object value) {
		String[] keys = path.split("/", -1);
		Map<String, Object> node = db.top;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = node.get(keys[i]);
			if (!(next instanceof Map))
				node.put(keys[i], next = new TreeMap<String, Object>());
			node = (Map<String, Object>) next;
		}
		if (value == null)
			node.remove(keys[keys.length - 1]);
		else
			node.put(keys[keys.length - 1], copy(value));
	}

	// Reads back what is stored here: the value, a Map of child key -> value or Map, or null.
	public Object getValue() {
		Object node = db.top;
		for (String k : path.split("/", -1))
			node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
		return copy(node);
	}

	// A copy of a stored node; empty inner nodes are absent, as in Firebase.
	private static Object copy(Object node) {
		if (!(node instanceof Map))
			return node;
		Map<Object, Object> m = new TreeMap<>();
		((Map<?, ?>) node).forEach((k, v) -> {
			Object c = copy(v);
			if (c != null)
				m.put(k, c);
		});
		return m.isEmpty() ? null : m;
	}

	/**
	 * This does nothing; Firebase keeps this location's data fetched and cached.
	 */
	public void keepSynced(boolean keep) {
	}

	@Override
	public String toString() {
		return FirebaseDatabase.url() + path.replace(" ", "%20");
	}
}
