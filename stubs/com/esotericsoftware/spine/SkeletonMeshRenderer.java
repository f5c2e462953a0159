// Stand-in for Spine's SkeletonMeshRenderer, the renderer for PolygonSpriteBatch: nothing is drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class SkeletonMeshRenderer {
	public void draw(PolygonSpriteBatch batch, Skeleton skeleton) {
	}
}
