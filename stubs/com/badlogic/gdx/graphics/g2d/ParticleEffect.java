// Stand-in for libGDX's ParticleEffect: nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffect {
	public void setPosition(float x, float y) {
	}

	public void draw(Batch batch, float delta) {
	}
}
