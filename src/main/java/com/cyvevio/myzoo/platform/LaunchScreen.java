/*
 * Builds the launch menu. show loads this platform's assets, starts the background music and
 * writes the static fields that AudioRepeatScreen and MainMenuScreen read. It then places two
 * buttons on a new stage that takes the input. Subclasses supply the screen key, the preferences
 * and the quiz through the three abstract hooks, which show and the quiz button call. hide
 * disposes the stage and show builds a fresh one, so the screen can be shown again.
 */
package com.cyvevio.myzoo.platform;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.actors.RandomWanderActor;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.screen.MainMenuScreen;

import java.util.Random;

/**
 * Launch screen shared by the platforms: loads the launch assets, starts the background music,
 * sets what the other screens read before they start, and offers the zoo tour and the quiz.
 */
public abstract class LaunchScreen implements Screen {

	MyZooGame game;
	AssetLoader assets;
	com.badlogic.a.a.b renderer;
	Stage stage;

	public LaunchScreen(MyZooGame game, AssetLoader assets, com.badlogic.a.a.b renderer) {
		this.game = game;
		this.assets = assets;
		this.renderer = renderer;
	}

	/** The AssetLoader.loadScreen key of this platform. */
	protected abstract String screenName();

	/** Where the zoo keeps the camera and the photobooks keep their times. */
	protected abstract Preferences preferences();

	/** The quiz screen, wired for this platform's input. */
	protected abstract AudioRepeatScreen quiz();

	@Override
	public void show() {
		assets.loadScreen(screenName());
		assets.backgroundMusic.play();
		// These statics must be set before either button opens its screen, because the target
		// screens read them instead of receiving them.
		AudioRepeatScreen.game = game;
		AudioRepeatScreen.assets = assets;
		AudioRepeatScreen.prefs = renderer;
		MainMenuScreen.prefs = preferences();

		stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));
		GameUtils.setScreenSize(stage.getViewport());
		// Buttons sit at reference x 500 and 1100 and y 440, scaled by GameUtils, so at 1280x720
		// the quiz button's corner lands near (733, 293). Play.launch depends on this order: index
		// 0 is the zoo and 1 is the quiz.
		addButton("zoo", 500, new Runnable() {
			@Override
			public void run() {
				game.setScreen(new MainMenuScreen(game, assets, renderer, MainMenuScreen.prefs, true));
			}
		});
		addButton("quiz", 1100, new Runnable() {
			@Override
			public void run() {
				// Mode, order and count are set on every tap, which matters on Android, where quiz
				// returns the same shared screen each time.
				AudioRepeatScreen quiz = quiz();
				quiz.mode = "IdentifyAnimal";
				quiz.playOrder = "random";
				quiz.questionCount = 5;
				game.setScreen(quiz);
			}
		});
		Gdx.input.setInputProcessor(stage);
	}

	private void addButton(String region, float x, final Runnable open) {
		RandomWanderActor button = new RandomWanderActor(400, 200, new Random(), true);
		button.setBackground(assets.loadAtlas(assets.getAssetManager("MainMenu"), "zooButtons").a(region), true);
		button.setPosition(x * GameUtils.getScaleX(), 440 * GameUtils.getScaleY());
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				open.run();
			}
		});
		stage.b(button);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(16384);
		stage.b();
		stage.a();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().a(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		stage.dispose();
	}
}
