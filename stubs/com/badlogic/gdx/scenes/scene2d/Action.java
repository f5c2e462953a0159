// Stand-in for libGDX's Action: act(delta) returns true when done. The target stays private (anonymous subclasses use the name "actor").
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	private Actor target;

	public abstract boolean act(float delta);

	public void setActor(Actor target) {
		this.target = target;
	}

	public Actor getActor() {
		return target;
	}
}
