// Stand-in for libGDX's Stage: a root Group seen through a viewport; touches hit the top-most touchable actor and reach its listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

public class Stage implements InputProcessor {
	private final Viewport viewport;
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	/** The actor a listened-to touch went down on. */
	private Actor down;
	private float worldX, worldY;

	public Stage(Viewport viewport) {
		this.viewport = viewport;
		root.setSize(viewport.f(), viewport.g());
		getCamera().position.a(viewport.f() / 2, viewport.g() / 2, 0);
	}

	public Group getRoot() {
		return root;
	}

	/** addActor */
	public void b(Actor actor) {
		root.addActor(actor);
	}

	/** act */
	public void b() {
		// The delta is not capped here, whereas libGDX's act() caps it at 1/30 s.
		root.act(Gdx.graphics.getDeltaTime());
	}

	/** draw */
	public void a() {
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	/** clear */
	public void e() {
		for (Actor actor : root.children)
			actor.parent = null;
		root.children.clear();
	}

	public void dispose() {
		e();
	}

	public Camera getCamera() {
		return viewport.getCamera();
	}

	public Viewport getViewport() {
		return viewport;
	}

	/** Unprojects the screen point (y down) into the world (y up) and hits it. */
	private Actor hit(int screenX, int screenY) {
		Camera camera = getCamera();
		// Camera zoom is ignored here, whereas libGDX unprojects through the camera's inverse
		// matrix, which includes zoom.
		worldX = camera.position.x - viewport.f() / 2 + screenX * viewport.f() / viewport.b();
		worldY = camera.position.y - viewport.g() / 2 + (viewport.c() - screenY) * viewport.g() / viewport.c();
		return root.hit(worldX, worldY);
	}

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Actor hit = hit(screenX, screenY);
		down = null;
		for (Actor a = hit; a != null && down == null; a = a.parent)
			if (!a.listeners.isEmpty())
				down = hit;
		return down != null;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return down != null;
	}

	/** Over the actor it went down on, the touch is a tap/click for that actor and its ancestors. */
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Actor actor = down;
		down = null;
		if (actor == null)
			return false;
		// The release must hit the same actor exactly here, whereas libGDX's ClickListener also
		// accepts a release within a small tap square around it.
		if (hit(screenX, screenY) == actor) {
			float x = worldX, y = worldY;
			for (Actor a = actor; a != null; a = a.parent) {
				x -= a.getX();
				y -= a.getY();
			}
			for (Actor a = actor; a != null; a = a.parent) {
				for (EventListener listener : new ArrayList<>(a.listeners))
					listener.handle(x, y);
				x += a.getX();
				y += a.getY();
			}
		}
		return true;
	}
}
