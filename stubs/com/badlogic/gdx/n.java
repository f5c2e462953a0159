// Stand-in for libGDX's Preferences under a second name (the part LevelScreen calls).
package com.badlogic.gdx;

import java.util.Map;

public interface n {
	boolean contains(String key);

	String getString(String key);

	n putString(String key, String value);

	Map<String, ?> get();

	void flush();
}
