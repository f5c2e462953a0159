/*
 * Static helpers that drive MyZooGame on a 1280x720 desktop application the way a player does.
 * start resets the statics that earlier runs leave behind and builds the game. launch taps a
 * launch screen button, and tap, drag and key feed the current input processor. Private state is
 * read through get, which screen, kids and playing build on.
 */
package com.cyvevio.myzoo;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Frame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.screen.MainMenuScreen;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Drives the game on the desktop test application as a player would. */
public final class Play {
	public static final String ANIMALS = "tiger rhino giraffe zebra crocodile lion peacock elephant hippo gorilla deer kangaroo ostrich leopard bear";
	public static LwjglApplication app;

	/** A fresh game on a 1280x720 window, showing the launch screen. */
	public static void start() {
		MainMenuScreen.layout = null;
		MainMenuScreen.backgroundTexture = null;
		MainMenuScreen.panLocked = false;
		MyZooGame.voiceInput = null;
		MyZooGame.voiceOutput = null;
		app = new LwjglApplication(new MyZooGame(), 1280, 720);
		// Forces desktop behaviour and no horizontal offset for the helpers that follow.
		GameUtils.isAndroid = false;
		GameUtils.xOffset = 0;
	}

	/** Taps the launch screen's button i: 0 the zoo, 1 the quiz. */
	public static void launch(int i) {
		Stage s = get(screen(), "stage");
		tap(s, kids(s.getRoot()).get(i));
	}

	public static void step(float seconds) {
		app.step(seconds);
	}

	@SuppressWarnings("unchecked")
	public static <T> T screen() {
		// The cast is unchecked, so a wrong type fails where the caller assigns the result.
		return (T) ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	static InputProcessor in() {
		return Gdx.input.getInputProcessor();
	}

	/** Taps the middle of the part of the actor the stage's camera shows. */
	public static void tap(Stage s, Actor a) {
		float x = a.getX(), y = a.getY();
		// Only positions are added, so parents that scale or rotate are not accounted for.
		for (Actor p = a.getParent(); p != null; p = p.getParent()) {
			x += p.getX();
			y += p.getY();
		}
		Camera cam = s.getCamera();
		Viewport v = s.getViewport();
		// l and b are the lower-left corner of the rectangle of extent v.f() by v.g(), centred on
		// the camera, and the actor's box is clipped to it. For example, an actor spanning x 100
		// to 300 with l at 200 is tapped at x 250.
		float l = cam.position.x - v.f() / 2, b = cam.position.y - v.g() / 2;
		float x0 = Math.max(x, l), x1 = Math.min(x + a.getWidth(), l + v.f());
		float y0 = Math.max(y, b), y1 = Math.min(y + a.getHeight(), b + v.g());
		assertTrue("actor on screen", x0 < x1 && y0 < y1);
		// The overlap's centre is scaled by v.b()/v.f() and v.c()/v.g(), and y is flipped because
		// touch coordinates grow downward.
		int sx = (int) (((x0 + x1) / 2 - l) * v.b() / v.f()), sy = (int) (v.c() - ((y0 + y1) / 2 - b) * v.c() / v.g());
		in().touchDown(sx, sy, 0, 0);
		in().touchUp(sx, sy, 0, 0);
	}

	/** A finger drag from (x, y) in steps of (dx, dy) pixels, about 15 ms apart. */
	public static void drag(int x, int y, int dx, int dy, int steps) throws InterruptedException {
		in().touchDown(x, y, 0, 0);
		for (int i = 1; i <= steps; i++) {
			Thread.sleep(15);
			in().touchDragged(x + dx * i, y + dy * i, 0);
		}
		// With steps 0, the finger goes down and up at the same point.
		in().touchUp(x + dx * steps, y + dy * steps, 0, 0);
	}

	public static void key(int keycode) {
		// Only keyDown is sent; no keyUp follows.
		in().keyDown(keycode);
	}

	/** Whether the clip is playing on the frame clock. */
	public static boolean playing(Object clip) {
		return ((Map<?, ?>) get(Frame.class, "clips")).containsKey(clip);
	}

	public static List<Actor> kids(Actor group) {
		return get(group, "children");
	}

	/** The top-most child with that name. */
	public static Actor named(Actor group, String name) {
		Actor found = null;
		// Each match overwrites the previous one, so the last child with the name wins, and null
		// means there is none.
		for (Actor a : kids(group))
			if (name.equals(a.getName()))
				found = a;
		return found;
	}

	/** A field's value, private or inherited (of a Class: a static field). */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object o, String name) {
		// Walks up the superclasses until the field is found; a name found nowhere ends in a
		// NullPointerException once k runs past Object. For a Class, f.get ignores its argument
		// because the field is static.
		for (Class<?> k = o instanceof Class ? (Class<?>) o : o.getClass();; k = k.getSuperclass())
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
	}
}
