// Stand-in for libGDX's PolygonSpriteBatch; nothing drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class PolygonSpriteBatch {
	public void begin() {
	}

	public void end() {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void dispose() {
	}
}
