// Stand-in for libGDX's FreeTypeFontGenerator: needs the font file; a(parameter) gives a font of that colour.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FreeTypeFontGenerator {
	public FreeTypeFontGenerator(FileHandle font) {
		font.readBytes();
	}

	public BitmapFont a(FreeTypeFontParameter parameter) {
		return new BitmapFont(parameter.d);
	}

	public void dispose() {
	}

	public static class FreeTypeFontParameter {
		public int a_4;
		public Color d;
		public String p;
	}
}
