// Stand-in for Spine's SkeletonMeshRenderer, the renderer for PolygonSpriteBatch: nothing is drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class SkeletonMeshRenderer {
	// draw
	public void a(PolygonSpriteBatch batch, Skeleton skeleton) {
	}
}
