// Stand-in for FirebaseApp: the default app is always present.
package com.google.firebase;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public class FirebaseApp {
	private static final List<FirebaseApp> APPS = Collections.singletonList(new FirebaseApp());

	public static List<FirebaseApp> getApps(Context context) {
		return APPS;
	}
}
