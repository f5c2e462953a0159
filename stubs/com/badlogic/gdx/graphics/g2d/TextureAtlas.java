// Stand-in for libGDX's TextureAtlas: pages and regions parsed from the .atlas text; a(name) finds a region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	private final Map<String, TextureRegion> regions = new HashMap<>();

	/** A blank line ends a page; the next line names a page image, relative to the atlas's folder. */
	public TextureAtlas(FileHandle file) {
		String folder = file.path().substring(0, file.path().lastIndexOf('/') + 1);
		Texture page = null;
		TextureRegion region = null;
		for (String line : file.readString().split("\r?\n")) {
			String[] entry = line.split(":");
			if (line.trim().isEmpty())
				page = null;
			else if (page == null)
				page = new Texture(Gdx.files.internal(folder + line.trim()));
			else if (entry.length == 1)
				regions.putIfAbsent(line.trim(), region = new TextureRegion(page, 0, 0, 0, 0));
			else if (Character.isWhitespace(line.charAt(0))) {
				String[] v = entry[1].split(",");
				// Only xy and size are read here, whereas libGDX also applies rotate, orig, offset
				// and the newer bounds key.
				if (entry[0].trim().equals("xy")) {
					region.x = Integer.parseInt(v[0].trim());
					region.y = Integer.parseInt(v[1].trim());
				} else if (entry[0].trim().equals("size")) {
					region.width = Integer.parseInt(v[0].trim());
					region.height = Integer.parseInt(v[1].trim());
				}
			}
		}
	}

	public TextureRegion a(String name) {
		return regions.get(name);
	}
}
