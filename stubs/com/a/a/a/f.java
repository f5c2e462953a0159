// Stand-in for Spine's MeshAttachment.
package com.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class f extends b {
	public f(TextureRegion region) {
		super(region);
	}
}
