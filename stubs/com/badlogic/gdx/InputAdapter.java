// Stand-in for libGDX's InputAdapter: an InputProcessor whose b(keycode) is keyDown; nothing is handled.
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {
	public boolean keyDown(int keycode) {
		return b(keycode);
	}

	public boolean b(int keycode) {
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
