/*
 * Scene2D actor that plays a looping Spine animation and can draw a text caption over it. The
 * constructor scales its bounds by GameUtils.getScale and creates a private PolygonSpriteBatch.
 * loadSkeleton must be called before act, draw or setFlip, since the skeleton, animation state and
 * renderer are null until then. Each frame, act advances the animation and anchors the skeleton at
 * the actor's bottom centre. draw then pauses the stage's batch and renders the skeleton with the
 * private one.
 */
package com.cyvevio.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.WeightedMeshAttachment;

public class SpineActor2 extends Actor {

	private Skeleton skeleton;

	public AnimationState animationState;

	private SkeletonMeshRenderer skeletonRenderer;

	/**
	 * Field initialisers run before the constructor sets the size, so wrapWidth starts at 0 until
	 * setLayout assigns it.
	 */
	protected float offsetX = 0f, offsetY = 0f, wrapWidth = getWidth(),
			defaultWidth = 100;

	BitmapFont font;

	protected String text = "";

	protected boolean fixedPosition = false;
	
	boolean hasSpecialAttachments = false, textVisible;


	
	public SpineActor2(float x, float y, float width, float height) {
		
		setWidth(width * GameUtils.getScale());
		setHeight(height * GameUtils.getScale());
		setPosition(x * GameUtils.getScale(), y * GameUtils.getScale());
		
		batch = new PolygonSpriteBatch();

	}

	private void drawText(Batch spriteBatch) {

		// The caption fades with the actor because the font colour's alpha is set from the actor's
		// own alpha.
		font.getColor().a = getColor().a;
		// horizontally centred within wrapWidth
		font.draw(spriteBatch, text, getX() + offsetX, getY() + offsetY, wrapWidth,
				1, true);

	}

	PolygonSpriteBatch batch;

	public PolygonSpriteBatch getBatch() {

		return batch;
	}
	
	
	/**
	 * The offsets use the uniform scale, while wrapWidth uses only the horizontal scale; an offset
	 * of 30 at scale 0.5 becomes 15.
	 */
	public void setLayout(float offsetX, float offsetY, float wrapWidth) {

		this.offsetX = offsetX * GameUtils.getScale();
		this.offsetY = offsetY * GameUtils.getScale();

		this.wrapWidth = wrapWidth * GameUtils.getScaleX();

		if (fixedPosition) {
			this.offsetX = offsetX * GameUtils.getScale();
			this.offsetY = offsetY * GameUtils.getScale();

		}

	}

	public void setText(BitmapFont font, String text, boolean textVisible) {

		this.font = font;
		this.text = text;
		this.textVisible = textVisible;

	}
	
	
	public void loadSkeleton(AssetLoader assets, String screenKey, String name) {

	
		// The name holds the skeleton file stem, then, after the first whitespace, the animation
		// to loop. "lion walk" reads data/Spine/lion.atlas and lion.json and plays "walk" on track
		// 0. A name with no whitespace makes elements[1] throw.
		String elements[] = name.toString().split("\\s", 2);
		assets.getAssetManager(screenKey).b("data/Spine/"+elements[0]+".atlas", TextureAtlas.class);
		assets.getAssetManager(screenKey).b();

		TextureAtlas atlas = assets.getAssetManager(screenKey).a("data/Spine/"+elements[0]+".atlas",
				TextureAtlas.class);

		// Set up the skeleton loader to load animations
		SkeletonJson json = new SkeletonJson(atlas);

		// The skeleton is scaled so that 500 of its units match the actor's already-scaled width;
		// a 250-wide actor gives a scale of 0.5.
		json.setScale(getWidth() / 500);

		// Skeleton data
		SkeletonData skeletonData;

		if (assets.getSkeletonData(elements[0]) == null) {
			skeletonData = json.readSkeletonData(Gdx.files.internal("data/Spine/"+elements[0]+".json"));
		} else {

			System.out.println("DS Reading "+elements[0]+" skeleton data from assets");
			skeletonData = json.readSkeletonData(assets.getSkeletonData(elements[0]));

		}
		

		AnimationStateData stateData = new AnimationStateData(skeletonData);

		animationState = new AnimationState(stateData);

		skeleton = new Skeleton(skeletonData);
		
		// The flag is set if any slot holds either mesh attachment type; draw renders the skeleton
		// with or without it.
		for (int i = skeleton.getSlots().size - 1; i >= 0; i--) {

			Slot slot = skeleton.getSlots().get(i);

			Attachment attachment = slot.getAttachment();

			if (attachment instanceof MeshAttachment
					|| attachment instanceof WeightedMeshAttachment) {

				hasSpecialAttachments = true;
				

			}

		}

		skeleton.updateWorldTransform();

		
		skeletonRenderer = new SkeletonMeshRenderer();
		
		animationState.setAnimation(0, elements[1], true);

	}
	
	public void setFlip (boolean x, boolean y) {
		skeleton.setFlip(x, y);
	}
	

	@Override
	public void act(float delta) {

		animationState.update(delta);

		animationState.apply(skeleton);

		// Position the skeleton.
		skeleton.updateWorldTransform();
		// The skeleton's origin is placed at the horizontal centre of the actor and at its bottom
		// edge.
		skeleton.setX(getX()+getWidth()/2);
		skeleton.setY(getY());
		

		skeleton.update(delta);

	
		// The world transform is recomputed after the position and time change, so draw uses this
		// frame's pose and placement.
		skeleton.updateWorldTransform();

		super.act(delta);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// The stage batch is ended before the private batch begins and restarted afterwards, so
		// only one batch draws at a time. The passed batch must therefore already be begun.
		batch.end();
	
		// Only the actor's own alpha reaches the skeleton; parentAlpha is not applied to it.
		skeleton.getColor().a = getColor().a;
			
		this.batch.begin();
		
		// Draw the skeleton images
		skeletonRenderer.draw(this.batch, skeleton);
		
		this.batch.end();
		
		batch.begin();

		// The caption needs text, a font supplied by setText and textVisible set to true.
		if (text != "" && font != null && textVisible) {

			super.draw(batch, parentAlpha);
			drawText(batch);
		}

	

		super.draw(batch, parentAlpha);

	}



}
