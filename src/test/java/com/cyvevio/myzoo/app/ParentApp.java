/*
 * Sets up a second installed package with its own data directory and writes a student profile into
 * that package's shared preferences, so code that opens another app's preferences through
 * createPackageContext finds them. Every value goes through c_2.a before it is stored, and the
 * dates come from daysAgo relative to the current clock.
 */
package com.cyvevio.myzoo.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.badlogic.gdx.utils.c_2;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The parent app as a device holds it: its package, and the student profile it shares. */
final class ParentApp {
	static final String PACKAGE = "com.cyvevio.educiting";

	static String daysAgo(int days) {
		// One day is 86400000 ms, and the L literal makes the product a long: 30 days gives
		// 2592000000, which would overflow an int.
		return new SimpleDateFormat("dd MMMM yyyy HH:mm:ss.SSS")
				.format(new Date(System.currentTimeMillis() - days * 86400000L));
	}

	/** Installs the parent app with a student of the given school activated and last seen. */
	static SharedPreferences install(String school, int activatedDaysAgo, int lastLoginDaysAgo) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PACKAGE;
		// The package gets its own temp directory as its data directory, so its preferences stay
		// apart from the test application's.
		info.applicationInfo.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir")
				.toString();
		shadowOf(app.getPackageManager()).installPackage(info);
		SharedPreferences prefs = app.createPackageContext(PACKAGE, 0)
				.getSharedPreferences("Educiting_StudentProfiles", Context.MODE_PRIVATE);
		// clear() drops keys left by an earlier install call, so a null school really leaves
		// System1 absent.
		SharedPreferences.Editor editor = prefs.edit().clear()
				.putString("System0", c_2.a(daysAgo(activatedDaysAgo)))
				.putString("System2", c_2.a(daysAgo(lastLoginDaysAgo)))
				.putString("System3", c_2.a("ann.lee@example.org"))
				.putString("System_branch", c_2.a("North"));
		// A null school skips System1, so a test can cover a profile with no school.
		if (school != null)
			editor.putString("System1", c_2.a(school));
		editor.commit();
		return prefs;
	}
}
