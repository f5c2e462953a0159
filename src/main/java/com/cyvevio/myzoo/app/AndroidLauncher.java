/*
 * Starts the libGDX zoo game only after a licence check. On a normal launch it reads a
 * comma-separated list of package names from an asset file and picks the first one that is
 * installed. It then opens that package's "Educiting_StudentProfiles" shared preferences and
 * builds SaveData from them. launchIfAuthorized then needs the "System1" key and an unexpired
 * subscription before the game starts. If any check fails, or no listed package is installed,
 * control passes to MainActivity and this activity finishes. When MainActivity relaunches with the
 * SignInComplete extra, all checks are skipped. Before the game starts, the login time is stored
 * and per-animal values kept in a local preference file are pushed to Firebase.
 */
package com.cyvevio.myzoo.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.c_2;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.support.SaveData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.a.a.g;
import org.a.a.m;

public class AndroidLauncher extends AndroidApplication {
	/**
	 * Created in onCreate before any launch branch and handed to VoiceListener in initGame; the
	 * recognizer is released in onDestroy.
	 */
	public SpeechRecognizer speechRecognizer;
	public Intent speechIntent;
	ConnectivityManager connectivityManager;
	Handler mainHandler;
	AudioRepeatScreen gameCore;
	VoiceListener gameApp;
	AndroidApplicationConfiguration appConfig;
	PreferencesAdapter prefsWrapper;
	SharedPreferences studentPrefs;
	/**
	 * Allowed value of appUsesDays in isSubscriptionExpired; a count equal to this still passes,
	 * so 90 is valid with 0 days left and 91 is expired.
	 */
	int subscriptionDays = 90;
	DatabaseReference databaseRoot;
	/**
	 * First installed package from the asset list; it stays null when nothing matches, which sends
	 * the user to MainActivity.
	 */
	String launchPackageName = null;

	/**
	 * Only the presence of "System1" is tested here, not its value. The expiry check reads the
	 * studentPrefs field, which onCreate sets to this same object. initGame runs before initialize
	 * so appConfig's flags are set before the game is created. saveLoginTimestamp runs after the
	 * expiry check, so the check still sees the previous login time.
	 */
	private void launchIfAuthorized(SharedPreferences db) {

		boolean Authentication = db.contains("System1");
		if (Authentication) {
			boolean SubscriptionExpired = isSubscriptionExpired();

			if (SubscriptionExpired == false) {
				initGame();
				saveLoginTimestamp();
				saveSchoolRecord();
				initialize(new MyZooGame(), appConfig);
			} else {
				System.out.println("checkPeriodicAuthentication Failed");
				// Finishing here means a back press cannot return to this blank launcher.
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				finish();
			}

		} else {
			System.out.println(" SchoolNameTag Not Found");
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();
		}

	}

	/**
	 * Any NameNotFoundException counts as not installed; a stack trace is printed for every listed
	 * package that is missing.
	 */
	private boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Uploads the school record, then moves queued animal values to the location recorded on the
	 * previous run. School name, email and branch come from SaveData.primary under "System1",
	 * "System3" and "System_branch", each read back through c_2.b.
	 */
	private void saveSchoolRecord() {
		Preferences db = SaveData.primary;
		String schoolName = c_2.b(db.getString("System1", "null"));
		System.out.println("mRootRef" + databaseRoot);
		String eMailID = c_2.b(db.getString("System3", "null"));
		String schoolBranch = c_2.b(db.getString("System_branch", "null"));
		String appname = getApplicationInfo().loadLabel(getPackageManager())
				.toString();
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"dd MMMM yyyy HH:mm:ss.SSS");
		System.out.println("tagName" + schoolName);
		System.out.println("emailID" + eMailID);
		System.out.println("appName" + appname);
		System.out.println("dateFormat" + dateFormat.toString());
		DatabaseReference ref = databaseRoot
				.child("SchoolNames")
				.child(schoolName)
				.child(appname)
				.child(eMailID.replace("@", "").replace(".", "")).a();
		System.out.println("DatabaseReference ref" + ref);
		ref.child("EmailID").a((Object) eMailID);
		ref.child("Branch").a((Object) schoolBranch);
		ref.child("TimeStamp").a((Object) dateFormat.format(new Date()));
		// Local store with a "URL" entry and one string per animal, separate from the student
		// preferences.
		SharedPreferences prefs = getApplicationContext()
				.getSharedPreferences(
						"EducitingProfile_1_Details",
						getApplicationContext()
								.MODE_PRIVATE);
		prefsWrapper = new PreferencesAdapter(prefs);
		System.out.println("prefs getAll : " + prefs.getAll());
		String tiger = "null";
		String rhino = "null";
		String giraffe = "null";
		String zebra = "null";
		String crocodile = "null";
		String lion = "null";
		String peacock = "null";
		String elephant = "null";
		String hippo = "null";
		String gorilla = "null";
		String deer = "null";
		String kangaroo = "null";
		String ostrich = "null";
		String leopard = "null";
		String bear = "null";

