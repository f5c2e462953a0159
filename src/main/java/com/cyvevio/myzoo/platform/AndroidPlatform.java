/*
 * Gives the shared launch screen Android's screen key, the SaveData.progress preferences and the
 * single quiz screen held in MyZooGame.voiceOutput. Every quiz tap reuses that one instance, so
 * the settings LaunchScreen writes on each tap overwrite whatever it held before.
 */
package com.cyvevio.myzoo.platform;

import com.badlogic.gdx.Preferences;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.support.SaveData;

/**
 * Android launch screen: the app's own preferences, and the quiz that AndroidLauncher wired to
 * speech recognition.
 */
public class AndroidPlatform extends LaunchScreen {

	public AndroidPlatform(MyZooGame game, AssetLoader assets, com.badlogic.a.a.b renderer) {
		super(game, assets, renderer);
	}

	@Override
	protected String screenName() {
		return "LaunchSplashScreenAndroid";
	}

	@Override
	protected Preferences preferences() {
		return SaveData.progress;
	}

	@Override
	protected AudioRepeatScreen quiz() {
		return MyZooGame.voiceOutput;
	}
}
