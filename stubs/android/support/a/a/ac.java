// Stand-in for the support library's NotificationCompat; its Builder d hands on to Notification.Builder.
package android.support.a.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class ac {
	public static class d {
		private final Notification.Builder n;

		public d(Context context) {
			n = new Notification.Builder(context);
		}

		public d a(int smallIcon) {
			n.setSmallIcon(smallIcon);
			return this;
		}

		public d a(CharSequence title) {
			n.setContentTitle(title);
			return this;
		}

		public d b(CharSequence text) {
			n.setContentText(text);
			return this;
		}

		public d a(boolean autoCancel) {
			n.setAutoCancel(autoCancel);
			return this;
		}

		public d a(Uri sound) {
			n.setSound(sound);
			return this;
		}

		public d a(PendingIntent contentIntent) {
			n.setContentIntent(contentIntent);
			return this;
		}

		// build
		public Notification a() {
			return n.build();
		}
	}
}
