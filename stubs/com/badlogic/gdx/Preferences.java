// Stand-in for libGDX's Preferences: a key-value store written out by flush().
package com.badlogic.gdx;

import java.util.Map;

public interface Preferences {
	boolean contains(String key);

	String getString(String key);

	Map<String, ?> get();

	void flush();

	float getFloat(String key);

	Preferences putFloat(String key, float value);

	String getString(String key, String defValue);

	Preferences putString(String key, String value);
}
