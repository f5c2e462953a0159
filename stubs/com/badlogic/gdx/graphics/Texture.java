// Stand-in for libGDX's Texture: its size, read from the PNG's IHDR header.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import java.nio.ByteBuffer;

public class Texture {
	private final int width, height;

	public Texture(FileHandle file) {
		// Assumes a PNG here, whereas libGDX also loads JPEG and BMP images.
		ByteBuffer png = ByteBuffer.wrap(file.readBytes());
		width = png.getInt(16);
		height = png.getInt(20);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
