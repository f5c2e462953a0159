// Stand-in for libGDX's Camera: its position and combined matrix.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();

	/** Nothing reads a matrix back, so there is nothing to compute. */
	public void update() {
	}

	/** translate(x, y, z) */
	public void a(float x, float y, float z) {
		position.b(x, y, z);
	}
}
