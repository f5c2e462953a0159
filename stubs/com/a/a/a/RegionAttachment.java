// Stand-in for Spine's RegionAttachment.
package com.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends b {
	public RegionAttachment(TextureRegion region) {
		super(region);
	}
}
