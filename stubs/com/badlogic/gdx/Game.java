// Stand-in for libGDX's Game: hands the lifecycle on to the current screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	private Screen screen;

	public void setScreen(Screen next) {
		if (screen != null)
			screen.hide();
		screen = next;
		if (next != null) {
			next.show();
			next.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}

	public void resize(int width, int height) {
		if (screen != null)
			screen.resize(width, height);
	}

	public void render() {
		if (screen != null)
			screen.render(Gdx.graphics.getDeltaTime());
	}

	public void pause() {
		if (screen != null)
			screen.pause();
	}

	public void resume() {
		if (screen != null)
			screen.resume();
	}

	public void dispose() {
		if (screen != null)
			screen.hide();
	}
}
