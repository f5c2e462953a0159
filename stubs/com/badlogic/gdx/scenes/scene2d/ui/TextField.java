// Stand-in for libGDX's TextField: an Actor holding a text; typing is not served.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TextField extends Actor {
	private String text;
	private boolean disabled;

	public TextField(String text, TextFieldStyle style) {
		// The style is ignored, even when it is null; libGDX's TextField throws on a null style.
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public static class TextFieldStyle {
		public TextureRegionDrawable background, cursor, selection;
		public BitmapFont font;
		public Color fontColor;
	}
}
