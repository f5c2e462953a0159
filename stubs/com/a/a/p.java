// Stand-in for Spine's renderer for PolygonSpriteBatch: nothing is drawn.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.k;

public class p {
	public void a(k batch, m skeleton) {
	}
}
