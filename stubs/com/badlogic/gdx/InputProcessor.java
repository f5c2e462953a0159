// Stand-in for libGDX's InputProcessor: receives the key and touch events that Gdx.input hands on.
package com.badlogic.gdx;

public interface InputProcessor {
	boolean keyDown(int keycode);

	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean touchUp(int screenX, int screenY, int pointer, int button);
}
