// Stand-in for Spine's SkeletonMeshRenderer, the renderer for PolygonSpriteBatch: nothing is drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.k;

public class SkeletonMeshRenderer {
	// draw
	public void a(k batch, Skeleton skeleton) {
	}
}
