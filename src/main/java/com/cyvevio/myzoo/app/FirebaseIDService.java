/*
 * Receives Firebase Instance ID token refresh callbacks, logs the new token under the class tag
 * and passes it to sendTokenToServer.
 */
package com.cyvevio.myzoo.app;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {

	private static final String TAG = "FirebaseIDService";

	/**
	 * Called if InstanceID token is updated.
	 */

	@Override
	public void onTokenRefresh() {

		String refreshedToken = FirebaseInstanceId.getInstance().d();

		Log.d(TAG, "Refreshed token: " + refreshedToken);

		sendTokenToServer(refreshedToken);
	}


	private void sendTokenToServer(String refreshedToken) {

	}

}
