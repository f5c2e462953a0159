// Stand-in for libGDX's Music under a second name; a is its completion listener.
package com.badlogic.gdx.b;

public interface c {
	void play();

	void dispose();

	void setOnCompletionListener(a listener);

	interface a {
		void a(c audio);
	}
}
