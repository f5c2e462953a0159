// Stand-in for libGDX's MoveToAction: setPosition(x, y) target, setDuration(duration). The Actions factories
// also make it tween moveBy, scale or alpha, or only wait.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MoveToAction extends Action {
	/** 0 moveTo, 1 moveBy, 2 scaleTo, 3 alpha, 4 delay */
	int kind;
	Interpolation interpolation;
	float time;
	boolean begun;
	private float x, y, duration, startX, startY;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public boolean act(float delta) {
		Actor actor = getActor();
		if (!begun) {
			begun = true;
			startX = kind == 2 ? actor.getScaleX() : kind == 3 ? actor.getColor().a : actor.getX();
			startY = kind == 2 ? actor.getScaleY() : actor.getY();
		}
		time += delta;
		float p = time >= duration ? 1 : time / duration;
		if (interpolation != null)
			p = interpolation.apply(p);
		// moveBy sets start plus a share of the offset, overwriting moves made meanwhile; libGDX's
		// MoveByAction adds each step's change instead.
		float nx = startX + (kind == 1 ? x : x - startX) * p, ny = startY + (kind == 1 ? y : y - startY) * p;
		if (kind < 2)
			actor.setPosition(nx, ny);
		else if (kind == 2)
			actor.setScale(nx, ny);
		else if (kind == 3)
			actor.getColor().a = nx;
		return time >= duration;
	}
}
