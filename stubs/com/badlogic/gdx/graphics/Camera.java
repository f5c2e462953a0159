// Stand-in for libGDX's Camera: its position (also named a) and combined matrix (also named f_3).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Camera {
	public final Vector3 position = new Vector3(), a = position;
	public final Matrix4 combined = new Matrix4(), f_3 = combined;

	/** update(): nothing reads a matrix back, so there is nothing to compute. */
	public void a() {
	}

	/** translate(x, y, z) */
	public void a(float x, float y, float z) {
		position.b(x, y, z);
	}
}
