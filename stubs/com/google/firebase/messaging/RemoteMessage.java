// Stand-in for RemoteMessage: read from a push's Bundle ("from", "gcm.notification.title"/"body", the rest data).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
	private final String from;
	private final Map<String, String> data = new HashMap<>();
	private final Notification notification;

	public RemoteMessage(Bundle push) {
		from = push.getString("from");
		for (String k : push.keySet()) {
			Object v = push.get(k);
			// Keys such as collapse_key, message_type or google.* land in data here; Firebase's
			// getData leaves them out.
			if (!k.equals("from") && !k.startsWith("gcm.") && v instanceof String)
				data.put(k, (String) v);
		}
		String title = push.getString("gcm.notification.title"), body = push.getString("gcm.notification.body");
		notification = title == null && body == null ? null : new Notification(title, body);
	}

	public String getFrom() {
		return from;
	}

	public Map<String, String> getData() {
		return data;
	}

	public Notification getNotification() {
		return notification;
	}

	public static class Notification {
		private final String title, body;

		private Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}
}
