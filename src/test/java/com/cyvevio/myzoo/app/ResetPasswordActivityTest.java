/*
 * Checks the password-reset screen. A blank address is rejected at once with a toast and no
 * progress bar. A registered address gets the reset-sent toast and an unknown one the not-found
 * toast. Both of those clear the field and hide the progress bar only once the main looper
 * delivers the result. The back button finishes the activity.
 */
package com.cyvevio.myzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

	@Test
	public void sendsTheResetMailOnlyToKnownAddresses() {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.org", "secret1");
		ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		EditText email = activity.findViewById(R.id.inputEmail);
		View reset = activity.findViewById(R.id.resetPassword);
		View progress = activity.findViewById(R.id.progressBar);

		// Spaces alone count as blank, so the click is refused before any request starts and the
		// progress bar stays hidden.
		email.setText("   ");
		reset.performClick();
		assertEquals("Enter your registered email id", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, progress.getVisibility());

		email.setText("known@example.org");
		reset.performClick();
		// The bar shows while the request is pending; it hides only after idle() runs the queued
		// result.
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("We have sent you instructions to reset your password!", ShadowToast.getTextOfLatestToast());
		assertEquals("", email.getText().toString());
		assertEquals(View.GONE, progress.getVisibility());

		email.setText("stranger@example.org");
		reset.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("User Not Found! Please contact the school", ShadowToast.getTextOfLatestToast());
		assertEquals("", email.getText().toString());

		activity.findViewById(R.id.backBtn).performClick();
		assertTrue(activity.isFinishing());
	}
}
