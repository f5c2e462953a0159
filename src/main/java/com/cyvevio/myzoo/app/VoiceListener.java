/*
 * Bridges Android speech recognition to the game. exit posts a runnable to the handler that starts
 * the recognizer when a network is connected and shows a toast when none is. Results go back
 * through the static speaker via checkAnswer: a status text when listening starts, "Re-Try" when
 * speech ends with no result being delivered, and the first recognized string. A busy error
 * cancels the recognizer, network errors show a toast, and other error codes are ignored.
 */
package com.cyvevio.myzoo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.widget.Toast;

import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.audiorepeat.ExitListener;

import java.util.ArrayList;

public class VoiceListener extends Activity implements RecognitionListener,
		ExitListener {

	public VoiceListener(AndroidLauncher launcher, SpeechRecognizer recognizer,
			Intent intent, Handler handler, ConnectivityManager conn,
			Context ctx) {
		this.launcher = launcher;
		this.recognizer = recognizer;
		this.intent = intent;
		this.handler = handler;
		this.connectivity = conn;
		this.context = ctx;
		// After this registration every callback from this recognizer arrives on this object.
		recognizer.setRecognitionListener(this);

		// speaker is static and only filled while null, so later instances reuse the screen
		// captured by an earlier one.
		if (speaker == null) {
			speaker = launcher.gameCore;
		}
	}

	private boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
		// A null active network means offline; both checks must pass.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	// starts speech recognition on the UI thread when a network is available
	@Override
	public void exit() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (isNetworkAvailable()) {
					speaker.checkAnswer("listening.......");
					recognizer.startListening(intent);
				} else {
					Toast toast = Toast.makeText(context,
							"Check your network settings!", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
					toast.show();
				}
			}
		});
	}

	static AudioRepeatScreen speaker;
	AndroidLauncher launcher;
	SpeechRecognizer recognizer;
	Intent intent;
	Handler handler;
	ConnectivityManager connectivity;
	Context context;
	boolean resultPending = false;
	VoiceListener self = this;

	@Override
	public void onBeginningOfSpeech() {

	}

	@Override
	public void onBufferReceived(byte[] buffer) {

	}

	@Override
	public void onEndOfSpeech() {
		if (!resultPending) {
			speaker.checkAnswer("Re-Try");
		}
	}

	@Override
	public void onError(int error) {
		if (error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
			recognizer.cancel();
		} else if ((error == SpeechRecognizer.ERROR_NETWORK)
				|| (error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT)) {
			Toast toast = Toast.makeText(context,
					"Check your internet connection!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
			toast.show();
		}
	}

	@Override
	public void onEvent(int eventType, Bundle params) {

	}

	@Override
	public void onPartialResults(Bundle partialResults) {

	}

	@Override
	public void onReadyForSpeech(Bundle params) {

	}

	@Override
	public void onResults(Bundle results) {
		// The flag stays true until the posted runnable has passed the text on, so onEndOfSpeech
		// skips its "Re-Try" while a result is in flight.
		resultPending = true;
		final ArrayList<String> actual = results
				.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Only the first candidate in the result list is passed on; the rest are dropped.
				speaker.checkAnswer(actual.get(0));
				resultPending = false;
			}
		});
	}

	@Override
	public void onRmsChanged(float rmsdB) {

	}

}
