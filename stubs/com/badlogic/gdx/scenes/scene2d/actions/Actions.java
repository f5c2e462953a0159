// Stand-in for libGDX's Actions: the factories the screens call, built by scene2d.a.a.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a.a;

public class Actions {
	/** moveTo */
	public static Action a(float x, float y, float duration) {
		return a.a(x, y, duration);
	}

	public static Action a(float x, float y, float duration, Interpolation interpolation) {
		return a.a(x, y, duration, interpolation);
	}

	/** sequence */
	public static Action a(Action... actions) {
		return a.a(actions);
	}

	/** scaleTo */
	public static Action b(float x, float y, float duration) {
		return a.b(x, y, duration);
	}

	/** fadeIn */
	public static Action c(float duration) {
		return a.c(duration);
	}

	/** delay */
	public static Action d(float duration) {
		return a.d(duration);
	}

	public static Action run(Runnable runnable) {
		return a.a(runnable);
	}
}
