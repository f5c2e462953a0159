/*
 * Shows the email/password sign-in screen that AndroidLauncher falls back to. On create it runs
 * its own subscription check against SaveData.primary. When that check reports expiry and the
 * stored data was found, it writes the school, email, time and collected notice strings to
 * Firebase. A successful sign-in restarts AndroidLauncher with the SignInComplete extra so the
 * game starts without the licence check. The notice fields are filled by checkSubscriptionStatus
 * and read by uploadErrorLog, so the check must run first.
 */
package com.cyvevio.myzoo.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.c_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.cyvevio.myzoo.support.SaveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.a.a.g;
import org.a.a.m;

public class MainActivity extends Activity {

	// <editor-fold desc="Declarations">
	ImageView logoView;
	/**
	 * Lets the click listeners pass this activity to hideKeyboard.
	 */
	MainActivity activity;

	/**
	 * Cleared when SaveData.primary is null or "System0" is missing; either case stops the error
	 * upload in onCreate.
	 */
	boolean canProceed = true;

	// Declare an instance of FirebaseAuth
	private FirebaseAuth firebaseAuth;

	private EditText emailInput, passwordInput;
	private Button signUpButton, forgotPasswordButton;
	private ProgressDialog loadingDialog;
	/**
	 * Same rule as AndroidLauncher: an appUsesDays equal to this is still valid.
	 */
	int subscriptionDays = 90;
	String errorLog = " ";

	// </editor-fold>

	// <editor-fold desc="Hide keyboard">
	public static void hideKeyboard(Activity activity) {

		// Closes the soft keyboard using the window token of the currently focused view.
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

	}
	// </editor-fold>

	String parseErrorMessage = " ";
	/**
	 * Each notice starts as one space, and uploadErrorLog joins all four in a fixed order.
	 */
	String expiredNotice = " ";
	String clockTamperNotice = " ";
	String missingDateNotice = " ";

	/**
	 * Returns true for expired. With no SaveData.primary, or no "System0", it also clears
	 * canProceed and reports expiry. Otherwise it applies the same day-count rules as
	 * AndroidLauncher: appUsesDays 90 gives false with 0 days left, 91 sets expiredNotice, and a
	 * negative lastLoginDateToInt sets clockTamperNotice.
	 */
	private boolean checkSubscriptionStatus() {
		boolean isSubscriptionExpired = true;
		SimpleDateFormat formatter;
		String today;
		Date todayDate = null;
		Date activationDate = null;
		Date lastLoginDate = null;
		String LastLoginDateString;
		String ActivationDateString = "";
		Preferences db = SaveData.primary;

		if (db == null) {
			canProceed = false;
			System.out.println("Parent App Not Found");

		} else {
			if (db.contains("System0")) {
				formatter = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss.SSS");
				today = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss.SSS")
						.format(new Date());
				try {
					todayDate = formatter.parse(today);
					ActivationDateString = db.getString(
							"System0", c_2.a(today));
					activationDate = formatter.parse(c_2.b(ActivationDateString));
					// If "System2" was never written, a value built from today's timestamp is used
					// as the default.
					LastLoginDateString = db.getString(
							"System2", c_2.a(today));
					System.out.println("LastLoginDateString"
							+ LastLoginDateString);
					lastLoginDate = formatter.parse(c_2
							.b(LastLoginDateString));

				} catch (ParseException e) {
					// The parse message is kept so uploadErrorLog can send it.
					parseErrorMessage = e.getMessage();
					System.out.println("E1 : " + parseErrorMessage);
				}
				m todayDate_localDate = m
						.a();
				m activationDate_localDate = new m(activationDate);
				m lastLoginDate_localDate = new m(lastLoginDate);

				int appUsesDays = g.a(activationDate_localDate,
						todayDate_localDate).c();
				int lastLoginDateToInt = g.a(lastLoginDate_localDate,
						todayDate_localDate).c();

				System.out.println("todayDate :" + todayDate_localDate);
				System.out.println("Today's :" + todayDate);
				System.out.println("SubscriptionDate : "
						+ activationDate_localDate);
				System.out.println("SubscriptionEndDate : "
						+ activationDate);
				System.out.println("appUsesDays : " + appUsesDays);
				System.out.println("lastLoginDate_localDate : "
						+ lastLoginDate_localDate);
				System.out.println("Last_Login_Date : " + lastLoginDate);
				if ((appUsesDays >= 0) && (lastLoginDateToInt >= 0)) {
					if (appUsesDays <= subscriptionDays) {
						System.out.println("Subscription Remaining Days :  "
								+ String.valueOf(subscriptionDays - appUsesDays));
						isSubscriptionExpired = false;

					} else {
						expiredNotice = " Your Subscription Expired.. ";
						System.out.println("E2 : " + expiredNotice);
						isSubscriptionExpired = true;

					}
				} else {

					clockTamperNotice = " dateTime Change in User's Device ";
					System.out.println("E3 : " + clockTamperNotice);
					System.out.println("Don't Try to Be Smart !! ");
					isSubscriptionExpired = true;

				}
			} else {
				missingDateNotice = " Authentication_Date not Found in Preference File ";

				System.out.println("E5 : " + missingDateNotice);
				canProceed = false;
				isSubscriptionExpired = true;
			}
		}
		return isSubscriptionExpired;
	}

