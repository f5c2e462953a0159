// Stand-in for libGDX's Animation: key frames shown for frameDuration seconds each.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T extends TextureRegion> {
	private final float frameDuration;
	private final T[] frames;

	@SafeVarargs
	public Animation(float frameDuration, T... frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	public T getKeyFrame(float stateTime, boolean looping) {
		int i = (int) (stateTime / frameDuration);
		return frames[looping ? i % frames.length : Math.min(i, frames.length - 1)];
	}

	public boolean isAnimationFinished(float stateTime) {
		return (int) (stateTime / frameDuration) >= frames.length;
	}
}
