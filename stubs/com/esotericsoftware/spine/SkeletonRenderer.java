// Stand-in for Spine's SkeletonRenderer: nothing is drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.Batch;

public class SkeletonRenderer<T extends Batch> {
	// draw
	public void a(T batch, Skeleton skeleton) {
	}
}
