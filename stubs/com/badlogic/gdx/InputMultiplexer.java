// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one returns true.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

public class InputMultiplexer implements InputProcessor {
	private final ArrayList<InputProcessor> processors = new ArrayList<>();

	public InputMultiplexer(InputProcessor... processors) {
		this.processors.addAll(Arrays.asList(processors));
	}

	public void addProcessor(InputProcessor processor) {
		processors.add(processor);
	}

	private boolean handOn(Predicate<InputProcessor> event) {
		for (InputProcessor p : processors)
			if (event.test(p))
				return true;
		return false;
	}

	public boolean keyDown(int keycode) {
		return handOn(p -> p.keyDown(keycode));
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return handOn(p -> p.touchDown(screenX, screenY, pointer, button));
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return handOn(p -> p.touchDragged(screenX, screenY, pointer));
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return handOn(p -> p.touchUp(screenX, screenY, pointer, button));
	}
}
