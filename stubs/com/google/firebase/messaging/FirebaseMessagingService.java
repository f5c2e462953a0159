// Stand-in for FirebaseMessagingService: a push arrives as a start command whose extras are the message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Bundle extras = intent.getExtras();
		// Every start command reaches onMessageReceived; Firebase shows notification messages
		// itself while the app is in the background.
		onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
		return START_NOT_STICKY;
	}
}
