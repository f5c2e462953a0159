// Stand-in for libGDX's Screen under a second name: a(float) renders, a(int, int) resizes.
package com.badlogic.gdx;

public interface o extends Screen {
	void a(float delta);

	void a(int width, int height);

	default void render(float delta) {
		a(delta);
	}

	default void resize(int width, int height) {
		a(width, height);
	}
}
