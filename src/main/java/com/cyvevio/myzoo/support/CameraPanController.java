/*
 * Gesture listener that pans a stage's camera. pan moves the camera by the drag delta on each axis
 * only if the result keeps a window-sized view inside 0 to maxX across and 0 to maxY minus margin
 * up. fling stores a velocity scaled by camera zoom, and applyInertia, which its owner calls every
 * frame, keeps moving the camera while the velocity decays. a with four arguments stops the
 * inertia and c sets MainMenuScreen.panLocked. fling requires an OrthographicCamera.
 */
package com.cyvevio.myzoo.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.cyvevio.myzoo.screen.MainMenuScreen;

public class CameraPanController implements GestureDetector.GestureListener {
	Stage stage;
	float velocityX;
	float velocityY;
	boolean dragging = false;
	float zoom = 1;
	/**
	 * Applied only in pan; applyInertia checks against the full maxY.
	 */
	private float margin = 200;
	float maxX,maxY;
	public CameraPanController(Stage stage, float maxX, float maxY) {
		this.stage = stage;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	@Override
	public boolean a(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float x, float y, int count) {
		dragging = true;
		// Halved and multiplied by zoom, so a zoomed-out camera carries on further; applyInertia
		// subtracts x and adds y, matching the signs in pan.
		velocityX = ((OrthographicCamera) stage.getCamera()).zoom * x * 0.5f;
		velocityY = ((OrthographicCamera) stage.getCamera()).zoom * y * 0.5f;
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		dragging = false;
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {

		// impose the movement bound on x-axis
		if (!(stage.getCamera().position.x - deltaX - Gdx.graphics.getWidth() / 2 < 0)
				&& !(stage.getCamera().position.x - deltaX + Gdx.graphics.getWidth() / 2 > maxX)) {
			// x moves against the drag and y below moves with it, so the content follows the
			// finger on both axes.
			stage.getCamera().position.b(-deltaX, 0, 0);
		}
		// impose the movement bound on y-axis
		if (!(stage.getCamera().position.y + deltaY - Gdx.graphics.getHeight() / 2 < 0)
				&& !(stage.getCamera().position.y + deltaY + Gdx.graphics.getHeight() / 2 > maxY - margin)) {
			stage.getCamera().position.b(0, deltaY, 0);
		}

		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
		// do nothing
	}

	public void applyInertia() {

		if (dragging) {
			// Decays per call, not per second: at 60 fps the velocity halves in about 34 frames,
			// since 0.98^34 ≈ 0.50.
			velocityX *= 0.98f;
			velocityY *= 0.98f;
			
			// apply inertia on x-axis
			if (!(stage.getCamera().position.x - velocityX * Gdx.graphics.getDeltaTime() - stage.getViewport().f() / 2 < 0)
					&& !(stage.getCamera().position.x - velocityX * Gdx.graphics.getDeltaTime() + stage.getViewport().f() / 2 > maxX))
				stage.getCamera().position.b(-velocityX * Gdx.graphics.getDeltaTime(), 0, 0);

			
			// apply inertia on y-axis
			if (!(stage.getCamera().position.y + velocityY * Gdx.graphics.getDeltaTime() - stage.getViewport().g() / 2 < 0)
					&& !(stage.getCamera().position.y + velocityY * Gdx.graphics.getDeltaTime() + stage.getViewport().g() / 2 > maxY))
				stage.getCamera().position.b(0, velocityY * Gdx.graphics.getDeltaTime(), 0);
			// Tiny velocities snap to 0 so drift stops, but dragging stays true and these checks
			// keep running every frame.
			if (Math.abs(velocityX) < 0.01f)
				velocityX = 0;
			if (Math.abs(velocityY) < 0.01f)
				velocityY = 0;
		}
	}

	@Override
	public boolean b(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean b(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean c(float x, float y, int count, int button) {
		// Any call sets the static flag that stops MainMenuScreen's auto-pan for the rest of the
		// process.
		MainMenuScreen.panLocked=true;
		return false;
	}
}
