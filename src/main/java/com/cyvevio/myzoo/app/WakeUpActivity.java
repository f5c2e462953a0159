/*
 * Application start hook that turns on Firebase Realtime Database disk persistence, skipped when
 * no FirebaseApp is initialized.
 */
package com.cyvevio.myzoo.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class WakeUpActivity extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

        if ( ! FirebaseApp.getApps(this).isEmpty() ) {
            FirebaseDatabase db = FirebaseDatabase.getInstance();
            db.setPersistenceEnabled(true);
        }
    }
}
