// Stand-in for libGDX's Input: holds the processor the backend hands touches and keys to.
package com.badlogic.gdx;

public class Input {
	private InputProcessor processor;

	/**
	 * Ignored here, whereas libGDX keeps the back key from Android.
	 */
	public void setCatchBackKey(boolean catchBack) {
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}
}
