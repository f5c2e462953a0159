// Stand-in for libGDX's AndroidApplication: runs the game in this activity, a frame every ~16 ms on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Frame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;

public class AndroidApplication extends Activity implements Application {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private boolean running, paused;
	private long last;

	/**
	 * config is ignored here, whereas libGDX applies its status bar and immersive mode settings.
	 */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		DisplayMetrics size = getResources().getDisplayMetrics();
		Frame.start(this, listener, size.widthPixels, size.heightPixels,
				path -> new FileHandle(path, () -> getAssets().open(path)));
		running = true;
		last = SystemClock.uptimeMillis();
		handler.postDelayed(this::frame, 16);
	}

	private void frame() {
		if (!running)
			return;
		long time = SystemClock.uptimeMillis();
		if (!paused)
			Frame.run(listener, (time - last) / 1000f);
		last = time;
		handler.postDelayed(this::frame, 16);
	}

	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	public void exit() {
		running = false;
		finish();
	}

	/** Touches go to Gdx.input's processor: pointer 0, button 0, pixels with y down. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		InputProcessor in = listener == null ? null : Gdx.input.getInputProcessor();
		if (in == null)
			return super.dispatchTouchEvent(event);
		// Only the first pointer's position is read here, whereas libGDX reports each pointer of a
		// multi-touch separately.
		int x = (int) event.getX(), y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			in.touchDown(x, y, 0, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			in.touchDragged(x, y, 0);
			break;
		case MotionEvent.ACTION_UP:
			in.touchUp(x, y, 0, 0);
		}
		return true;
	}

	/** Keys (back = 4) go to Gdx.input's processor. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		InputProcessor in = listener == null ? null : Gdx.input.getInputProcessor();
		if (in == null)
			return super.onKeyDown(keyCode, event);
		in.keyDown(keyCode);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener != null && !paused) {
			paused = true;
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			last = SystemClock.uptimeMillis();
			listener.resume();
		}
	}
}
