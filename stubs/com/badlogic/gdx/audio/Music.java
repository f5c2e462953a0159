// Stand-in for libGDX's Music.
package com.badlogic.gdx.audio;

public interface Music {
	void play();

	void dispose();

	void setVolume(float volume);

	void setOnCompletionListener(OnCompletionListener listener);

	interface OnCompletionListener {
		void onCompletion(Music music);
	}
}
