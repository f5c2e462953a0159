// Stand-in for libGDX's Interpolation under its second name.
package com.badlogic.gdx.math;

public class e extends Interpolation {
	public static final e I = new e();
}
