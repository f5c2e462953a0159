/*
 * Robolectric tests of AndroidLauncher's launch gate. ParentApp.install sets up the parent app's
 * profile. launch starts the launcher and follows it to MainActivity when it opens the sign-in
 * screen. Each test then checks what was written to the Firebase database under
 * SchoolNames/<school>/MyZoo. shown flattens a view tree into bracketed texts, so the sign-in
 * screen can be checked by what a user reads.
 */
package com.cyvevio.myzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.c_2;
import com.cyvevio.myzoo.platform.AndroidPlatform;
import com.cyvevio.myzoo.support.SaveData;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TreeMap;

/** The launch gate: the parent app's profile decides between the game and the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private final DatabaseReference schools = FirebaseDatabase.getInstance().getReference().child("SchoolNames");

	@Before
	public void noParentYet() {
		// Resets SaveData.primary so state from an earlier test does not carry over.
		SaveData.primary = null;
	}

	/** Launches as a user does and returns the sign-in screen it opened, or null when the game runs. */
	private MainActivity launch() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// No started activity means the launcher kept the game; otherwise it must have started
		// MainActivity and be finishing.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		if (next == null)
			return null;
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	/**
	 * ViewGroups concatenate their children in order. A TextView shows its text, or its hint when
	 * the text is empty, whatever its visibility. Any other visible view shows its class name, and
	 * an invisible one shows nothing. An empty field with hint Email therefore gives "[Email] ".
	 */
	private static String shown(View view) {
		if (view instanceof ViewGroup) {
			String all = "";
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all += shown(((ViewGroup) view).getChildAt(i));
			return all;
		}
		if (!(view instanceof TextView))
			return view.getVisibility() == View.VISIBLE ? "[" + view.getClass().getSimpleName() + "] " : "";
		TextView text = (TextView) view;
		return "[" + (text.getText().length() > 0 ? text.getText() : text.getHint()) + "] ";
	}

	/** The start command (README): the sign-in screen, and no error record without a parent app. */
	@Test
	public void withoutTheParentAppTheSignInScreenOpens() {
		Object before = schools.getValue();
		MainActivity signIn = launch();
		System.out.println("The user sees " + signIn.getClass().getSimpleName() + ": "
				+ shown(signIn.getWindow().getDecorView()));
		assertTrue(shown(signIn.getWindow().getDecorView()).contains("[Sign in] [Forgot password?]"));
		// An unchanged snapshot means the launch wrote no error record.
		assertEquals(before, schools.getValue());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anActiveSubscriptionStartsTheGameAndSavesTheSchoolRecord() throws Exception {
		SharedPreferences parent = ParentApp.install("Green Valley", 89, 3);
		SharedPreferences own = RuntimeEnvironment.getApplication()
				.getSharedPreferences("EducitingProfile_1_Details", Context.MODE_PRIVATE);
		DatabaseReference previous = schools.child("Green Valley/MyZoo/annleeexampleorg/previous");
		own.edit().putString("URL", previous.toString()).putString("tiger", "42 Seconds").commit();
		// Milliseconds are dropped from the start time, which gives the check up to a second of
		// slack.
		long start = System.currentTimeMillis() / 1000 * 1000;

		assertNull(launch());
		assertTrue(((Game) Gdx.app.getApplicationListener()).getScreen() instanceof AndroidPlatform);
		// The stored login time goes through c_2.b before it is parsed with day, month name, year,
		// time and millisecond fields.
		String lastLogin = c_2.b(parent.getString("System2", null));
		assertTrue(new SimpleDateFormat("dd MMMM yyyy HH:mm:ss.SSS").parse(lastLogin).getTime() >= start);

		TreeMap<String, Object> records = (TreeMap<String, Object>) schools.child("Green Valley/MyZoo/annleeexampleorg")
				.getValue();
		// The keys are sorted, so headMap("previous").lastKey() is the largest key before
		// "previous": the record this launch added next to the earlier one.
		Map<String, Object> record = (Map<String, Object>) records.get(records.headMap("previous").lastKey());
		assertEquals("ann.lee@example.org", record.get("EmailID"));
		assertEquals("North", record.get("Branch"));
		assertTrue(record.containsKey("TimeStamp"));
		assertEquals("42 Seconds", previous.child("Levels/tiger").getValue());
		// The level time moved from local preferences to the previous record, and URL now points
		// at the new record.
		assertTrue(!own.contains("tiger"));
		assertEquals(schools.child("Green Valley/MyZoo/annleeexampleorg/" + records.headMap("previous").lastKey())
				.toString(), own.getString("URL", null));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anExpiredOrChangedClockOpensSignInWhichLogsTheError() throws Exception {
		// Each case gives a school, two numbers for ParentApp.install, and the text its error
		// record must contain.
		String[][] cases = { { "Hill School", "91", "1", "Your Subscription Expired.." },
				{ "Lake School", "10", "-2", "dateTime Change in User's Device" } };
		for (String[] c : cases) {
			ParentApp.install(c[0], Integer.parseInt(c[1]), Integer.parseInt(c[2]));
			assertTrue(launch() != null);
			Map<String, Map<String, Object>> records = (Map<String, Map<String, Object>>) schools
					.child(c[0] + "/MyZoo/annleeexampleorg").getValue();
			// A failing launch writes exactly one record per school, and that record holds the
			// ErrorLog.
			assertEquals(1, records.size());
			assertTrue(records.values().iterator().next().get("ErrorLog").toString().contains(c[3]));
		}
		// With no school name, the sign-in screen still opens, and no record is checked.
		ParentApp.install(null, 10, 1);
		assertTrue(launch() != null);
	}
}
