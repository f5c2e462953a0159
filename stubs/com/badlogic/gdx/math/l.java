// Stand-in for libGDX's Vector2 under its second name: d is x, e is y.
package com.badlogic.gdx.math;

public class l {
	public float d, e;

	public l(float x, float y) {
		d = x;
		e = y;
	}
}
