// Stand-in for DatabaseReference: a path in FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
	private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
	private static long pushed;
	private final FirebaseDatabase db;
	private final String path;

	DatabaseReference(FirebaseDatabase db, String path) {
		this.db = db;
		this.path = path;
	}

	public DatabaseReference child(String p) {
		String s = path;
		for (String k : p.split("/")) {
			if (k.isEmpty())
				continue;
			if (k.matches(".*[.#$\\[\\]].*"))
				throw new IllegalArgumentException("Invalid Firebase Database path: " + p);
			s = s.isEmpty() ? k : s + "/" + k;
		}
		return new DatabaseReference(db, s);
	}

	// push: 8 characters of time, then 12 of a process counter, so keys sort in creation order
	public DatabaseReference a() {
		long n;
		synchronized (DatabaseReference.class) {
			n = pushed++;
		}
		return child(chars(System.currentTimeMillis(), 8) + chars(n, 12));
	}

	private static String chars(long v, int len) {
		char[] c = new char[len];
		for (int i = len; i-- > 0; v >>>= 6)
			c[i] = PUSH_CHARS.charAt((int) (v & 63));
		return new String(c);
	}

	// setValue: null removes the value
	@SuppressWarnings("unchecked")
	public void a(Object value) {
		synchronized (db) {
			Map<String, Object> node = db.root;
			String[] keys = path.split("/");
			for (int i = 0; i < keys.length - 1; i++) {
				Object next = node.get(keys[i]);
				if (!(next instanceof Map))
					node.put(keys[i], next = new TreeMap<String, Object>());
				node = (Map<String, Object>) next;
			}
			if (path.isEmpty())
				db.root.clear();
			else if (value == null)
				node.remove(keys[keys.length - 1]);
			else
				node.put(keys[keys.length - 1], value);
		}
	}

	// Reads back what is stored here: the value, a Map of child key -> value or Map, or null.
	public Object getValue() {
		synchronized (db) {
			Object node = db.root;
			for (String k : path.split("/"))
				if (!k.isEmpty())
					node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
			return copy(node);
		}
	}

	private static Object copy(Object node) {
		if (!(node instanceof Map))
			return node;
		Map<Object, Object> m = new TreeMap<>();
		((Map<?, ?>) node).forEach((k, v) -> m.put(k, copy(v)));
		return m;
	}

	public void keepSynced(boolean keep) {
	}

	@Override
	public String toString() {
		return path.isEmpty() ? FirebaseDatabase.url() : FirebaseDatabase.url() + "/" + path.replace(" ", "%20");
	}
}
