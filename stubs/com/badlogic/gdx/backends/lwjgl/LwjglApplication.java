// Stand-in for libGDX's desktop application, for tests: assets from src/main/assets, frames run by step().
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Frame;
import com.badlogic.gdx.files.FileHandle;
import java.io.FileInputStream;

public class LwjglApplication implements Application {
	private final ApplicationListener listener;
	private boolean running = true;

	public LwjglApplication(ApplicationListener listener, int width, int height) {
		this.listener = listener;
		Frame.start(this, listener, width, height,
				path -> new FileHandle(path, () -> new FileInputStream("src/main/assets/" + path)));
	}

	/** Runs frames of 1/60 s until the given game time has passed; none after exit(). */
	public void step(float seconds) {
		for (int frames = (int) Math.ceil(seconds * 60 - 1e-3); frames > 0 && running; frames--)
			Frame.run(listener, 1 / 60f);
	}

	public ApplicationType getType() {
		return ApplicationType.Desktop;
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	public void exit() {
		running = false;
	}
}
