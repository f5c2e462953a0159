/*
 * Places Spine actors on a 960x540 stage and reads their skeleton's position by reflection. The
 * expected values imply that the constructor's position is halved, so (100, 200) becomes (50,
 * 100), with half the 250 width added on x. Moves and setPosition apply unscaled, so (300, 400)
 * gives (425, 400).
 */
package com.cyvevio.actors;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.esotericsoftware.spine.Skeleton;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;

/** At scale 0.5 a 500-unit actor is 250 wide; its skeleton stands at its bottom centre. */
public class SpineActorsTest extends OnStage {
	AssetLoader assets = new AssetLoader();

	@Before
	public void start() {
		open(960, 540);
	}

	/**
	 * Reads the private skeleton field from the actor's own class, then Skeleton's private x and
	 * y, reusing the Field variable for y.
	 */
	static void assertSkeletonAt(float x, float y, Actor actor) throws Exception {
		Field s = actor.getClass().getDeclaredField("skeleton"), f = Skeleton.class.getDeclaredField("x");
		s.setAccessible(true);
		f.setAccessible(true);
		assertEquals(x, f.getFloat(s.get(actor)), 1e-3);
		(f = Skeleton.class.getDeclaredField("y")).setAccessible(true);
		assertEquals(y, f.getFloat(s.get(actor)), 1e-3);
	}

	@Test
	public void skeletonFollowsTheActor() throws Exception {
		SpineActor2 tiger = new SpineActor2(100, 200, 500, 500);
		tiger.loadSkeleton(assets, "MainMenu", "tiger/tiger idle");
		stage.b(tiger);
		app.step(0.1f);
		assertSkeletonAt(175, 100, tiger);
		tiger.addAction(Actions.moveTo(300, 400, 0.5f));
		app.step(0.6f);
		assertSkeletonAt(425, 400, tiger);
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownAnimationFails() {
		// The tiger with an animation it does not have must fail at load.
		new SpineActor2(0, 0, 500, 500).loadSkeleton(assets, "MainMenu", "tiger/tiger fly");
	}

	@Test
	public void spineActorMovesItsSkeleton() throws Exception {
		SpineActor lion = new SpineActor(0, 0, 500, 500);
		lion.loadSkeleton(assets, "MainMenu", "lion/lion walk");
		stage.b(lion);
		lion.setPosition(300, 400);
		app.step(0.1f);
		assertSkeletonAt(425, 400, lion);
	}
}
