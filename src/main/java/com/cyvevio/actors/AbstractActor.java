package com.cyvevio.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import java.util.ArrayList;

/**
 * Abstract base class for actors
 *
 */
public abstract class AbstractActor extends Actor
{
	public static boolean loggingEnabled = true;
	protected final String logTag = "AbstractActorLog";

  protected BitmapFont font;

  private TextureRegion background;
  
  /**
	 * List of all overlays present over the actor
	 */
	private ArrayList<TextureRegion> overlays = new ArrayList<TextureRegion>();

	/**
	 * Background and overlays are drawn only if this is true
	 */
	private boolean showOverlays = false;

	/**
	 * Animation played as the actor's intro
	 */
	private Animation introAnimation;
	
	private Animation loopAnimation;
	
	private ParticleEffect particleEffect;
	
	/**
	 * True until intro animation is playing for actor
	 */
	private boolean introPlaying = false;
	
	/**
	 * True until outro animation is playing for actor
	 */
	private boolean outroPlaying = false;
	
	/**
	 * True when actor is idle
	 */
	private boolean idle = true;
	
	/**
	 * True when the intro animation frames are looped
	 */
	private boolean introLooping = false;
	
	/**
	 * If this is true the intro stops once finished and is not restarted after the outro
	 */
	private boolean introReversed = false;
	
	private boolean hasParticles;

  /**
	 * Text is drawn only if this is true
	 */
	protected boolean textEnabled = false;

	protected float textOffsetX = 0;
	protected float textOffsetY = 0;
	/**
	 * This runs before the constructor body calls setSize, so it takes the width the actor had
	 * then, not w.
	 */
	protected float textWidth = this.getWidth();

	protected float baseWidth = 100;
	
	protected String text = "";

	protected boolean scaled = false;
	
	private float elapsed = 0;
	
	private float particleOffsetX = 0;
	private float particleOffsetY = 0;
	
	private float lastSecondNanos = System.nanoTime();
	private float secondsElapsed = 0;
	
	/**
	 * Constructor which just sets height/width of actor
	 */
	public AbstractActor(float w, float h, boolean scaled)
	{
		this.scaled  = scaled;
		if (scaled)
		{
			float scaleRatio = 1f;
			
			// use the smaller of the two scale ratios
			if (GameUtils.getScaleX() < GameUtils.getScaleY()) scaleRatio = GameUtils.getScaleX(); 
			else scaleRatio = GameUtils.getScaleY();
			
			// scale it
			float unscaledWidth = w * scaleRatio;
			float unscaledHeight = h * scaleRatio;
			setSize(unscaledWidth, unscaledHeight);
		}
		else
			setSize(w, h);
	}

  public void setText(BitmapFont font, String text, boolean textEnabled) {
    this.font = font;
    this.text = text;
    this.textEnabled = textEnabled;
  }

  private void drawText(Batch batch) {
    // The actor color's L component is copied onto the font before each draw.
    font.getColor().a = getColor().a;
    font.draw(batch, text, getX() + textOffsetX, getY() + textOffsetY, textWidth, 1, true);
  }

	/**
	 * Returns the seconds elapsed since actor was added to stage
	 * @return
	 */
	public float getSecondsElapsed()
	{
		return secondsElapsed;
	}
	
	/**
	 * Basic method to be used for most of the sliding in actos from sides
	 * @param x
	 * @param y
	 * @param duration
	 */
	public void moveTo(float x, float y, float duration)
	{
		MoveToAction moveTo = new MoveToAction();
		moveTo.setPosition(x, y);
		if (duration > 0) moveTo.setDuration(duration);
		this.addAction(moveTo);
	}

  /**
   * Set background for actor.
   *
   * @param background - Image of the background
   * @param enableBg - enables drawing of background and overlays
   */
	public void setBackground(TextureRegion background, boolean enableBg)
	{
		this.background = background;
		showOverlays = enableBg;
	}
	
	@Override
	public void act(float delta)
	{
		// Actions run first, and then the timers advance.
		super.act(delta);
		
		elapsed += delta;
		// The seconds counter follows System.nanoTime rather than delta and grows by at most one
		// per act() call.
		if (System.nanoTime() - lastSecondNanos >= 1000000000f)
		{
			secondsElapsed += 1f;
			lastSecondNanos = System.nanoTime();
		}
	}
	
	/**
	 * In order to draw text over an actor this will set its offset allowing centre or left align of text
	 * @param textOffsetX
	 * @param textOffsetY
	 * @param width - when text needs to be wrapped use this
	 */
	public void setTextLayout(float textOffsetX, float textOffsetY, float width)
	{
		// Values are given unscaled and stored times GameUtils.getScale(); e.g. an offset of 10 at
		// scale 1.5 becomes 15.
		this.textOffsetX = GameUtils.getScale() * textOffsetX;
		this.textOffsetY = GameUtils.getScale() * textOffsetY;
		this.textWidth = GameUtils.getScale() * width;
		
		if (scaled)
		{
			this.textOffsetX = GameUtils.getScale() * textOffsetX;
			this.textOffsetY = GameUtils.getScale() * textOffsetY;
		}
	}
	
	/* Draw the actor on stage other than text layers
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// The draw order is background, text, overlays, intro frame, outro frame, then particles,
		// so each later layer lands on top.
		super.draw(batch, parentAlpha);
		
		// Background and overlays take the actor's color from the batch.
		batch.setColor(getColor());
		if (showOverlays && background != null) {
			batch.draw(background, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
					getScaleY(), getRotation());
		}

    // Text sits above the background but below the overlays and animations.
    if (text != "" && font != null && textEnabled) {
      super.draw(batch, parentAlpha);
      drawText(batch);
		}
		
		// Overlays are drawn only if allowed
		if (showOverlays && overlays != null)
		{
			for (int i = 0; i < overlays.size(); i++)
				batch.draw(overlays.get(i), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());
		}
		
		/*********************************** Play intro animations if any **************************************************/
		if (introPlaying && introAnimation != null)
		{
			// play the intro animation
			batch.draw(introAnimation.getKeyFrame(elapsed, introLooping), getX(), getY(),
					getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			
			// Without introReversed, the intro keeps drawing after it ends, either looping or
			// holding its last frame.
			if (introAnimation.isAnimationFinished(elapsed) && introReversed)
			{
				introPlaying = false;
			}
		}
		
		// The outro plays loopAnimation on the shared elapsed clock; when it ends, the actor goes
		// idle and replays the intro unless introReversed is set.
		if (outroPlaying && loopAnimation != null)
		{
			if (loopAnimation.isAnimationFinished(elapsed))
			{
				if (introReversed == false)
				{
					introPlaying = true;
					outroPlaying = false;
					idle = true;
					lastSecondNanos = 0;
				}
				else
				{
					introPlaying = false;
					outroPlaying = false;
					idle = true;
					lastSecondNanos = 0;
				}

			}
			
			// This is checked again because the block above may have just ended the outro, so its
			// finished frame is skipped.
			if (outroPlaying)
			{
				batch.draw(loopAnimation.getKeyFrame(elapsed, false), getX(), getY(),
						getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
		}
		
		// particleEffect must be non-null whenever hasParticles is true.
		if (hasParticles)
		{
			particleEffect.draw(batch, Gdx.graphics.getDeltaTime());
			particleEffect.setPosition(getX() + particleOffsetX, getY() + particleOffsetY);
		}
	}
}
