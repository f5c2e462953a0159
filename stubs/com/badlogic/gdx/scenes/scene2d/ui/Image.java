// Stand-in for libGDX's Image: an Actor showing a drawable; with fill parent it takes its parent's size when drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Image extends Actor {
	private final TextureRegionDrawable drawable;
	private boolean fillParent;

	public Image(TextureRegionDrawable drawable) {
		this.drawable = drawable;
	}

	public void setFillParent(boolean fillParent) {
		this.fillParent = fillParent;
	}

	public void draw(Batch batch, float parentAlpha) {
		if (fillParent && getParent() != null)
			setBounds(0, 0, getParent().getWidth(), getParent().getHeight());
		// This ignores the actor's colour and parentAlpha, which libGDX's Image applies to the
		// batch.
		batch.draw(drawable.getRegion(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
