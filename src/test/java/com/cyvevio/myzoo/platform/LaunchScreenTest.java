/*
 * Checks what start() sets up on the desktop path: the desktop platform screen, a loaded title
 * font, background music playing, and the static game, prefs and shared preference store.
 * launch(0) then opens the zoo menu resuming from a save, and after a fresh start launch(1) opens
 * the quiz in random order with five questions.
 */
package com.cyvevio.myzoo.platform;

import static com.cyvevio.myzoo.Play.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.cyvevio.myzoo.audiorepeat.AudioRepeatScreen;
import com.cyvevio.myzoo.screen.MainMenuScreen;
import org.junit.Test;

public class LaunchScreenTest {
	@Test
	public void desktopLaunchOpensTourAndQuiz() {
		start();
		assertTrue(screen() instanceof DesktopPlatform);
		assertNotNull(AudioRepeatScreen.assets.titleFont);
		assertTrue(playing(AudioRepeatScreen.assets.backgroundMusic));
		assertSame(Gdx.app.getApplicationListener(), AudioRepeatScreen.game);
		assertNotNull(AudioRepeatScreen.prefs);
		// assertSame holds because getPreferences returns one store per name.
		assertSame(Gdx.app.getPreferences("EducitingProfile_1_Details"), MainMenuScreen.prefs);
		launch(0);
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(true, get(screen(), "resumeFromSave"));

		start();
		launch(1);
		AudioRepeatScreen quiz = screen();
		assertEquals("IdentifyAnimal", quiz.mode);
		assertEquals("random", quiz.playOrder);
		assertEquals(5, quiz.questionCount);
	}
}
