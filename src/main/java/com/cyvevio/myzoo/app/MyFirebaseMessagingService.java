/*
 * Turns incoming FCM messages that carry a notification payload into a local notification. A
 * "http" entry in the data payload makes a tap open that link through ACTION_VIEW; otherwise a tap
 * opens MainActivity. Data-only messages are only logged. Both paths post with notification id 0,
 * so a new message replaces one still on screen.
 */
package com.cyvevio.myzoo.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	public MyFirebaseMessagingService() {
	}

	/**
	 * Notification payloads reach this method while the app is in the foreground; otherwise FCM
	 * shows them in the system tray itself.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		Log.d("FCM Service", "From: " + remoteMessage.getFrom());

		// Check if message contains a data payload.
		if (remoteMessage.getData().size() > 0) {
			Log.d("FCM Service", "Message data payload: " + remoteMessage.getData());

			if (remoteMessage.getData().containsKey("http")) {
			}

		}

		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			Log.d("FCM Service", "Message Notification Body: " + remoteMessage.getNotification().getBody());
			String title, body, http;
			title = remoteMessage.getNotification().getTitle();
			body = remoteMessage.getNotification().getBody();
			// The link is taken from the data map even though the title and body come from the
			// notification part.
			if (remoteMessage.getData().containsKey("http")) {
				http = remoteMessage.getData().get("http");
				showNotificationWithLink(title, body, http);
			} else {
				showNotification(title, body);
			}


		}
	}

	// <editor-fold desc="Private Methods">
	private void showNotification(String title, String theMessageBody) {
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP brings an existing MainActivity to the front and removes activities above it,
		// instead of stacking another copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets the tap fire this intent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(title)
				.setContentText(theMessageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Fixed id 0 means each call replaces the previous notification from this service.
		notificationManager.notify(0, notificationBuilder.build());
	}

	private void showNotificationWithLink(String title, String theMessageBody, String link) {
		Intent intent = null;
		// An empty link falls back to opening MainActivity, the same as a message with no link.
		if (link.equals("") || link == null) {

			intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else if (!link.equals("")) {

			// The parsed URI is opened by whichever installed app handles its scheme.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}


		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(title)
				.setContentText(theMessageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(0, notificationBuilder.build());
	}
	// </editor-fold>

}
