// Stand-in for libGDX's Actor: bounds, origin, scale, rotation, colour, name, touchability, actions and listeners; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;

public class Actor {
	private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	private final Color color = new Color(1, 1, 1, 1);
	private String name;
	private Touchable touchable = Touchable.enabled;
	private final ArrayList<Action> actions = new ArrayList<>();
	final ArrayList<EventListener> listeners = new ArrayList<>();
	Group parent;

	/** Runs the actions, dropping those that report done (or were cleared meanwhile). */
	public void act(float delta) {
		for (Action action : new ArrayList<>(actions))
			if (actions.contains(action) && action.act(delta))
				actions.remove(action);
	}

	public void draw(Batch batch, float parentAlpha) {
	}

	/** This actor if it is touchable and (x, y), in its parent's coordinates, lies in its bounds. */
	Actor hit(float x, float y) {
		// Scale, rotation and origin never change the bounds here, whereas libGDX converts the
		// point through them into local coordinates first.
		return touchable == Touchable.enabled && x >= this.x && y >= this.y && x < this.x + width
				&& y < this.y + height ? this : null;
	}

	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public void addListener(EventListener listener) {
		listeners.add(listener);
	}

	public Group getParent() {
		return parent;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setBounds(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	public Color getColor() {
		return color;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTouchable(Touchable touchable) {
		this.touchable = touchable;
	}
}