		// "URL" holds the string form of the reference this method saved at its end on an earlier
		// run; the literal "null" is the absent marker.
		String studentProfileUrlRef= prefs.getString("URL", "null");
		tiger = prefs.getString("tiger", "null");
		rhino = prefs.getString("rhino", "null");
		giraffe = prefs.getString("giraffe", "null");
		zebra = prefs.getString("zebra", "null");
		crocodile= prefs.getString("crocodile", "null");
		lion=prefs.getString("lion", "null");
		peacock=prefs.getString("peacock", "null");
		elephant=prefs.getString("elephant", "null");
		hippo=prefs.getString("hippo", "null");
		gorilla=prefs.getString("gorilla", "null");
		deer=prefs.getString("deer", "null");
		kangaroo=prefs.getString("kangaroo", "null");
		ostrich=prefs.getString("ostrich", "null");
		leopard=prefs.getString("leopard", "null");
		bear=prefs.getString("bear", "null");

		DatabaseReference databaseRefFromPref;
		// Queued animal values go under "Levels" at the previously saved location, not the current
		// ref. Any value equal to "null", in any letter case, is skipped.
		if(!studentProfileUrlRef.equalsIgnoreCase("null")) {
			// Encoded spaces in the saved string are turned back into spaces before the path is
			// used, e.g. "Green%20Hill" becomes "Green Hill"; other percent escapes are left as
			// they are.
			if (studentProfileUrlRef.contains("%20")) {
				System.out.println("Test BEFORE databaseRefFromPref: " + studentProfileUrlRef);
				studentProfileUrlRef=studentProfileUrlRef.replace("%20", " ");
				System.out.println("Test AFTER databaseRefFromPref: " + studentProfileUrlRef);
			}
			databaseRefFromPref = FirebaseDatabase.getInstance().a(studentProfileUrlRef);

			// Each uploaded key is removed in the same editor, so a value is sent once and the
			// removals and new URL land together in the commit below.
			SharedPreferences.Editor editor = prefs.edit();
			if(!tiger.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("tiger").a((Object) tiger);
				editor.remove("tiger");
			}
			if(!rhino.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("rhino").a((Object) rhino);
				editor.remove("rhino");
			}
			if(!giraffe.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("giraffe").a((Object) giraffe);
				editor.remove("giraffe");
			}
			if(!zebra.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("zebra").a((Object) zebra);
				editor.remove("zebra");
			}
			if(!crocodile.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("crocodile").a((Object) crocodile);
				editor.remove("crocodile");
			}
			if(!lion.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("lion").a((Object) lion);
				editor.remove("lion");
			}
			if(!peacock.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("peacock").a((Object) peacock);
				editor.remove("peacock");
			}
			if(!elephant.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("elephant").a((Object) elephant);
				editor.remove("elephant");
			}
			if(!hippo.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("hippo").a((Object) hippo);
				editor.remove("hippo");
			}
			if(!gorilla.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("gorilla").a((Object) gorilla);
				editor.remove("gorilla");
			}
			if(!deer.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("deer").a((Object) deer);
				editor.remove("deer");
			}
			if(!kangaroo.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("kangaroo").a((Object) kangaroo);
				editor.remove("kangaroo");
			}
			if(!ostrich.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("ostrich").a((Object) ostrich);
				editor.remove("ostrich");
			}
			if(!leopard.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("leopard").a((Object) leopard);
				editor.remove("leopard");
			}
			if(!bear.equalsIgnoreCase("null")) {
				databaseRefFromPref.child("Levels").child("bear").a((Object) bear);
				editor.remove("bear");
			}
			// The saved location is replaced with the current school/app/email ref, so the next
			// run uploads there.
			String newUrl=ref.toString();
			editor.putString("URL", newUrl);
			editor.commit();


		}
		else {
			// Nothing is queued for upload without a saved location; only the current ref is
			// recorded for next time.
			SharedPreferences.Editor editor = prefs.edit();
			String newUrl=ref.toString();
			editor.putString("URL", newUrl);
			editor.commit();
		}

	}
	/**
	 * The pattern must stay identical to the one isSubscriptionExpired and MainActivity parse
	 * "System2" with, or parsing will fail. flush writes the value out at once.
	 */
	private void saveLoginTimestamp() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"dd MMMM yyyy HH:mm:ss.SSS");
		String timestamp = dateFormat.format(new Date());
		Preferences db = SaveData.primary;
		db.putString("System2", c_2.a(timestamp));
		db.flush();

	}

	/**
	 * Starts as expired and returns false only when "System0" exists, both day counts are zero or
	 * more, and appUsesDays is at most subscriptionDays. For example, appUsesDays 30 with
	 * lastLoginDateToInt -2 is expired, and so is appUsesDays 95 with lastLoginDateToInt 1.
	 * todayDate is parsed only for the log output.
	 */
	private boolean isSubscriptionExpired() {
		boolean isSubscriptionExpired = true;
		SimpleDateFormat formatter;
		String today;
		Date todayDate = null;
		Date ActivationDate = null;
		Date lastLoginDate = null;
		String LastLoginDateString ;
		String ActivationDateString = "";
		if (studentPrefs.contains("System0")) {

			formatter = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss.SSS");
			today = new SimpleDateFormat(
					"dd MMMM yyyy HH:mm:ss.SSS").format(new Date());
			try {
				todayDate = formatter.parse(today);
				ActivationDateString = studentPrefs.getString(
						"System0", c_2.a(today));
				ActivationDate = formatter.parse(c_2.b(ActivationDateString));
				// If "System2" was never written, a value built from today's timestamp is used as
				// the default.
				LastLoginDateString = studentPrefs.getString(
						"System2", c_2.a(today));
				System.out.println("LastLoginDateString"+ LastLoginDateString);
				lastLoginDate = formatter.parse(c_2.b(LastLoginDateString));
			} catch (ParseException e) {
				System.out.println(e.getMessage());
			}
			m todayDate_localDate = m
					.a();
			m ActivationDate_localDate = new m(ActivationDate);
			m lastLoginDate_localDate = new m(
					lastLoginDate);
			int appUsesDays = g.a(ActivationDate_localDate,
					todayDate_localDate).c();
			int lastLoginDateToInt = g.a(lastLoginDate_localDate,
					todayDate_localDate).c();
			System.out.println("todayDate :" + todayDate_localDate);
			System.out.println("Today's :" + todayDate);
			System.out.println("SubscriptionDate : "
					+ ActivationDate_localDate);
			System.out.println("SubscriptionEndDate : "
					+ ActivationDate);
			System.out.println("appUsesDays : " + appUsesDays);
			System.out.println("lastLoginDate_localDate : "
					+ lastLoginDate_localDate);
			System.out.println("Last_Login_Date : " + lastLoginDate);
			// A negative lastLoginDateToInt is treated like an expired subscription, not as a
			// separate error.
			if ((appUsesDays >= 0) && (lastLoginDateToInt >= 0)) {
				if (appUsesDays > subscriptionDays) {

					isSubscriptionExpired = true;
					System.out.println("Your Subscription Expired ");
				} else {
					System.out.println("Subscription Remaining Days :  "
							+ String.valueOf(subscriptionDays - appUsesDays));
					isSubscriptionExpired = false;
				}
			} else {
				System.out.println("Don't Try to Be Smart !! ");
				isSubscriptionExpired = true;
			}

		} else {
			System.out.println("Authentication_Date not Found in Preference File ");
			isSubscriptionExpired = true;

		}
		return isSubscriptionExpired;
	}


	/**
	 * Must run after onCreate has created the recognizer, intent, handler, connectivity manager
	 * and appConfig, since all of them are passed on here.
	 */
	public void initGame() {
		appConfig.useImmersiveMode = true;
		appConfig.hideStatusBar = true;

		gameApp = new VoiceListener(this, speechRecognizer, speechIntent,
				mainHandler,connectivityManager, getApplicationContext());

		// instantiate the core games class.
		gameCore = new AudioRepeatScreen(gameApp);

		// Static links are set before MyZooGame is constructed, so the game and the listener can
		// reach each other.
		VoiceListener.speaker = gameCore;
		MyZooGame.voiceInput = gameApp;
		MyZooGame.voiceOutput = gameCore;
		// The game's own store: photobook times go here, and saveSchoolRecord uploads them.
		SaveData.progress = new PreferencesAdapter(getSharedPreferences(
				"EducitingProfile_1_Details", MODE_PRIVATE));
	}

	/* Overridden Methods */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FirebaseMessaging.getInstance().a("myzoo");
		// keepSynced(true) keeps this reference's data cached and refreshed while the app runs.
		databaseRoot = FirebaseDatabase.getInstance().getReference();
		databaseRoot.keepSynced(true);

		speechRecognizer = SpeechRecognizer
				.createSpeechRecognizer(this);
		speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// Recognition is asked to prefer English; the calling package extra tells the recognizer
		// service which app made the request.
		speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
		speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
				this.getPackageName());

		// obtain a refernce of the ConnectivityManager
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// create a call back handler
		mainHandler = new Handler();

		appConfig = new AndroidApplicationConfiguration();
		// A missing extras bundle counts as a normal launch, not a completed sign-in.
		boolean SignInComplete = getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("SignInComplete");

		// After sign-in the package lookup, licence check, timestamp save and Firebase uploads are
		// all skipped, and SaveData is not built on this path.
		if (SignInComplete) {
			initGame();
			System.out.println("SignInComplete RETURN");
			initialize(new MyZooGame(), appConfig);
		} else {

			// Only the first line of the asset is read; names are not trimmed, so spaces around
			// commas become part of a package name.
			try (BufferedReader r = new BufferedReader(new InputStreamReader(getAssets().open("data/packageNameDetails/sharedUserData.txt"), "UTF-8"))) {
				String packageName1 = r.readLine();
				String[] packageName=packageName1.split(",");
				// Order in the file sets priority: the first installed package wins.
				for (String Package : packageName) {
					boolean packageInstalled = isPackageInstalled(Package);
					if (packageInstalled) {
						launchPackageName = Package;
						System.out.println("packageName : " + launchPackageName);
						break;
					}
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			if (launchPackageName == null) {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				try {
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					// Flag 0 gives a plain context of the other package, used only to open its
					// preference file.
					Context context = createPackageContext(launchPackageName, 0);
					studentPrefs = context.getSharedPreferences("Educiting_StudentProfiles", Context.MODE_PRIVATE);
					System.out.println("packageName getAll: " + launchPackageName);
					System.out.println("prefs getAll To String : " + studentPrefs.getAll().toString());
					PreferencesAdapter studentPrefsAdapter = new PreferencesAdapter(studentPrefs);
					// SaveData is built from the student preferences before launchIfAuthorized,
					// because saveSchoolRecord and saveLoginTimestamp read SaveData.primary.
					new SaveData(studentPrefsAdapter);
					launchIfAuthorized(studentPrefs);

				} catch (PackageManager.NameNotFoundException e) {
					System.out.println("exception: " + e.getMessage());
				}

			}
		}
	}

	/**
	 * The recognizer was created unconditionally in onCreate, so it can be released here on every
	 * path.
	 */
	@Override
	protected void onDestroy() {
		speechRecognizer.destroy();
		super.onDestroy();
	}
}
