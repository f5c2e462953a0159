// Stand-in for Spine's renderer for PolygonSpriteBatch: nothing is drawn.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class p {
	public void a(PolygonSpriteBatch batch, m skeleton) {
	}
}
