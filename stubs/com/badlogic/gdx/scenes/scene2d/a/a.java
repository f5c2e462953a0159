// Stand-in for libGDX's Actions under its second name; it also builds the actions behind Actions.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.Arrays;

public class a {
	private static e tween(int kind, float x, float y, float duration, Interpolation interpolation) {
		e tween = new e();
		tween.kind = kind;
		tween.a(x, y);
		tween.d(duration);
		tween.interpolation = interpolation;
		return tween;
	}

	/** scaleTo(x, y) at once */
	public static Action a(float x, float y) {
		return tween(2, x, y, 0, null);
	}

	/** moveTo */
	public static Action a(float x, float y, float duration) {
		return tween(0, x, y, duration, null);
	}

	/** moveTo; the callers pass math.e */
	public static Action a(float x, float y, float duration, Interpolation interpolation) {
		return tween(0, x, y, duration, interpolation);
	}

	/** run */
	public static Action a(Runnable runnable) {
		return new Compound(0, runnable);
	}

	/** sequence */
	public static Action a(Action... actions) {
		return new Compound(1, null, actions);
	}

	/** fadeOut */
	public static Action b(float duration) {
		return tween(3, 0, 0, duration, null);
	}

	/** moveBy(x, y) at once */
	public static Action b(float x, float y) {
		return tween(1, x, y, 0, null);
	}

	/** scaleTo */
	public static Action b(float x, float y, float duration) {
		return tween(2, x, y, duration, null);
	}

	/** forever */
	public static Action b(Action action) {
		return new Compound(3, null, action);
	}

	/** parallel */
	public static Action b(Action first, Action second) {
		return new Compound(2, null, first, second);
	}

	/** fadeIn */
	public static Action c(float duration) {
		return tween(3, 1, 0, duration, null);
	}

	/** delay */
	public static Action d(float duration) {
		return tween(4, 0, 0, duration, null);
	}

	private static void restart(Action action) {
		if (action instanceof e) {
			((e) action).begun = false;
			((e) action).time = 0;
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
