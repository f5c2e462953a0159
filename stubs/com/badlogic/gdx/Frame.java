// Stand-in for the libGDX backends' main loop: sets up Gdx, keeps game time and runs one frame.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Frame {
	private static double now;
	private static final Map<Runnable, Double> tasks = new LinkedHashMap<>(), clips = new LinkedHashMap<>();
	private static final Map<String, Preferences> preferences = new HashMap<>();

	/** Sets Gdx for the application, then creates and sizes the listener. */
	public static void start(Application app, ApplicationListener listener, int width, int height, Files files) {
		now = 0;
		tasks.clear();
		clips.clear();
		// Preferences are wiped on every start, unlike libGDX, where they persist between runs.
		preferences.clear();
		Gdx.app = app;
		Gdx.graphics = new Graphics(width, height);
		Gdx.input = new Input();
		Gdx.files = files;
		Gdx.audio = new Audio();
		Gdx.gl = new GL20();
		listener.create();
		listener.resize(width, height);
	}

	/** One frame: due timer tasks, then clips that reach their end, then render. */
	public static void run(ApplicationListener listener, float delta) {
		// Delta is the value passed in, not measured time.
		Gdx.graphics.delta = delta;
		now += delta;
		due(tasks);
		due(clips);
		listener.render();
	}

	public static void schedule(Runnable task, float delaySeconds) {
		tasks.put(task, now + delaySeconds);
	}

	static void play(Runnable end, float seconds) {
		clips.putIfAbsent(end, now + seconds);
	}

	static void stop(Runnable end) {
		clips.remove(end);
	}

	static Preferences preferences(String name) {
		return preferences.computeIfAbsent(name, k -> new Store());
	}

	private static void due(Map<Runnable, Double> queue) {
		for (Runnable r : new ArrayList<>(queue.keySet())) {
			Double at = queue.get(r);
			if (at != null && at <= now) {
				queue.remove(r);
				r.run();
			}
		}
	}

	/** Preferences kept in memory; values are held as text. */
	private static class Store implements Preferences {
		private final Map<String, String> values = new LinkedHashMap<>();

		public boolean contains(String key) {
			return values.containsKey(key);
		}

		public String getString(String key) {
			return getString(key, "");
		}

		public String getString(String key, String defValue) {
			return values.getOrDefault(key, defValue);
		}

		public float getFloat(String key) {
			return Float.parseFloat(getString(key, "0"));
		}

		public Preferences putString(String key, String value) {
			values.put(key, value);
			return this;
		}

		public Preferences putFloat(String key, float value) {
			return putString(key, String.valueOf(value));
		}

		public Map<String, ?> get() {
			return values;
		}

		/**
		 * Does nothing, so puts are readable at once, unlike libGDX, where flush writes
		 * preferences to storage.
		 */
		public void flush() {
		}
	}
}
