/*
 * Gives the shared launch screen the desktop screen key, the engine's preferences file
 * EducitingProfile_1_Details, and a quiz screen built with null. quiz creates a fresh
 * AudioRepeatScreen on every call, so each quiz tap starts from a new instance.
 */
package com.cyvevio.myzoo.platform;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;

/**
 * Desktop launch screen: the engine's preferences, and a quiz whose play button advances without
 * voice.
 */
public class DesktopPlatform extends LaunchScreen {

	public DesktopPlatform(MyZooGame game, AssetLoader assets, com.badlogic.a.a.b renderer) {
		super(game, assets, renderer);
	}

	@Override
	protected String screenName() {
		return "LaunchSplashScreenDesktop";
	}

	@Override
	protected Preferences preferences() {
		return Gdx.app.getPreferences("EducitingProfile_1_Details");
	}

	@Override
	protected AudioRepeatScreen quiz() {
		return new AudioRepeatScreen(null);
	}
}
