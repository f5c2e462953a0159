// Stand-in for libGDX's AndroidApplicationConfiguration: the two settings the launcher writes.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean hideStatusBar, useImmersiveMode;
}
