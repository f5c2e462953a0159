// Stand-in for libGDX's Actions: the factories the game calls.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.Arrays;

public class Actions {
	private static MoveToAction tween(int kind, float x, float y, float duration, Interpolation interpolation) {
		// A new action is made on every call here, whereas libGDX's Actions obtains actions from a
		// pool and frees them when they finish.
		MoveToAction tween = new MoveToAction();
		tween.kind = kind;
		tween.setPosition(x, y);
		tween.setDuration(duration);
		tween.interpolation = interpolation;
		return tween;
	}

	public static Action scaleTo(float x, float y) {
		return tween(2, x, y, 0, null);
	}

	public static Action moveTo(float x, float y, float duration) {
		return tween(0, x, y, duration, null);
	}

	public static Action moveTo(float x, float y, float duration, Interpolation interpolation) {
		return tween(0, x, y, duration, interpolation);
	}

	public static Action run(Runnable runnable) {
		return new Compound(0, runnable);
	}

	public static Action sequence(Action... actions) {
		return new Compound(1, null, actions);
	}

	public static Action fadeOut(float duration) {
		return tween(3, 0, 0, duration, null);
	}

	public static Action moveBy(float x, float y) {
		return tween(1, x, y, 0, null);
	}

	public static Action scaleTo(float x, float y, float duration) {
		return tween(2, x, y, duration, null);
	}

	public static Action forever(Action action) {
		return new Compound(3, null, action);
	}

	public static Action parallel(Action first, Action second) {
		return new Compound(2, null, first, second);
	}

	public static Action fadeIn(float duration) {
		return tween(3, 1, 0, duration, null);
	}

	public static Action delay(float duration) {
		return tween(4, 0, 0, duration, null);
	}

	private static void restart(Action action) {
		if (action instanceof MoveToAction) {
			((MoveToAction) action).begun = false;
			((MoveToAction) action).time = 0;
		} else if (action instanceof Compound) {
			Compound group = (Compound) action;
			group.index = 0;
			Arrays.fill(group.done, false);
			for (Action child : group.actions)
				restart(child);
		}
	}

	/** A run, sequence, parallel or forever action; children act on this action's actor. */
	private static class Compound extends Action {
		private final int kind;
		private final Runnable runnable;
		private final Action[] actions;
		private final boolean[] done;
		private int index;

		Compound(int kind, Runnable runnable, Action... actions) {
			this.kind = kind;
			this.runnable = runnable;
			this.actions = actions;
			done = new boolean[actions.length];
		}

		private boolean act(Action child, float delta) {
			child.setActor(getActor());
			return child.act(delta);
		}

		public boolean act(float delta) {
			if (kind == 0) {
				runnable.run();
				return true;
			}
			if (kind == 1)
				return act(actions[index], delta) && ++index == actions.length;
			if (kind == 3) {
				if (act(actions[0], delta))
					restart(actions[0]);
				return false;
			}
			boolean all = true;
			for (int i = 0; i < actions.length; i++)
				all &= done[i] = done[i] || act(actions[i], delta);
			return all;
		}
	}
}
