// Stand-in for libGDX's AssetManager: b(path, type) queues, b() loads the queue, a(path, type) gets.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
	private final Map<String, Class<?>> queue = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();

	public void b(String path, Class<?> type) {
		if (!loaded.containsKey(path))
			queue.put(path, type);
	}

	public void b() {
		// Any type other than Texture or TextureAtlas loads as Music here, whereas libGDX picks a
		// loader registered for each type.
		queue.forEach((path, type) -> loaded.put(path, type == Texture.class ? new Texture(Gdx.files.internal(path))
				: type == TextureAtlas.class ? new TextureAtlas(Gdx.files.internal(path))
						: Gdx.audio.newMusic(Gdx.files.internal(path))));
		queue.clear();
	}

	/** update(): everything queued loads at once, so loading is always finished. */
	public boolean a() {
		b();
		return true;
	}

	public <T> T a(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public void c() {
		for (Object asset : loaded.values())
			if (asset instanceof Music)
				((Music) asset).dispose();
		loaded.clear();
		queue.clear();
	}

	public void dispose() {
		c();
	}
}
