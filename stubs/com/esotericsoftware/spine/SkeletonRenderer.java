// Stand-in for Spine's SkeletonRenderer: nothing is drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.Batch;

public class SkeletonRenderer<T extends Batch> {
	public void draw(T batch, Skeleton skeleton) {
	}
}
