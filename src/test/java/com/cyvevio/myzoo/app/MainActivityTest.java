/*
 * Drives the sign-in screen through three clicks (empty fields, an unknown account, then a
 * registered one) and checks the toast, whether System.exit ran, and the relaunch intent after
 * each. idleTrappingExit runs the main looper with a SecurityManager whose checkExit throws. An
 * exit call during queued work therefore comes back as a status instead of ending the JVM, and the
 * previous manager is put back in finally. The last step starts the launcher with the relaunch
 * intent and expects the game's current screen to be the Android platform screen.
 */
package com.cyvevio.myzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.cyvevio.myzoo.platform.AndroidPlatform;
import com.cyvevio.myzoo.support.SaveData;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Runs the main looper with System.exit trapped; returns the status it was called with, or null. */
	@SuppressWarnings("removal")
	private static Integer idleTrappingExit() {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed here, so only exit is blocked while the looper
			// runs.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			shadowOf(Looper.getMainLooper()).idle();
			return null;
		} catch (SecurityException e) {
			// The message is "exit " plus the status, so substring(5) skips those five characters:
			// "exit 0" yields 0.
			return Integer.valueOf(e.getMessage().substring(5));
		} finally {
			System.setSecurityManager(before);
		}
	}

	@Test
	public void signInChecksTheAccountThenRelaunchesTheGame() {
		// SaveData.primary is static, so it is set to null to keep a value from another test out
		// of this run.
		SaveData.primary = null;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText email = activity.findViewById(R.id.editTextEmail);
		EditText password = activity.findViewById(R.id.editTextPassword);
		View signIn = activity.findViewById(R.id.buttonSignup);
		shadowOf(activity).setCurrentFocus(email);

		// With both fields empty the click shows no toast and does not exit.
		signIn.performClick();
		assertNull(idleTrappingExit());
		assertNull(ShadowToast.getTextOfLatestToast());

		email.setText("sam@example.org");
		password.setText("zoo123");
		signIn.performClick();
		assertNull(idleTrappingExit());
		assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());

		// Registering the account makes the same click succeed, which ends in System.exit(0) and a
		// started AndroidLauncher.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("sam@example.org", "zoo123");
		signIn.performClick();
		assertEquals(Integer.valueOf(0), idleTrappingExit());
		assertEquals("Login Successsfull.", ShadowToast.getTextOfLatestToast());
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals(AndroidLauncher.class.getName(), relaunch.getComponent().getClassName());
		assertTrue(relaunch.getBooleanExtra("SignInComplete", false));

		// The launcher is built from the very intent the sign-in produced, so its SignInComplete
		// extra is what selects the Android platform screen.
		Robolectric.buildActivity(AndroidLauncher.class, relaunch).setup();
		assertTrue(((Game) Gdx.app.getApplicationListener()).getScreen() instanceof AndroidPlatform);
	}
}
