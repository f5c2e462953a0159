/*
 * Robolectric tests of the game after sign-in. Setup starts AndroidLauncher with the
 * SignInComplete extra, and time passes by idling the main looper. tap converts a world point
 * through the stage's camera into a MotionEvent down and up, so touches reach the game as a
 * finger's would. One test drives the voice quiz with a ShadowSpeechRecognizer; the other checks
 * that photobook seconds are saved in the launcher's own preferences.
 */
package com.cyvevio.myzoo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.screen.LevelScreen;
import com.cyvevio.myzoo.screen.MainMenuScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The game in AndroidLauncher, entered after sign-in: the voice quiz and the photobook's time. */
@RunWith(RobolectricTestRunner.class)
public class GameOnAndroidTest {
	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;

	@Before
	public void signedIn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class)
				.putExtra("SignInComplete", true);
		controller = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
		launcher = controller.get();
		// One short frame lets the launch screen show before any test taps it.
		frames(0.1f);
	}

	private static void frames(float seconds) {
		// Seconds become whole milliseconds, so 0.05 idles 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private static Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	private static <T> T field(Object owner, String name) {
		// Reads a private field by name; the result's type is unchecked.
		return ReflectionHelpers.getField(owner, name);
	}

	/** Touches the screen where the stage shows the world point, as a finger does. */
	private void tap(Stage stage, float x, float y) {
		Camera camera = stage.getCamera();
		Viewport view = stage.getViewport();
		// Reverses Play.tap's mapping: the point's offset within the camera-centred rectangle of
		// extent view.f() by view.g() is scaled by view.b() and view.c(), and y is flipped for
		// touch coordinates.
		float screenX = (x - camera.position.x + view.f() / 2) * view.b() / view.f();
		float screenY = view.c() - (y - camera.position.y + view.g() / 2) * view.c() / view.g();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			launcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, screenX, screenY, 0));
		// The short idle lets the click listeners run before the test checks.
		frames(0.05f);
	}

	private void tap(Stage stage, Actor actor) {
		// Uses only the actor's own position, so it holds for actors whose parent sits at the
		// origin.
		tap(stage, actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}

	/** Taps one of the launch screen's buttons: the zoo at 500, the quiz at 1100. */
	private void launchButton(float x) {
		// The +5 lands just inside the lower-left corner where LaunchScreen places the button, at
		// the scaled reference x and y 440.
		tap(field(screen(), "stage"), x * GameUtils.getScaleX() + 5, 440 * GameUtils.getScaleY() + 5);
	}

	@Test
	public void theQuizPlayButtonListensAndTheAnswerIsChecked() {
		launchButton(1100);
		AudioRepeatScreen quiz = MyZooGame.voiceOutput;
		assertSame(quiz, screen());
		frames(3);
		TextField answer = field(quiz, "textField");
		tap(field(quiz, "stage"), field(quiz, "playButton"));
		assertEquals(" listening.......", answer.getText());
		ShadowSpeechRecognizer recognizer = shadowOf(launcher.speechRecognizer);
		assertNotNull(recognizer.getLastRecognizerIntent());

		Bundle results = new Bundle();
		String animal = field(quiz, "correctAnswer");
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(animal)));
		// Answering with correctAnswer must show it in the field; after a further 3.5 seconds the
		// quiz reaches round 2.
		recognizer.triggerOnResults(results);
		frames(0.1f);
		assertEquals(" " + animal, answer.getText());
		frames(3.5f);
		assertEquals(2, (int) field(quiz, "round"));

		// Fetched again, as the next round may hold a different text field.
		answer = field(quiz, "textField");
		recognizer.triggerOnEndOfSpeech();
		assertEquals(" Re-Try", answer.getText());
		recognizer.triggerOnError(SpeechRecognizer.ERROR_NETWORK);
		assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());

		// With no active network, the play button shows the network settings toast instead of
		// listening.
		shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(field(quiz, "stage"), field(quiz, "playButton"));
		assertEquals("Check your network settings!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void photobookSecondsAreAddedOnPauseAndOnBack() throws Exception {
		launchButton(500);
		ReflectionHelpers.callInstanceMethod(screen(), "switchToScene", ClassParameter.from(String.class, "zebra"));
		assertTrue(screen() instanceof LevelScreen);
		SharedPreferences own = launcher.getSharedPreferences("EducitingProfile_1_Details", Context.MODE_PRIVATE);
		// Removing zebra makes the saved time come only from this visit.
		own.edit().remove("zebra").commit();
		// Real sleeps are used so that at least one full second of wall time passes.
		Thread.sleep(1100);
		controller.pause();
		// Times are stored as "<n> Seconds" text, and the suffix is stripped to compare the
		// numbers.
		int first = Integer.parseInt(own.getString("zebra", "").replace(" Seconds", ""));
		assertTrue(first >= 1);

		controller.resume();
		Thread.sleep(1100);
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(0.1f);
		// Back adds the second visit's time to the first and returns to the main menu.
		assertTrue(Integer.parseInt(own.getString("zebra", "").replace(" Seconds", "")) >= first + 1);
		assertTrue(screen() instanceof MainMenuScreen);
	}
}
