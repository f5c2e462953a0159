// Stand-in for libGDX's Preferences: a key-value store written out by flush().
package com.badlogic.gdx;

public interface Preferences extends n {
	float getFloat(String key);

	Preferences putFloat(String key, float value);

	String getString(String key, String defValue);

	Preferences putString(String key, String value);
}
