// Stand-in for libGDX's PolygonSpriteBatch: a() begin, b() end, a(Matrix4) projection, dispose(); nothing drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class k {
	public void a() {
	}

	public void b() {
	}

	public void a(Matrix4 projection) {
	}

	public void dispose() {
	}
}
