// Stand-in for libGDX's EventListener: told of a tap or click on its actor, at (x, y) in the actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	void handle(float x, float y);
}
