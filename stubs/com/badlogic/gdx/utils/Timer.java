// Stand-in for libGDX's Timer: tasks run on the frame clock once their delay has passed.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Frame;

public class Timer {
	public static void schedule(Task task, float delaySeconds) {
		Frame.schedule(task, delaySeconds);
	}

	public abstract static class Task implements Runnable {
	}
}
