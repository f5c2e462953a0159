// Stand-in for libGDX's Music (b.c is the same interface under its second name).
package com.badlogic.gdx.audio;

import com.badlogic.gdx.b.c;

public interface Music extends c {
	void setVolume(float volume);

	void setOnCompletionListener(OnCompletionListener listener);

	interface OnCompletionListener {
		void onCompletion(Music music);
	}
}
