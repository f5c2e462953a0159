/*
 * Base for the actor tests. open starts a desktop application of the given size whose create
 * builds a StretchViewport stage, hands its viewport to GameUtils and then refreshes the metrics.
 * Each call replaces app and stage.
 */
package com.cyvevio.actors;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/** The desktop test application at a screen size, with GameUtils' metrics for it; frames act the stage. */
abstract class OnStage {
	Stage stage;
	LwjglApplication app;

	void open(int w, int h) {
		app = new LwjglApplication(new Game() {
			public void create() {
				stage = new Stage(new StretchViewport(w, h));
				GameUtils.setScreenSize(stage.getViewport());
				GameUtils.updateScreenMetrics();
			}

			public void render() {
				stage.b();
			}
		}, w, h);
	}
}
