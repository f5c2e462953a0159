// Stand-in for libGDX's Skin: named regions, its own or from added atlases, handed out as drawables.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.HashMap;

public class Skin {
	private final HashMap<String, TextureRegion> regions = new HashMap<>();
	private final ArrayList<TextureAtlas> atlases = new ArrayList<>();

	public void add(String name, TextureRegion region) {
		regions.put(name, region);
	}

	public void addRegions(TextureAtlas atlas) {
		atlases.add(atlas);
	}

	public TextureRegionDrawable getDrawable(String name) {
		TextureRegion region = regions.get(name);
		for (TextureAtlas atlas : atlases)
			if (region == null)
				region = atlas.a(name);
		if (region == null)
			throw new RuntimeException("No drawable registered with name: " + name);
		// A new drawable comes back on every call; libGDX's Skin stores the first one it makes and
		// returns that same object.
		return new TextureRegionDrawable(region);
	}
}
