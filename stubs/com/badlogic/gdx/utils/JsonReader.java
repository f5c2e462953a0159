// Stand-in for libGDX's JsonReader: org.json (served by android-all) parses, keeping key order.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonReader {
	public JsonValue parse(FileHandle file) {
		try {
			return node(null, new JSONTokener(file.readString()).nextValue());
		} catch (JSONException e) {
			// This throws a RuntimeException; libGDX's JsonReader throws SerializationException.
			throw new RuntimeException("Error parsing file: " + file.path(), e);
		}
	}

	private static JsonValue node(String name, Object json) throws JSONException {
		JsonValue node = new JsonValue(name);
		if (json instanceof JSONObject) {
			JSONObject object = (JSONObject) json;
			for (Iterator<String> keys = object.keys(); keys.hasNext();) {
				String key = keys.next();
				node.children.add(node(key, object.get(key)));
			}
		} else if (json instanceof JSONArray) {
			JSONArray array = (JSONArray) json;
			for (int i = 0; i < array.length(); i++)
				node.children.add(node(null, array.get(i)));
		} else if (json != JSONObject.NULL)
			node.value = json;
		node.f = node.children.size();
		return node;
	}
}
