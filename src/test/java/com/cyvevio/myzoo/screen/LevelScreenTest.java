/*
 * Opens the tiger's photobook from the zoo menu and checks its two levels: each time a level opens
 * its clips play in turn, tapping the board leaves one sound playing, and the arrows page between
 * levels. arrow() takes the stage children between the page group and the last child, requires
 * exactly one, and tells next from previous by whether it sits right of x 640.
 */
package com.cyvevio.myzoo.screen;

import static com.cyvevio.myzoo.Play.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.List;
import org.junit.Test;

public class LevelScreenTest {
	LevelScreen book;

	/** The one arrow shown: true for next, false for previous. */
	Actor arrow(boolean next) {
		List<Actor> kids = kids(book.stage.getRoot());
		List<Actor> arrows = kids.subList(kids.indexOf(book.group) + 1, kids.size() - 1);
		assertEquals(1, arrows.size());
		assertEquals(next, arrows.get(0).getX() > 640);
		return arrows.get(0);
	}

	@Test
	public void levelAudioArrowsAndBoard() {
		start();
		launch(0);
		MainMenuScreen zoo = screen();
		tap(zoo.mainStage, named(zoo.mainStage.getRoot(), "tiger"));
		book = screen();
		assertEquals(2, book.levelCount);
		// One frame starts the first clip, at about 0.6 s the second plays and the first has
		// stopped, and after a further 0.6 s both are done and audioIndex is 0.
		step(1 / 60f);
		assertEquals(1, book.audioIndex);
		step(0.6f);
		assertEquals(2, book.audioIndex);
		assertFalse(playing(book.sounds.get(0)));
		assertTrue(playing(book.sounds.get(1)));
		step(0.6f);
		assertEquals(0, book.audioIndex);
		step(1);
		tap(book.stage, kids(book.stage.getRoot()).get(1));
		assertEquals(1, book.sounds.size());
		assertTrue(playing(book.sounds.get(0)));
		tap(book.stage, arrow(true));
		assertEquals(1, book.currentLevel);
		assertEquals(2, book.sprites.size());
		arrow(false);
		// Level 1 begins with a single clip: audioIndex is still 1 at 0.72 s and 2 by 0.87 s.
		step(1 / 60f);
		assertEquals(1, book.audioIndex);
		assertEquals(1, book.sounds.size());
		step(0.7f);
		assertEquals(1, book.audioIndex);
		step(0.15f);
		assertEquals(2, book.audioIndex);
		tap(book.stage, arrow(false));
		assertEquals(0, book.currentLevel);
		arrow(true);
		step(1 / 60f);
		assertEquals(1, book.audioIndex);
	}
}
