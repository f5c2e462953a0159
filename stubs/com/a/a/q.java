// Stand-in for Spine's SkeletonRenderer: nothing is drawn.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.Batch;

public class q<T extends Batch> {
	public void a(T batch, m skeleton) {
	}
}
