// Stand-in for libGDX's Application: the running backend.
package com.badlogic.gdx;

public interface Application {
	enum ApplicationType {
		Android, Desktop, iOS
	}

	ApplicationType getType();

	ApplicationListener getApplicationListener();

	void exit();

	/** In-memory preferences, one store per name for the running application. */
	default Preferences getPreferences(String name) {
		// Kept in memory, not persisted as libGDX backends do.
		return Frame.preferences(name);
	}
}
