// Stand-in for FirebaseInstanceId: one random token per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
	private static final String TOKEN = UUID.randomUUID().toString();

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	// getToken
	public String d() {
		// The token is never null here; Firebase returns null until a token has been generated.
		return TOKEN;
	}
}
