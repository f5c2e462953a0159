/*
 * Static screen-scaling, platform and navigation helpers shared by the actors, screens and asset
 * loader. updateScreenMetrics picks a reference design size from the window's aspect ratio.
 * screenWidth and screenHeight come from the window when the class loads, or later from
 * setScreenSize. The scale getters divide one size by the other, so updateScreenMetrics must run
 * before any scale is read. createPageIndicators uses that scale to lay out a centred row of
 * indicator actors.
 */
package com.cyvevio.actors;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.screen.MainMenuScreen;

import java.util.ArrayList;
import java.util.Random;

public class GameUtils {

	/**
	 * The reference sizes stay 0 until updateScreenMetrics runs, so any scale read before then
	 * divides by zero.
	 */
	public static float referenceWidth, referenceHeight,
			screenWidth = Gdx.graphics.getWidth(), screenHeight = Gdx.graphics
					.getHeight();

	public static AssetLoader assets;

	static Random random;

	public static boolean isIOS, isAndroid;

	public static String resolution;

	public static boolean enabled = true, isDesktop, verbose = false;
	
	public static String utilsKey = "Utils";

	public static int index = 0;

	static float defaultSpacing = 10f;

	public static float xOffset = 0;

	public static boolean scalingEnabled = true;

	
	
	/**
	 * Returns one actor per page, left to right, with the active pages first and then the inactive
	 * ones. At scale 1 on a 1920-wide window with 5 pages and 2 active, the row spans 500 and
	 * startPoint begins at 960 - 250 - 50 = 660. Because it grows by 100 before each placement,
	 * the actors sit at x = 760, 860, 960, 1060 and 1160.
	 */
	public static ArrayList<RandomWanderActor> createPageIndicators(
			int totalPages, int currentActivePage, AssetLoader assets) {

		GameUtils.assets = assets;

		ArrayList<RandomWanderActor> indicators = new ArrayList<RandomWanderActor>();

		
		int inactivePages = totalPages-currentActivePage;

		float indicatorSpaceSize = (getScale() * 100f * totalPages);

		float startPoint = Gdx.graphics.getWidth() / 2
				- indicatorSpaceSize / 2 - (100 / 2f);

		float indicatorYPosition = 40 * getScale();

		for (int i = 1; i <= currentActivePage; i++) {

			RandomWanderActor indicator = new RandomWanderActor(100, 50,
					random, true);

			// The first active page always gets the first-page image, so a single page that is
			// also active never gets the last-page image.
			if (i == 1) {

				indicator
						.setBackground(
								assets.loadAtlas(assets.getAssetManager(utilsKey),
										"utils").a("firstActive"),
								true);

			}

			else {
				if (i == totalPages) {

					indicator.setBackground(assets
							.loadAtlas(assets.getAssetManager(utilsKey), "utils").a(
									"lastActive"), true);

				}

				else {

					indicator.setBackground(
							assets.loadAtlas(assets.getAssetManager(utilsKey),
									"utils").a("active"), true);

				}

			}
			startPoint += (100 * getScale());

			indicator.setPosition(startPoint, indicatorYPosition);
			indicators.add(indicator);

		}

		// With 0 active pages this loop builds every indicator, and the final one gets the
		// last-inactive image.
		for (int i = 1; i <= inactivePages; i++) {

			RandomWanderActor indicator = new RandomWanderActor(100, 50,
					random, true);

			if (i == inactivePages) {

				indicator.setBackground(assets
						.loadAtlas(assets.getAssetManager(utilsKey), "utils").a(
								"lastInactive"), true);

			}

			else {

				indicator.setBackground(
						assets.loadAtlas(assets.getAssetManager(utilsKey),
								"utils").a("inactive"), true);

			}
			startPoint += (100 * getScale());
			indicator.setPosition(startPoint, indicatorYPosition);
			indicators.add(indicator);

		}

	
		return indicators;

	}

	public static void updateScreenMetrics() {

		if (Gdx.app.getType() == Application.ApplicationType.iOS)
			isIOS = true;
		else if (Gdx.app.getType() == Application.ApplicationType.Android)
			isAndroid = true;

		else if (Gdx.app.getType() == Application.ApplicationType.Desktop)
			isDesktop = true;

		System.out.println("desktop");

		float currentAspectRatio = (float) Gdx.graphics.getWidth()
				/ (float) Gdx.graphics.getHeight();

		System.out.println("Current Aspect Ratio : = " + currentAspectRatio);

		// Ratios strictly between 16:9 and 2.2:1 get a 2280-wide reference. A 2280x1080 window
		// (about 2.11) lands here, and xOffset becomes 180 times the horizontal scale, which is
		// 180 at that width. Exactly 16:9, and anything outside the range, uses 1920x1080.
		if (currentAspectRatio > 1.7777778 && currentAspectRatio < 2.2) {

		

			referenceWidth = 2280f;
			referenceHeight = 1080f;

			xOffset = (referenceWidth - 1920f) / 2 * getScaleX();

		}

		else {

			referenceWidth = 1920f;
			referenceHeight = 1080f;

		}

		

		System.out.println("x_position_offset : " + xOffset);

	}

	/**
	 * Replaces the window-derived sizes with values read from the viewport, and every later scale
	 * getter uses them.
	 */
	public static void setScreenSize(Viewport size) {

		screenWidth = size.b();
		screenHeight = size.c();

	}
	
/**
 * Both recognised names open a fresh MainMenuScreen with the stored preferences, and any other
 * name leaves the screen unchanged. The application listener must be a Game for the cast to
 * succeed.
 */
public static void switchScreen(String switchScreenName, MyZooGame game, AssetLoader assets, com.badlogic.a.a.b mytransition){
		
		
		if (switchScreenName.equalsIgnoreCase("RenderScreen")) {
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenuScreen(game, assets, mytransition, MainMenuScreen.prefs,
					false));
		}
		
if (switchScreenName.equalsIgnoreCase("AudioRepeatScreen")) {
			
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenuScreen(game, assets, mytransition, MainMenuScreen.prefs,
					false));
		}
		
	}

	/**
	 * Only exact pixel sizes match here; any other size falls back to the first key on desktop and
	 * the third elsewhere.
	 */
	public static void detectResolution() {

		if (Gdx.graphics.getWidth() == 1920 && Gdx.graphics.getHeight() == 1200) {

			resolution = "reso1";

		}

		else if (Gdx.graphics.getWidth() == 1280 && Gdx.graphics.getHeight() == 800) {

			resolution = "reso2";

		}

		else if (Gdx.graphics.getWidth() == 1024 && Gdx.graphics.getHeight() == 600) {

			resolution = "reso3";

		} else {

			if (Gdx.app.getType() == Application.ApplicationType.Desktop)

				resolution = "reso1";

			else
				resolution = "reso3";

		}
	}

	public static float getScaleX() {

		return screenWidth / referenceWidth;

	}

	public static float getScaleY() {

		return screenHeight / referenceHeight;

	}

	/**
	 * Takes the smaller axis scale so scaled content fits both ways. A 1280x800 window against
	 * 1920x1080 gives 0.667 and 0.741, so the result is 0.667.
	 */
	public static float getScale() {

		return (getScaleX() < getScaleY()) ? getScaleX() : getScaleY();

	}

}
