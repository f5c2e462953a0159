/*
 * Checks RandomWanderActor's timed moves and fades, and ActorUtils.moveAndRemove, on a 1920x1080
 * stage, advancing time with app.step. Each test starts the actor at (100, 50), so a moveTo (300,
 * 250) over 1 second passes x ≈ 200 at its midpoint.
 */
package com.cyvevio.actors;

import static org.junit.Assert.*;

import java.util.Random;
import org.junit.Before;
import org.junit.Test;

public class ActorsTest extends OnStage {
	RandomWanderActor actor = new RandomWanderActor(100, 50, new Random(1), false);

	@Before
	public void start() {
		open(1920, 1080);
		stage.b(actor);
		actor.setPosition(100, 50);
	}

	@Test
	public void moveToGlidesOverItsDuration() {
		actor.moveTo(300, 250, 1);
		app.step(0.5f);
		assertEquals(200, actor.getX(), 1);
		app.step(0.6f);
		assertEquals(300, actor.getX(), 0);
		assertEquals(250, actor.getY(), 0);
	}

	@Test
	public void theTwoFadesAlternateTheActorsVisibility() {
		actor.getColor().a = 0;
		actor.fadeIn();
		app.step(1.1f);
		assertEquals(1, actor.getColor().a, 0);
		actor.fadeOut();
		app.step(1.1f);
		assertEquals(0, actor.getColor().a, 0);
	}

	@Test
	public void riseUpMovesToItsTargetAndStays() {
		actor.riseUp();
		app.step(0.1f);
		assertEquals(0, actor.getX(), 0);
		assertEquals(0, actor.getY(), 0);
		assertSame(stage.getRoot(), actor.getParent());
	}

	@Test
	public void moveAndRemoveGlidesThenLeavesTheStage() {
		ActorUtils.moveAndRemove(actor, 300, 250, 0.5f, stage, true);
		// The 0.5 second glide ends within the first step, and the removal is seen only after the
		// second step, so the actor stays on the stage in between.
		app.step(0.6f);
		assertEquals(300, actor.getX(), 0);
		assertEquals(250, actor.getY(), 0);
		assertSame(stage.getRoot(), actor.getParent());
		app.step(0.6f);
		assertNull(actor.getParent());
	}
}
