// Stand-in for libGDX's Screen: show() and a() are one call under two names; b/c/d = pause/resume/hide.
package com.badlogic.gdx;

public interface Screen {
	default void show() {
		a();
	}

	default void a() {
	}

	void render(float delta);

	void resize(int width, int height);

	void b();

	void c();

	void d();

	default void dispose() {
	}
}
