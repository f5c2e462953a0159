/*
 * Exercises the zoo menu: the order and placement of animal actors and their larger tap targets,
 * the board lesson during the opening tour, camera drags and flings with their limits, the trip to
 * a photobook and back that restores the camera, and the key that exits. Each test starts fresh
 * with start() and launch(0). drag feeds pointer moves and step advances frame time, so the camera
 * positions checked below depend on the elapsed seconds traced in each test.
 */
package com.cyvevio.myzoo.screen;

import static com.cyvevio.myzoo.Play.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cyvevio.actors.SpineActor2;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class MainMenuScreenTest {
	MainMenuScreen zoo;

	@Before
	public void openZoo() {
		start();
		launch(0);
		zoo = screen();
	}

	Vector3 cam() {
		return zoo.mainStage.getCamera().position;
	}

	Actor animal(String name) {
		return named(zoo.mainStage.getRoot(), name);
	}

	@Test
	public void animalsAndBoardLesson() throws Exception {
		List<Actor> kids = kids(zoo.mainStage.getRoot());
		List<String> names = new ArrayList<>();
		for (int i = 0; i < kids.size(); i++)
			if (kids.get(i) instanceof SpineActor2) {
				SpineActor2 s = (SpineActor2) kids.get(i);
				Actor target = kids.get(i + 1);
				names.add(s.getName());
				assertNotNull(s.animationState);
				assertEquals(s.getName(), target.getName());
				assertTrue(target.getX() < s.getX() && target.getX() + target.getWidth() > s.getX() + s.getWidth());
			}
		assertEquals(ANIMALS, String.join(" ", names));
		assertEquals(133.3f, kids.get(1).getX(), 0.1f);
		assertEquals(1966.7f, kids.get(1).getY(), 0.1f);
		Actor board = kids.get(kids.size() - 1);
		assertEquals(2933.3f, board.getY(), 0.1f);
		assertTrue(zoo.soundPlaying);
		step(1);
		assertEquals(2400, board.getY(), 0.1f);
		tap(zoo.mainStage, board); // ignored while the tour's lesson plays
		assertEquals(1, zoo.sounds.size());
		step(0.6f);
		assertFalse(zoo.soundPlaying);
		drag(40, 600, 0, 30, 8); // up to the pan limit, where the board shows
		tap(zoo.mainStage, board);
		assertTrue(zoo.soundPlaying);
		assertEquals(2, zoo.sounds.size());
	}

	@Test
	public void dragPansFlingGlidesTourStops() throws Exception {
		float y0 = cam().y;
		step(1); // the tour starts above the pan limit
		// One second of the tour moves the camera down 200.
		assertEquals(y0 - 200, cam().y, 1);
		y0 = cam().y;
		drag(40, 300, 100, -100, 2); // a flick, up well within 0.15 s
		// The flick locks panning and ignores its horizontal part: x stays 640 while y follows the
		// 2 × 100 of movement.
		assertTrue(MainMenuScreen.panLocked);
		assertEquals(640, cam().x, 0);
		assertEquals(y0 - 200, cam().y, 0.1f);
		step(1);
		// After release the fling keeps gliding more than 10 past the drag, settles within 10 s
		// and never ends below 360.
		assertTrue(cam().y < y0 - 210);
		step(10);
		y0 = cam().y;
		step(2);
		assertEquals(y0, cam().y, 1);
		assertTrue(y0 >= 360);
		// A long drag the other way stops at the top limit of 2106.7 and never goes past it.
		drag(1260, 100, -30, 100, 20);
		assertEquals(640, cam().x, 0);
		assertEquals(2106.7f, cam().y, 100);
		assertTrue(cam().y <= 2106.7f);
		y0 = cam().y;
		drag(40, 400, 0, -12, 25); // a slow drag, about 0.4 s, does not fling
		// 25 moves of 12 move the camera exactly 300, and no glide follows.
		assertEquals(y0 - 300, cam().y, 0.1f);
		y0 = cam().y;
		step(1);
		assertEquals(y0, cam().y, 0.1f);
	}

	@Test
	public void photobookAndBackRestoreCamera() {
		step(0.5f);
		tap(zoo.mainStage, animal("rhino"));
		LevelScreen book = screen();
		assertEquals("rhino", book.prefKey);
		// The camera y is written to prefs before the photobook opens.
		assertEquals(3250, MainMenuScreen.prefs.getFloat("MyZoo: cameraY"), 1);
		step(1);
		List<Actor> kids = kids(book.stage.getRoot());
		// The stage's last child leaves the photobook.
		tap(book.stage, kids.get(kids.size() - 1));
		step(1);
		zoo = screen();
		assertEquals(640, cam().x, 0.1f);
		// On return x is 640 and y 2166.7; the same y holds after a second trip that leaves by key
		// instead of the button.
		assertEquals(2166.7f, cam().y, 1);
		tap(zoo.mainStage, animal("tiger"));
		assertEquals("tiger", ((LevelScreen) screen()).prefKey);
		key(131);
		zoo = screen();
		assertEquals(2166.7f, cam().y, 1);
	}

	@Test
	public void backKeyEndsApp() {
		SecurityManager old = System.getSecurityManager();
		// checkExit throws with the status so the exit becomes a catchable exception; the old
		// manager is restored in finally.
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			public void checkPermission(Permission p) {
			}
		});
		try {
			key(4);
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
		// Besides exiting, the app is marked as no longer running.
		assertEquals(false, get(app, "running"));
	}
}
