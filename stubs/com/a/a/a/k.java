// Stand-in for Spine's skinned (weighted) mesh attachment.
package com.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class k extends b {
	public k(TextureRegion region) {
		super(region);
	}
}
