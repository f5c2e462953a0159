/*
 * Starts the game. create keeps a reference to itself and builds one AssetLoader and one
 * com.badlogic.a.a.b object. It then calls the GameUtils screen helpers, turns on back-key
 * catching and passes both shared objects to a first screen picked by application type. Only
 * Android and Desktop get a screen; any other type leaves no screen set.
 */
package com.cyvevio.myzoo.app;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.audiorepeat.ExitListener;
import com.cyvevio.myzoo.platform.AndroidPlatform;
import com.cyvevio.myzoo.platform.DesktopPlatform;

public class MyZooGame  extends Game{

	public static ExitListener voiceInput;
	public static AudioRepeatScreen voiceOutput;
	AssetLoader assets;
	com.badlogic.a.a.b renderer;
	MyZooGame game;
	
	@Override
	public void create() {
		
				game = this;
				assets = new AssetLoader();
				renderer = new com.badlogic.a.a.b();
				
				GameUtils.updateScreenMetrics();
				GameUtils.detectResolution();
				
				System.out.println("w: " + Gdx.graphics.getWidth()
						+ " , h: " + Gdx.graphics.getHeight());
				// With the back key caught, screen key listeners such as the one in MainMenuScreen
				// receive it and handle the exit themselves.
				Gdx.input.setCatchBackKey(true);
				
				if (Gdx.app.getType() == Application.ApplicationType.Android) {
					game.setScreen(new AndroidPlatform(game, assets, renderer));
				}
				if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
					game.setScreen(new DesktopPlatform(game, assets, renderer));
				}
		
		
	}

}
