// Stand-in for the support library's NotificationCompat; its Builder hands on to Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
	public static class Builder {
		private final Notification.Builder n;

		public Builder(Context context) {
			n = new Notification.Builder(context);
		}

		public Builder setSmallIcon(int smallIcon) {
			n.setSmallIcon(smallIcon);
			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			n.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			n.setContentText(text);
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel) {
			n.setAutoCancel(autoCancel);
			return this;
		}

		public Builder setSound(Uri sound) {
			n.setSound(sound);
			return this;
		}

		public Builder setContentIntent(PendingIntent contentIntent) {
			n.setContentIntent(contentIntent);
			return this;
		}

		public Notification build() {
			return n.build();
		}
	}
}
