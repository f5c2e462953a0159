/*
 * Tests GameUtils' screen metrics, page indicators, resolution labels and screen switching on
 * desktop applications opened at chosen sizes. Each test calls open, which refreshes the metrics.
 * Some tests change static GameUtils fields or Gdx.app directly.
 */
package com.cyvevio.actors;

import static org.junit.Assert.*;

import com.badlogic.a.a.b;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.screen.MainMenuScreen;
import java.util.List;
import org.junit.Test;

public class GameUtilsTest extends OnStage {
	AssetLoader assets = new AssetLoader();

	@Test
	public void widerThan16To9Uses2280AndAnOffset() {
		open(2280, 1080);
		assertEquals(2280, GameUtils.referenceWidth, 0);
		// 180 is (2280 - 1920) / 2.
		assertEquals(180, GameUtils.xOffset, 1e-3);
	}

	@Test
	public void otherRatiosUse1920AndKeepTheOffset() {
		for (int w : new int[] {1920, 2400}) {
			open(w, 1080);
			// Both fields are set to 7, so the check shows that updateScreenMetrics rewrites
			// referenceWidth but leaves xOffset alone for these ratios.
			GameUtils.referenceWidth = GameUtils.xOffset = 7;
			GameUtils.updateScreenMetrics();
			assertEquals(1920, GameUtils.referenceWidth, 0);
			assertEquals(7, GameUtils.xOffset, 0);
		}
	}

	@Test
	public void scaleIsTheSmallerOfScreenOverReference() {
		open(1280, 800);
		assertEquals(2 / 3f, GameUtils.getScaleX(), 1e-6);
		assertEquals(800 / 1080f, GameUtils.getScaleY(), 1e-6);
		// At 1280x800, scaleX is 1280/1920 = 2/3 and scaleY is 800/1080 ≈ 0.74, and getScale takes
		// the smaller. At 2400x1080 the smaller is 1080/1080 = 1.
		assertEquals(2 / 3f, GameUtils.getScale(), 1e-6);
		open(2400, 1080);
		assertEquals(1, GameUtils.getScale(), 1e-6);
	}

	/**
	 * Runs the actor's draw with a batch that records the region passed to the ten-argument draw.
	 * It returns null when nothing is drawn, so pictures can be compared by identity.
	 */
	static TextureRegion drawn(Actor actor) {
		TextureRegion[] got = {null};
		actor.draw(new Batch() {
			public void begin() {
			}

			public void end() {
			}

			public void draw(TextureRegion r, float x, float y, float ox, float oy, float w, float h, float sx,
					float sy, float rot) {
				got[0] = r;
			}

			public void setColor(Color c) {
			}
		}, 1);
		return got[0];
	}

	@Test
	public void pageIndicatorsShowProgressInARow() {
		open(960, 540);
		GameUtils.utilsKey = "Utils";
		// assertSame requires the indicators to draw their regions from this same atlas.
		TextureAtlas atlas = assets.loadAtlas(assets.utilsAssets, "utils");
		List<RandomWanderActor> row = GameUtils.createPageIndicators(4, 2, assets);
		String[] names = {"firstActive", "active", "inactive", "lastInactive"};
		for (int i = 0; i < 4; i++) {
			assertSame(atlas.a(names[i]), drawn(row.get(i)));
			assertEquals(380 + 50 * i, row.get(i).getX(), 1e-3);
			assertEquals(20, row.get(i).getY(), 1e-3);
		}
		assertEquals(25, row.get(0).getHeight(), 1e-3);
		assertSame(atlas.a("lastActive"), drawn(GameUtils.createPageIndicators(3, 3, assets).get(2)));
	}

	@Test
	public void resolutionByExactSizeElsePerPlatform() {
		int[] sizes = {1920, 1200, 1280, 800, 1024, 600, 1024, 768};
		for (int i = 0; i < 4; i++) {
			open(sizes[2 * i], sizes[2 * i + 1]);
			GameUtils.detectResolution();
			// The four sizes expect reso1, reso2, reso3 and reso1 in turn.
			assertEquals("reso" + "1231".charAt(i), GameUtils.resolution);
		}
		Gdx.app = new Application() {
			public ApplicationType getType() {
				return ApplicationType.Android;
			}

			public ApplicationListener getApplicationListener() {
				return null;
			}

			public void exit() {
			}
		};
		// The same 1024x768 size that gave reso1 on the desktop gives reso3 once getType reports
		// Android.
		GameUtils.detectResolution();
		// Gdx.app is restored before the assertion, so a failure still leaves the real application
		// in place.
		Gdx.app = app;
		assertEquals("reso3", GameUtils.resolution);
	}

	@Test
	public void photoBookAndQuizNamesOpenTheZoo() {
		open(1920, 1080);
		assets.loadScreen("LaunchSplashScreenDesktop");
		MainMenuScreen.prefs = Gdx.app.getPreferences("test");
		Game game = (Game) app.getApplicationListener();
		for (String name : new String[] {"RenderScreen", "AudioRepeatScreen"}) {
			// Clearing the screen first means each check can pass only through the switch just
			// made.
			game.setScreen(null);
			GameUtils.switchScreen(name, null, assets, new b());
			assertTrue(game.getScreen() instanceof MainMenuScreen);
		}
	}
}
