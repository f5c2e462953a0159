// Stand-in for libGDX's FileHandle: a path and the stream it opens; a missing file does not exist and fails when read.
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class FileHandle {
	private final String path;
	private final Callable<InputStream> source;

	public FileHandle(String path, Callable<InputStream> source) {
		this.path = path;
		this.source = source;
	}

	public String path() {
		return path;
	}

	public boolean exists() {
		try (InputStream in = source.call()) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public InputStream read() {
		try {
			return source.call();
		} catch (Exception e) {
			throw new RuntimeException("File not found: " + path, e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		// Always decodes as UTF-8 here, whereas libGDX's readString() without a charset uses the
		// platform default.
		return new String(readBytes(), StandardCharsets.UTF_8);
	}
}
