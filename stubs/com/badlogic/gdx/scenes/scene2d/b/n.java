// Stand-in for libGDX's TextureRegionDrawable under its second name.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class n extends TextureRegionDrawable {
	public n(o region) {
		super(region);
	}
}
