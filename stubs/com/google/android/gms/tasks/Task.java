// Stand-in for Play services' Task: finishes on the main looper, then calls its listeners there.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Task<T> {
	private final Exception e;
	private boolean done;
	private final List<OnCompleteListener> waiting = new ArrayList<>();

	// A null failure means success.
	public Task(Exception failure) {
		e = failure;
		post(() -> {
			done = true;
			for (OnCompleteListener l : waiting)
				l.onComplete(this);
			waiting.clear();
		});
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public boolean b() {
		return done && e == null;
	}

	public Exception getException() {
		return done ? e : null;
	}

	public Task<T> addOnCompleteListener(OnCompleteListener<? super T> l) {
		if (done)
			post(() -> ((OnCompleteListener) l).onComplete(this));
		else
			waiting.add(l);
		return this;
	}

	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<? super T> l) {
		// The activity is ignored, so the listener stays; Play services drops it when the activity
		// stops.
		return addOnCompleteListener(l);
	}
}
