/*
 * Starts each entry point the system would start and checks what it does: the application class,
 * the messaging service fed a MESSAGING_EVENT intent, the token service's log line, the
 * link-opening detail activity, and PreferencesAdapter's deferred writes. push builds the intent
 * from alternating key and value strings, runs the service once, and returns the first
 * notification posted so far.
 */
package com.cyvevio.myzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The parts the system starts: the application, the push services, the link screen. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private Notification push(String... extras) {
		Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
		intent.putExtra("from", "/topics/myzoo");
		// extras are read as key, value pairs, so an odd count would index past the end and throw;
		// push("score", "10") adds one extra.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		// create() followed by startCommand delivers the intent the way the system does when a
		// message arrives.
		Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
		// Notifications accumulate within a test, so get(0) is the first one ever posted; null
		// means none was posted.
		return shown.isEmpty() ? null : shown.get(0);
	}

	@Test
	public void applicationTurnsPersistenceOn() {
		assertTrue(app instanceof WakeUpActivity);
		assertTrue(FirebaseDatabase.getInstance().isPersistenceEnabled());
	}

	@Test
	public void notificationOpensTheSignInScreen() throws Exception {
		// A message carrying only data, with no notification title or body, posts nothing, which
		// keeps get(0) free for the next push.
		assertEquals(null, push("score", "10"));
		Notification n = push("gcm.notification.title", "New animals", "gcm.notification.body", "Meet the okapi");
		assertEquals("New animals", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Meet the okapi", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());
		// getSavedIntent shows what tapping the notification would start.
		Intent opens = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void notificationWithLinkOpensTheLink() {
		// An extra named http switches the tap target from MainActivity to an ACTION_VIEW of that
		// address.
		Notification n = push("gcm.notification.title", "News", "gcm.notification.body", "Read more", "http",
				"https://example.org/zoo");
		Intent opens = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, opens.getAction());
		assertEquals(Uri.parse("https://example.org/zoo"), opens.getData());
	}

	@Test
	public void tokenRefreshIsLogged() {
		ShadowLog.clear();
		Robolectric.buildService(FirebaseIDService.class, new Intent()).create().startCommand(0, 1);
		String token = FirebaseInstanceId.getInstance().d();
		// The logged line must carry the same token the instance ID reports after the refresh.
		assertTrue(ShadowLog.getLogsForTag("FirebaseIDService").get(0).msg.equals("Refreshed token: " + token));
	}

	@Test
	public void detailActivityOpensTheLinkAndBackGoesToSignIn() {
		// DetailActivity opens the address from its http extra at once and finishes itself.
		Intent intent = new Intent(app, DetailActivity.class).putExtra("http", "https://example.org/a");
		ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
		DetailActivity activity = controller.get();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.parse("https://example.org/a"), link.getData());
		assertTrue(activity.isFinishing());
		// Back goes straight to onKeyDown because the activity is already finishing; it then
		// starts MainActivity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void preferencesAdapterCommitsPutsOnFlush() {
		SharedPreferences store = app.getSharedPreferences("EducitingProfile_1_Details", Context.MODE_PRIVATE);
		PreferencesAdapter prefs = new PreferencesAdapter(store);
		// Puts are held back until flush: before it the key is absent and the float reads 0.
		prefs.putString("tiger", "12 Seconds").putFloat("MyZoo: cameraX", 4.5f);
		assertFalse(prefs.contains("tiger"));
		assertEquals(0f, prefs.getFloat("MyZoo: cameraX"), 0f);
		prefs.flush();
		assertEquals("12 Seconds", prefs.getString("tiger"));
		// Reading the SharedPreferences directly shows that flush wrote through to the underlying
		// store.
		assertEquals(4.5f, store.getFloat("MyZoo: cameraX", 0), 0f);
		// A missing key falls back to the supplied default.
		assertEquals("none", prefs.getString("lion", "none"));
	}
}
