// Stand-in for libGDX's ParticleEffect: a(x, y) places it, a(batch, delta) draws; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

public class f {
	public void a(float x, float y) {
	}

	public void a(Batch batch, float delta) {
	}
}