	/**
	 * Only reached from onCreate when canProceed is still true, which means SaveData.primary was
	 * non-null, so db is usable here. The path matches AndroidLauncher's school record, so the
	 * "ErrorLog" child sits beside that record's "EmailID" and "TimeStamp".
	 */
	private void uploadErrorLog() {
		Preferences db = SaveData.primary;
		DatabaseReference mRootRef;
		mRootRef = FirebaseDatabase.getInstance().getReference();
		mRootRef.keepSynced(true);

		String schoolName = c_2.b(db.getString("System1", "null"));
		String eMailID = c_2.b(db.getString("System3", "null"));
		String appname = getApplicationInfo().loadLabel(getPackageManager()).toString();
		SimpleDateFormat dateFormat = new SimpleDateFormat( "dd MMMM yyyy HH:mm:ss.SSS");
		System.out.println("mRootRef" + mRootRef);
		System.out.println("tagName" + schoolName);
		System.out.println("emailID" + eMailID);
		System.out.println("appName" + appname);
		System.out.println("dateFormat" + dateFormat.toString());
		DatabaseReference ref = mRootRef.child("SchoolNames").child(schoolName).child(appname)
				.child(eMailID.replace("@", "").replace(".", "")).a();
		System.out.println("DatabaseReference ref" + ref);
		ref.child("EmailID").a((Object) eMailID);
		ref.child("TimeStamp").a((Object) dateFormat.format(new Date()));
		// Concatenated in fixed order, so a plain expiry gives the expired notice between the
		// single spaces of the other three fields.
		errorLog = parseErrorMessage + expiredNotice + clockTamperNotice + missingDateNotice;
		System.out.println("ERROR LOG : " + errorLog);
		if (!errorLog.isEmpty()) {
			ref.child("ErrorLog").a((Object) errorLog);
		}
	}

	private void openResetPassword() {
		startActivity(new Intent(getApplicationContext(), ResetPasswordActivity.class));
	}

	/**
	 * The SignInComplete extra makes AndroidLauncher skip its package lookup and licence check.
	 * System.exit(0) ends the current process after the start request is made.
	 */
	private void relaunchAfterLogin() {
		Intent intent = new Intent(this.getApplicationContext(), AndroidLauncher.class);
		intent.putExtra("SignInComplete", true);
		startActivity(intent);
		finish();
		System.exit(0);
	}

	/**
	 * An empty email or password, after trimming, returns without any message. The activity-scoped
	 * listener is detached when this activity stops. The dialog is dismissed before either branch,
	 * and the two branches test task.b() and its negation, so exactly one runs.
	 */
	public void signIn() {
		String email = emailInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		if (TextUtils.isEmpty(email)) {
			return;
		}

		if (TextUtils.isEmpty(password)) {
			return;
		}

		loadingDialog.setMessage("Loading, please wait..");
		loadingDialog.show();

		//authenticate user

		firebaseAuth.a(email, password)
				.addOnCompleteListener(MainActivity.this, new OnCompleteListener<Object>() {
					@Override
					public void onComplete(Task<Object> task) {

						loadingDialog.dismiss();
						if (task.b()) {
							Toast.makeText(MainActivity.this, "Login Successsfull.",
									Toast.LENGTH_SHORT).show();
							relaunchAfterLogin();
						}
						if (!task.b()) {
							Toast.makeText(MainActivity.this, "Authentication failed.",
									Toast.LENGTH_SHORT).show();
							Log.e("myTag", "Sign-in Failed: " + task.getException().getMessage());
						}

					}

				});
	}


	// <editor-fold desc="onCreate Override">
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		activity = MainActivity.this;
		logoView = (ImageView) findViewById(R.id.imageView1);
		emailInput =  (EditText) findViewById(R.id.editTextEmail);
		passwordInput =  (EditText) findViewById(R.id.editTextPassword);
		signUpButton = (Button) findViewById(R.id.buttonSignup);
		forgotPasswordButton = (Button) findViewById(R.id.forgotPassword);
		loadingDialog = new ProgressDialog(this);
		firebaseAuth = FirebaseAuth.getInstance();
		signUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signIn();
				hideKeyboard(MainActivity.this.activity);
			}
		});
		forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openResetPassword();
				hideKeyboard(MainActivity.this.activity);
			}
		});

		//hide bottom menu bar

		final View decorView = getWindow().getDecorView();
		decorView
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		int newUiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;

		decorView.setSystemUiVisibility(newUiOptions);

		// Runs on every create; the upload happens only when expiry is reported and canProceed was
		// not cleared.
		boolean subscriptionStatus = checkSubscriptionStatus();

		if (subscriptionStatus && canProceed) {
			uploadErrorLog();
		}


	}
	// </editor-fold>

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
