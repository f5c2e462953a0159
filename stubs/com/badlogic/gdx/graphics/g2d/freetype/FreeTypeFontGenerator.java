// Stand-in for libGDX's FreeTypeFontGenerator: needs the font file; generateFont(parameter) gives a font of that colour.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FreeTypeFontGenerator {
	public FreeTypeFontGenerator(FileHandle font) {
		font.readBytes();
	}

	/**
	 * Size and characters are ignored here, whereas libGDX rasterizes those glyphs at that size.
	 */
	public BitmapFont generateFont(FreeTypeFontParameter parameter) {
		return new BitmapFont(parameter.color);
	}

	public void dispose() {
	}

	public static class FreeTypeFontParameter {
		public int size;
		public Color color;
		public String characters;
	}
}
