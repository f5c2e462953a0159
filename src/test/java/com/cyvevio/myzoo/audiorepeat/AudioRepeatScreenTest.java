/*
 * Plays the audio-repeat quiz through the shared Play helpers and checks rounds, clip timing,
 * answer handling and the ways out. In the random test, frame time is stepped so that each round's
 * two clips play while the play button sits at alpha 0.4 and returns to full; a tap and a wait
 * then advance the round. After five rounds the zoo menu returns and mode is cleared. The
 * sequential test fixes the order and covers partial, empty, case-different and near-miss answers,
 * then the retry count in the last round.
 */
package com.cyvevio.myzoo.audiorepeat;

import static com.cyvevio.myzoo.Play.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.screen.MainMenuScreen;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class AudioRepeatScreenTest {
	AudioRepeatScreen q;

	@Before
	public void reset() {
		// attempts is static, so it must be reset before each test or counts carry over between
		// them.
		AudioRepeatScreen.attempts = 0;
		start();
	}

	Stage stage() {
		return get(q, "stage");
	}

	List<Actor> actors() {
		return kids(stage().getRoot());
	}

	/** Indicators of this round that show an active page. */
	int activePages() {
		int active = 0;
		AssetLoader a = AudioRepeatScreen.assets;
		// Only the last questionCount entries of tiles belong to the current round; earlier ones
		// are skipped.
		for (Actor tile : q.tiles.subList(q.tiles.size() - q.questionCount, q.tiles.size()))
			for (String page : "firstActive active lastActive".split(" "))
				if (get(tile, "background") == a.loadAtlas(a.getAssetManager(GameUtils.utilsKey), "utils").a(page))
					active++;
		return active;
	}

	@Test
	public void randomRoundsPlayThenBackToZoo() {
		launch(1);
		q = screen();
		for (int r = 1; r <= 5; r++) {
			assertEquals(r, q.round);
			// Each round adds one index that was not used before, so round r holds r distinct
			// indices.
			assertEquals(r, new HashSet<>(q.usedIndices).size());
			assertEquals(ANIMALS.split(" ")[q.usedIndices.get(r - 1)], q.correctAnswer);
			assertEquals(r, activePages());
			assertEquals(0.4f, q.playButton.getColor().a, 0);
			// At 1.05 s the first clip has ended (clipIndex 1) and the button is still dim; by
			// 2.25 s both have ended and it is fully opaque.
			step(1.05f);
			assertEquals(1, q.clipIndex);
			assertEquals(0.4f, q.playButton.getColor().a, 0);
			step(1.2f);
			assertEquals(2, q.clipIndex);
			assertEquals(1, q.playButton.getColor().a, 0);
			tap(stage(), q.playButton);
			// After the tap the round stays on this screen for at least 2.9 s and moves on by 3.1
			// s.
			step(2.9f);
			assertSame(q, screen());
			step(0.2f);
		}
		assertTrue(screen() instanceof MainMenuScreen);
		assertNull(q.mode);
	}

	/** Answers once the round's clips are done; the field shows what was heard. */
	void say(String answer, String shown) {
		step(2.3f);
		q.checkAnswer(answer);
		assertEquals(shown, q.textField.getText());
		step(3.1f);
	}

	@Test
	public void sequentialRoundsAndAnswerRules() {
		q = new AudioRepeatScreen(null);
		q.mode = "IdentifyAnimal";
		q.playOrder = "sequential";
		q.questionCount = 5;
		((Game) Gdx.app.getApplicationListener()).setScreen(q);
		// With sequential order the first round is tiger, and the rounds then follow the list.
		assertEquals("tiger", q.correctAnswer);
		// TIG and an empty answer keep the round; TIGER is accepted whatever its case and moves on
		// to rhino.
		say("TIG", " TIG");
		say("", " ");
		say("TIGER", " TIGER");
		assertEquals("rhino", q.correctAnswer);
		say("Rhino", " Rhino");
		assertEquals("giraffe", q.correctAnswer);
		// Two wrong answers followed by the right one still advance the round.
		say("dear", " dear");
		say("beer", " beer");
		say("giraffe", " giraffe");
		assertEquals("zebra", q.correctAnswer);
		q.correctAnswer = "bear";
		// A near miss of the correct word is shown as that word, without the leading space, and is
		// accepted.
		say("beer", "bear");
		assertEquals("crocodile", q.correctAnswer);
		assertEquals(5, q.round);
		int n = actors().size();
		// In the last round none of the following answers adds an actor, including one that
		// contains the word, a Re-Try and a null passed straight in, and the listening text;
		// attempts then stands at 3.
		say("lion", " lion");
		say("bare lion", " bare lion");
		q.checkAnswer("Re-Try");
		q.checkAnswer(null);
		say("LISTENING.......", " LISTENING.......");
		assertEquals(n, actors().size());
		say("lion", " lion");
		assertEquals(3, AudioRepeatScreen.attempts);
		assertEquals(5, q.round);
		// An extra actor appears at index n; tapping it opens a screen keyed to crocodile and
		// resets attempts to 0.
		tap(stage(), actors().get(n));
		assertEquals("crocodile", get(screen(), "prefKey"));
		assertEquals(0, AudioRepeatScreen.attempts);
	}

	@Test
	public void menuButtonAndBackKeyLeave() {
		launch(1);
		q = screen();
		step(1);
		// The actor right after the play button among the stage's children is the menu button.
		tap(stage(), actors().get(actors().indexOf(q.playButton) + 1));
		step(1);
		assertTrue(screen() instanceof MainMenuScreen);
		assertNull(q.mode);
		start();
		launch(1);
		q = screen();
		key(131);
		assertTrue(screen() instanceof MainMenuScreen);
		assertNull(q.mode);
	}
}
