/*
 * Adapts Android SharedPreferences to the libGDX Preferences interface. Reads go straight to the
 * wrapped prefs. Writes open one shared Editor on first use and collect in it until flush commits
 * them, so getters do not see a put before flush. Missing keys read as 0 for floats and as an
 * empty string from the one-argument getString.
 */
package com.cyvevio.myzoo.app;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

import java.util.Map;

public class PreferencesAdapter implements Preferences {

    public PreferencesAdapter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void flush() {
        // A flush with no pending puts does nothing; after commit the editor is cleared so the
        // next put opens a fresh one.
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    @Override
    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    @Override
    public Preferences putFloat(String key, float val) {
        ensureEditor();
        editor.putFloat(key, val);
        return this;
    }

    @Override
    public Map<String, ?> get() {
        return prefs.getAll();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    @Override
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public Preferences putString(String key, String val) {
        ensureEditor();
        editor.putString(key, val);
        return this;
    }
    
    /**
     * Reuses the open editor so that several puts before one flush are committed together.
     */
    private void ensureEditor() {
        if (editor == null) {
            editor = prefs.edit();
        }
    }
    
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
}
