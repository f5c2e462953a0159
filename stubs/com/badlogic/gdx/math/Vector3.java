// Stand-in for libGDX's Vector3: a(x, y, z) sets, b(x, y, z) adds.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x, y, z;

	public void a(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void b(float x, float y, float z) {
		a(this.x + x, this.y + y, this.z + z);
	}
}
