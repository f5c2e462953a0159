// Stand-in for libGDX's Application under a second name: only getType(), with its own enum.
package com.badlogic.gdx;

public interface a_2 {
	enum a {
		Android, Desktop, iOS
	}

	a getType();
}
