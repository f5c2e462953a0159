// Stand-in for libGDX's OrthographicCamera.
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
	public float zoom = 1;
}
