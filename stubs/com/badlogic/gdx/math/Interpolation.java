// Stand-in for libGDX's Interpolation: apply maps the progress 0..1 onto the curve.
package com.badlogic.gdx.math;

public class Interpolation {
	/** The board's drop-in curve: fast at first, easing into place. */
	public static final Interpolation pow2Out = new Interpolation();

	public float apply(float a) {
		return 1 - (1 - a) * (1 - a);
	}
}
