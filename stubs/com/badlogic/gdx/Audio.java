// Stand-in for libGDX's Audio: music clips that last as long as their Ogg file and play on the frame clock.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class Audio {
	public Music newMusic(FileHandle file) {
		return new Clip(file.readBytes());
	}

	private static class Clip implements Music, Runnable {
		private final float length;
		private float volume = 1;
		private Music.OnCompletionListener listener;

		/** Length = granule position of the last Ogg page / sample rate of the Vorbis header. */
		Clip(byte[] ogg) {
			ByteBuffer b = ByteBuffer.wrap(ogg).order(ByteOrder.LITTLE_ENDIAN);
			String text = new String(ogg, StandardCharsets.ISO_8859_1);
			int rate = b.getInt(text.indexOf("\1vorbis") + 12);
			length = (float) b.getLong(text.lastIndexOf("OggS") + 6) / rate;
		}

		public void play() {
			// Only schedules the completion call on the frame clock; unlike libGDX Music, no sound
			// plays.
			Frame.play(this, length);
		}

		public void dispose() {
			Frame.stop(this);
		}

		public void setVolume(float volume) {
			this.volume = volume;
		}

		public void setOnCompletionListener(Music.OnCompletionListener l) {
			listener = l;
		}

		/** The clip has reached its end. */
		public void run() {
			if (listener != null)
				listener.onCompletion(this);
		}
	}
}
