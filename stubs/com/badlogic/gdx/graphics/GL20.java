// Stand-in for libGDX's GL20: nothing is drawn, so clearing does nothing.
package com.badlogic.gdx.graphics;

public class GL20 {
	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glClear(int mask) {
	}
}
