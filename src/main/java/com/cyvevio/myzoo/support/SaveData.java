/*
 * Static slots for five Preferences objects; the constructor fills only primary, and
 * MainMenuScreen.releaseResources sets all five to null.
 */
package com.cyvevio.myzoo.support;

import com.badlogic.gdx.Preferences;

public class SaveData {
	public static Preferences primary;
	public static Preferences settings;
	public static Preferences progress;
	public static Preferences lessons;
	public static Preferences audio;
	
	public SaveData(Preferences primary) {
		SaveData.primary = primary;
	}
}
