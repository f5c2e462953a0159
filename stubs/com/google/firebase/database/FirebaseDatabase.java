// Stand-in for FirebaseDatabase: one in-memory tree per process; its base URL is the setting firebase.database.url.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
	// The root node is held under the key "".
	final Map<String, Object> top = new TreeMap<>();

	static String url() {
		return System.getProperty("firebase.database.url", "http://localhost:9000");
	}

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(this, "");
	}

	// getReferenceFromUrl
	public DatabaseReference a(String url) {
		String base = url();
		if (!url.equals(base) && !url.startsWith(base + "/"))
			throw new IllegalArgumentException("Invalid URL (" + url + "): expected one under " + base);
		return getReference().child(url.substring(base.length()).replace("%20", " "));
	}

	private boolean persistence;

	public void setPersistenceEnabled(boolean enabled) {
		// The flag is only recorded: nothing persists, and a late call is not rejected as Firebase
		// rejects one made after first use.
		persistence = enabled;
	}

	public boolean isPersistenceEnabled() {
		return persistence;
	}
}
