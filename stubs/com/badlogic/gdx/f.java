// Stand-in for libGDX's Gdx under a second name; a answers the app type with a_2.a.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class f {
	public static a_2 a;
	public static Graphics b;
	public static Input d;
	public static GL20 g;
}
