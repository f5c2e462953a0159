// Stand-in for Spine's SkeletonJson: reads slots, default-skin attachments and animations from Spine JSON.
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.attachments.WeightedMeshAttachment;

public class SkeletonJson {
	private final TextureAtlas atlas;
	private float scale = 1;

	public SkeletonJson(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public void setScale(float scale) {
		// The scale is kept but never applied; Spine scales the sizes and positions it reads by
		// it.
		this.scale = scale;
	}

	public SkeletonData readSkeletonData(FileHandle file) {
		JsonValue root = new JsonReader().parse(file);
		JsonValue skin = root.a("skins").a("default");
		SkeletonData data = new SkeletonData(root.a("animations"));
		for (JsonValue.a slots = root.a("slots").u(); slots.hasNext();) {
			JsonValue slot = slots.a();
			String name = slot.e("attachment");
			data.setup.add(name == null ? null : attachment(skin.a(slot.e("name")).a(name), name));
		}
		return data;
	}

	private Attachment attachment(JsonValue map, String name) {
		String type = map.b("type") ? map.e("type") : "region", path = map.b("path") ? map.e("path") : name;
		TextureRegion region = atlas.a(path);
		if (region == null)
			throw new RuntimeException("Region not found in atlas: " + path);
		if (type.equals("mesh"))
			return new MeshAttachment(region);
		if (type.equals("skinnedmesh") || type.equals("weightedmesh"))
			return new WeightedMeshAttachment(region);
		// Any other type, bounding boxes and paths included, becomes a region attachment that
		// needs an atlas region; Spine builds those without one.
		return new RegionAttachment(region);
	}
}
