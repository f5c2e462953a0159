// Stand-in for libGDX's OrthographicCamera: zoom is m.
package com.badlogic.gdx.graphics;

public class k extends Camera {
	public float m = 1;
}
