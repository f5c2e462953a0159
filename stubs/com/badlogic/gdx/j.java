// Stand-in for libGDX's InputMultiplexer under its second name.
package com.badlogic.gdx;

public class j extends InputMultiplexer {
	public j(InputProcessor... processors) {
		super(processors);
	}
}
