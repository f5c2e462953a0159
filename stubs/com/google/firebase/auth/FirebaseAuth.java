// Stand-in for FirebaseAuth: knows only the accounts created in this process; answers on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
	private static final FirebaseAuth INSTANCE = new FirebaseAuth();
	private final Map<String, String> accounts = new HashMap<>();

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	public void createUserWithEmailAndPassword(String email, String password) {
		// The account is stored at once with no checks, replacing an earlier password; Firebase
		// rejects an e-mail already in use and weak passwords.
		accounts.put(email, password);
	}

	// signInWithEmailAndPassword
	public Task<Object> a(String email, String password) {
		String known = accounts.get(email);
		return new Task<>(known == null ? new Exception("There is no user with the e-mail " + email)
				: known.equals(password) ? null : new Exception("The password is invalid for " + email));
	}

	// sendPasswordResetEmail
	public Task<Void> a(String email) {
		return new Task<>(accounts.containsKey(email) ? null : new Exception("There is no user with the e-mail " + email));
	}
}
