// Stand-in for libGDX's GestureDetector: one pointer's touch down, tap, pan, pan stop and fling
// (after a touch no longer than maxFlingDelay).
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

public class GestureDetector implements InputProcessor {
	private final float halfTapSquareSize, maxFlingDelay;
	private final GestureListener listener;
	private float downX, downY, lastX, lastY, velocityX, velocityY;
	private long downTime, lastTime;
	private boolean panning;

	/**
	 * tapCountInterval and longPressDuration are ignored here, so no long press fires, whereas
	 * libGDX uses both.
	 */
	public GestureDetector(float halfTapSquareSize, float tapCountInterval, float longPressDuration,
			float maxFlingDelay, GestureListener listener) {
		this.halfTapSquareSize = halfTapSquareSize;
		this.maxFlingDelay = maxFlingDelay;
		this.listener = listener;
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		downX = lastX = x;
		downY = lastY = y;
		downTime = lastTime = System.nanoTime();
		panning = false;
		velocityX = velocityY = 0;
		return listener.a(x, y, pointer, button);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (!panning && Math.abs(x - downX) <= halfTapSquareSize && Math.abs(y - downY) <= halfTapSquareSize)
			return false;
		panning = true;
		long now = System.nanoTime();
		// Velocity comes only from the last drag step here, whereas libGDX averages recent
		// samples.
		float dx = x - lastX, dy = y - lastY, seconds = (now - lastTime) / 1e9f;
		velocityX = dx / seconds;
		velocityY = dy / seconds;
		lastX = x;
		lastY = y;
		lastTime = now;
		return listener.pan(x, y, dx, dy);
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		if (!panning)
			return listener.b(x, y, 1, button);
		panning = false;
		boolean handled = listener.c(x, y, pointer, button);
		// Only a quick touch, up within maxFlingDelay seconds of going down, flings.
		if ((velocityX != 0 || velocityY != 0) && (System.nanoTime() - downTime) / 1e9f <= maxFlingDelay)
			handled |= listener.fling(velocityX, velocityY, button);
		return handled;
	}

	public interface GestureListener {
		/** touchDown */
		boolean a(float x, float y, int pointer, int button);

		/** tap */
		boolean b(float x, float y, int count, int button);

		/** longPress */
		boolean a(float x, float y);

		boolean fling(float velocityX, float velocityY, int button);

		/** Deltas in screen pixels, deltaY positive downward. */
		boolean pan(float x, float y, float deltaX, float deltaY);

		/** panStop */
		boolean c(float x, float y, int pointer, int button);

		/** zoom */
		boolean b(float initialDistance, float distance);

		boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);

		void pinchStop();
	}
}
