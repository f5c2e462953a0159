/*
 * Shows a Spine skeleton animation as a scene2d actor, with optional text. The constructor scales
 * position and size from GameUtils; loadSkeleton must run before act or draw, because it creates
 * the skeleton, the animation state and the renderer. Each act call advances the animation and
 * places the skeleton at the actor's bottom centre, so move actions carry it along. draw renders
 * the skeleton at the actor's alpha and then the text.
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
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.WeightedMeshAttachment;

public class SpineActor extends Actor
{
    private SkeletonRenderer renderer;
    private Skeleton skeleton;
    public AnimationState animationState;
    
	BitmapFont font;
	boolean showText;
	protected float textOffsetX = 0;
	protected float textOffsetY = 0;
	protected float textWidth = this.getWidth();

	protected float baseWidth = 100;
	
	protected String text = "";

	protected boolean scaled = false;
	
	/**
	 * Set when any slot's current attachment is a mesh.
	 */
	boolean hasMeshes = false;

	PolygonSpriteBatch atlas;

	private void drawText(Batch batch)
	{
		font.getColor().a = this.getColor().a;
		font.draw(batch, text, getX() + textOffsetX, getY() + textOffsetY , textWidth, 1, true);
	}

	public SpineActor(float x, float y, float w, float h)
    {
		// Width and height are scaled separately on each axis, unlike the base actor's single
		// ratio.
		this.setWidth(w * GameUtils.getScaleX());
		this.setHeight(h * GameUtils.getScaleY());
		this.setPosition(x * GameUtils.getScaleX(), y * GameUtils.getScaleY());
    	atlas = new PolygonSpriteBatch();
    }

    public void loadSkeleton(AssetLoader assets, String name, String value)
    {
  		// value is split at its first whitespace into the skeleton file name and the animation
  		// name, for example "lion idle" gives "lion" and "idle". A value with no whitespace has no
  		// second part and fails when the animation is set.
  		String strArry[] = value.toString().split("\\s",2);
  		
  		assets.getAssetManager(name).b("data/Spine/" + strArry[0] + ".atlas", TextureAtlas.class);
      assets.getAssetManager(name).b();
  		
  		// The atlas holds the textures of the Spine skeleton.
  		TextureAtlas textureAtlas = assets.getAssetManager(name).a("data/Spine/" + strArry[0] + ".atlas", TextureAtlas.class);
      SkeletonJson skeletonJson = new SkeletonJson(textureAtlas);
      // Skeleton scale follows the actor's width; a width of 250 gives 0.5.
      skeletonJson.setScale(this.getWidth()/500);

      /*
      * Reads the skeleton data either from the asset loader or from the internal Json file
      */
      SkeletonData skeletonData;
      // Skeleton data held by the asset loader is used if present; otherwise it is read from the
      // internal JSON file of the same name.
      if(assets.getSkeletonData(strArry[0]) == null)
      {
    		skeletonData = skeletonJson.readSkeletonData(Gdx.files.internal("data/Spine/" + strArry[0] + ".json"));
      }
      else
      {
        System.out.println("DS Reading " + strArry[0] + " skeleton data from assets");
        skeletonData = skeletonJson.readSkeletonData(assets.getSkeletonData(strArry[0]));
      }

      AnimationStateData stateData = new AnimationStateData(skeletonData);
      animationState = new AnimationState(stateData);

  		skeleton = new Skeleton(skeletonData);
      /*
      * This checks if any of the slots are Meshes.
      */

      for(int i = skeleton.getSlots().size - 1; i >= 0; i--)
      {
  			Attachment object = skeleton.getSlots().get(i).getAttachment();
        if(object instanceof MeshAttachment|| object instanceof WeightedMeshAttachment )
        {
            this.hasMeshes = true;
        }
      }

      skeleton.updateWorldTransform();

      renderer = new SkeletonRenderer<>();

			// and finally starts the animation
		  animationState.setAnimation(0, strArry[1], true);
	}

	@Override
	public void act(float delta)
    {
		// The animation pose is applied before the skeleton is moved to the actor's current
		// position.
		animationState.update(delta);
		animationState.apply(skeleton);

		//These make sure that the animation follows the move action
    skeleton.updateWorldTransform();
    skeleton.setX(this.getX()+this.getWidth()/2);
    skeleton.setY(this.getY());

    skeleton.update(delta);
    skeleton.updateWorldTransform();

		// Actions run after the skeleton has been placed, so a position change shows on the next
		// frame.
		super.act(delta);
	}

	@Override
    public void draw(Batch batch, float parentAlpha)
    {
  			// The skeleton takes the actor's alpha so fade actions also fade it.
  			skeleton.getColor().a = this.getColor().a;
        // Draws the skeleton
  			renderer.draw(batch, skeleton);

    if (text != "" && font != null && showText)
    {
			super.draw(batch, parentAlpha);
			drawText(batch);
		}

		super.draw(batch, parentAlpha);

	}
}
