// Stand-in for libGDX's Group: an Actor holding children in its own coordinates; later children are on top.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;

public class Group extends Actor {
	final ArrayList<Actor> children = new ArrayList<>();

	public void addActor(Actor actor) {
		children.add(actor);
		actor.parent = this;
	}

	public boolean removeActor(Actor actor) {
		if (!children.remove(actor))
			return false;
		actor.parent = null;
		return true;
	}

	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<>(children))
			child.act(delta);
	}

	public void draw(Batch batch, float parentAlpha) {
		for (Actor child : new ArrayList<>(children))
			child.draw(batch, parentAlpha * getColor().a);
	}

	/** The top-most child hit, else this group by its own bounds. */
	Actor hit(float x, float y) {
		// Children are searched even when this group is disabled, whereas libGDX returns null for
		// a disabled group.
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor hit = children.get(i).hit(x - getX(), y - getY());
			if (hit != null)
				return hit;
		}
		return super.hit(x, y);
	}
}
