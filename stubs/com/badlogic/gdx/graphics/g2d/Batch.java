// Stand-in for libGDX's Batch: drawing does nothing in the stand-in.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public interface Batch {
	void begin();

	void end();

	void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation);

	void setColor(Color color);
}
