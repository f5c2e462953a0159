/*
 * Builds and runs a scene of several levels described by JSON from saveData, switching between
 * them with on-screen arrows and playing each level's narration in sequence. show creates the
 * stage, lists and random source, then loadLevel turns the current level's units into backgrounds,
 * board items or spine actors. render calls checkLevelChange every frame, and that is what starts
 * a level's audio queue after currentLevel changes. The sounds, sprites and audioByLevel
 * collections are shared by loading, playback and teardown. On Android, seconds measured from
 * startTime are added to a string preference under prefKey when the screen pauses or exits.
 */
package com.cyvevio.myzoo.screen;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.actors.RandomWanderActor;
import com.cyvevio.actors.SpineActor2;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.a.a.n;
import org.a.a.y;

public class LevelScreen implements Screen {

	Stage stage;

	/**
	 * Used as the asset key for every image, atlas, music and JSON load, and passed to GameUtils
	 * when switching screens.
	 */
	String atlasName = "RenderScreen";
	public MyZooGame game;
	
	Random random;
	JsonValue currentGroup;
	JsonValue currentUnit;
	int levelCount;
	
	// Audio Stuff
	Group group;
	/**
	 * Holds every Music started by playAudio or playAudioQueue; stopAudio disposes all of them and
	 * empties the list.
	 */
	ArrayList<Music> sounds;
	/**
	 * Maps a level index to the audio names gathered from its spine units; a level gets an entry
	 * only if it has at least one, and each reload replaces it.
	 */
	HashMap<Integer, ArrayList<String>> audioByLevel;
	int currentLevel = 0;
	boolean playingAudio = false;
	/**
	 * Holds the batch of each spine actor; render updates their projection each frame and
	 * reloadLevel disposes them.
	 */
	ArrayList<PolygonSpriteBatch> sprites;
	String prefKey;
	n startTime;
	n currentTime;
	
	AssetLoader saveData;
	com.badlogic.a.a.b platformHelper;
	Preferences prefs;
	
	/**
	 * Only stores collaborators and sets GameUtils.utilsKey; the stage and collections are not
	 * created until show runs.
	 */
	public LevelScreen(MyZooGame game, AssetLoader saveData,
			com.badlogic.a.a.b platformHelper, Preferences prefs, String prefKey){
		this.game = game;
		this.saveData = saveData;
		this.platformHelper = platformHelper;
		this.prefs = prefs;
		this.prefKey = prefKey;
		
		GameUtils.utilsKey = atlasName;
	}
	
	private void addItem(final JsonValue item){
		// Split item name into folder and file
		String[] nameParts = item.e("itemName").split(" ");
		String folderName = nameParts[0];
		String fileName = nameParts[1];
		
		final RandomWanderActor itemActor = new RandomWanderActor(item.g("width"), item.g("height"), random, true);
		
		itemActor.setBackground(saveData.loadImage(atlasName,
				folderName+"/"+fileName), true);
		
		// x is scaled and shifted by GameUtils.xOffset, while y is only scaled.
		itemActor.setPosition(item.g("x") * GameUtils.getScaleX() + GameUtils.xOffset,
				item.g("y") * GameUtils.getScaleY());
		
		if(item.b("text")){
			itemActor.setText(saveData.titleFont, item.e("text"), 
					true);
			itemActor.setTextLayout(item.g("textX"),
					item.g("textY"), item.g("textW"));
		}
		
		Vector2 newPosition = new Vector2(itemActor.getX(), itemActor.getY());
		
		// The item starts 1080 scaled units above its place and slides down to the saved position
		// over 2 seconds; with scaleY 0.5 it starts 540 units higher.
		itemActor.setPosition(itemActor.getX(), itemActor.getY() + 1080 * GameUtils.getScaleY());
		itemActor.addAction(Actions.moveTo(newPosition.x,
				newPosition.y, 2, Interpolation.pow2Out));
		
		stage.b(itemActor);
								
		// A tap stops every tracked sound before playing the item's own audio, so only one of them
		// is heard at a time.
		itemActor.addListener(new ActorGestureListener(){
			
			@Override
			public void tap(InputEvent event, float x, float y,
					int pointer, int button) {
				if(item.b("audio") && item.e("audio") != null){
					stopAudio();
					playAudio(item.e("audio"));
				}
				
			}
		});
		
	}
	
	/**
	 * Effect names match case-insensitively, each name triggers only its own branch, and an
	 * unknown name does nothing.
	 */
	private void applyEffect(SpineActor2 actor, String effectName){
		if(effectName.equalsIgnoreCase("fadeIn")){
			// fadeOut(0) hides the actor at once; it then waits 0.5 s and fades in over 0.5 s.
			actor.addAction(Actions.sequence(Actions.fadeOut(0), 
					Actions.delay(0.5f),
					Actions.fadeIn(0.5f)));
		}
		if(effectName.equalsIgnoreCase("flipX")){
			actor.setFlip(true, false);
		}
		if(effectName.equalsIgnoreCase("fadeBtn")){
			// The actor starts invisible at 20% scale, then fades in and grows to full size
			// together over 1.5 s.
			actor.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0), 
					Actions.scaleTo(0.2f, 0.2f)),
					Actions.parallel(Actions.fadeIn(1.5f),
							Actions.scaleTo(1f, 1f, 1.5f))));
		}
		if(effectName.equalsIgnoreCase("moveToY")){
			Vector2 newPosition = new Vector2(actor.getX(), actor.getY());
			actor.setPosition(actor.getX(), 
					actor.getY() + 1200 * GameUtils.getScaleY());
			actor.addAction(Actions.moveTo(newPosition.x,
					newPosition.y, 2, Interpolation.pow2Out));
		}
		if(effectName.equalsIgnoreCase("moveToX")){
			Vector2 newPosition = new Vector2(actor.getX(), actor.getY());
			// An actor left of the threshold (half the width minus 100) enters from the left,
			// otherwise from the right; with width 1920 the threshold is 860, so an actor at x=400
			// starts at 400 − 800·scaleY.
			if(actor.getX() < (Gdx.graphics.getWidth() / 2) - 100){
				actor.setPosition(actor.getX() - 800 * GameUtils.getScaleY(), 
						actor.getY());
			}else{
				actor.setPosition(actor.getX() + 800 * GameUtils.getScaleY(), 
						actor.getY());
			}
			actor.addAction(Actions.moveTo(newPosition.x,
					newPosition.y, 1));
		}
		
	}
	
	///// Detect Level Change /////
	int lastLevel = -1;
	
	/**
	 * On the first frame lastLevel is −1, so the current level's audio plays once; after that
	 * audio restarts from index 0 only when currentLevel differs from the level last played.
	 */
	public void checkLevelChange(){
		if(lastLevel < 0){
			lastLevel = currentLevel;
			playLevelAudio(currentLevel);
		}
		if(lastLevel != currentLevel){
			audioIndex = 0;
			playLevelAudio(currentLevel);
			lastLevel = currentLevel;
		}
	}
	
	// Play Audio Queue on Level Load
	int audioIndex = 0;
	
	/**
	 * Plays the name at audioIndex and advances the index; its completion listener calls this
	 * method again, so the queue plays one sound after another. It does nothing while paused is
	 * true.
	 */
	private void playAudioQueue(final ArrayList<String> audioQueue){
		
		if(!paused){
			if(audioIndex < audioQueue.size()){
				try{
					playingAudio = true;
					// Get Sound Name from Queue
					Music sound =
							saveData.loadMusic(saveData.getAssetManager(atlasName), audioQueue.get(audioIndex));
					// Play Sound
					sound.play();
					// Add to ArrayList
					sounds.add(sound);
					// Increment Index
					audioIndex++;
					
					// Play Next Sound in Queue
					sound.setOnCompletionListener(new Music.OnCompletionListener() {

						@Override
						public void onCompletion(Music audio) {
							// Dispose
							audio.dispose();
							// Play Level Audio
							playAudioQueue(audioQueue);
						}
					});
				}catch(Exception e){
					// When loading or playing fails, the message is printed and no completion
					// listener is set, so the chain stops at that entry.
					System.out.println(e.getMessage());
				}
			}else{
				// Reset the queue once it has finished
				if(autoAdvance && audioIndex >= audioQueue.size()){
					audioIndex = 0;
					playingAudio = false;
				}
			}
		}
	}
	
	boolean autoAdvance = true;
	
	/**
	 * A level with no entry in audioByLevel plays nothing, but sounds already playing are still
	 * stopped first.
	 */
	private void playLevelAudio(int level){
		// Clear Previous Audio
		stopAudio();
		
		// Iterate Through Audio by Level Map
		for(Map.Entry<Integer, ArrayList<String>> entry : audioByLevel.entrySet()){
			if(entry.getKey() == level){
				// Play Audio from that level
				final ArrayList<String> audioQueue = entry.getValue();
				// Play Each Audio File
				playAudioQueue(audioQueue);
				// Exit Audio Check Loop
				break;
			}
		}
	}
	
	/**
	 * The reference aspect ratio is fitted to the screen; with a 1920×1080 reference on a
	 * 2400×1080 screen, newWidth is 1920, which is less than 2400, so the viewport is 1920×1080.
	 */
	private void setupStage(){
		// For correcting aspect ratio; we set the viewport for stage
		float newWidth = (GameUtils.referenceWidth *
				Gdx.graphics.getHeight())
				/ GameUtils.referenceHeight;
		if(Gdx.graphics.getWidth() > newWidth){
			stage = new Stage(
					new StretchViewport(newWidth,
							Gdx.graphics.getHeight()));
		}else if(Gdx.graphics.getWidth() <= newWidth){
			float newHeight = 
					(GameUtils.referenceHeight *
							Gdx.graphics.getWidth())
							/ GameUtils.referenceWidth;
			stage = new Stage(
					new StretchViewport(Gdx.graphics.getWidth(),
							newHeight));
		}
		stage.getCamera().position.a(stage.getViewport().f() / 2,
				stage.getViewport().g() / 2, 0f);
		
		GameUtils.setScreenSize(stage.getViewport());
	}
	
	/**
	 * numSeconds, derived from startTime and currentTime, is added to the stored total, which is
	 * kept as text such as "30 Seconds"; a further 15 gives "45 Seconds". A stored value in any
	 * other form makes parseInt throw.
	 */
	private void saveElapsedTime(){
		if(Gdx.app.getType() == ApplicationType.Android){
			currentTime = n.a();
			int numSeconds = y.a(startTime, currentTime).c();
			System.out.println("Pref : " + prefs);
			
			// Add the elapsed seconds to any previously saved total
			if(prefs.contains(prefKey)){
				int savedData = Integer.parseInt(prefs.getString(prefKey).replace(" Seconds", ""));
				prefs.putString(prefKey, 
						(numSeconds + savedData) + " Seconds");
			}else{
				prefs.putString(prefKey, 
						(numSeconds) + " Seconds");
			}
			
			System.out.println("Pref : " + prefs.get());
			prefs.flush();
		}
	}
	
	/**
	 * speedX and speedY store each arrow's home position, which its shake loop swings around.
	 */
	private void addNavArrows(){
		// Create Previous Arrow
		final RandomWanderActor prevArrow = new RandomWanderActor(150, 150, random,
				true);

		prevArrow.setBackground(saveData.loadImage(atlasName,
				"arrow"), true);

		prevArrow.setPosition(25 * GameUtils.getScaleX(), 
				25 * GameUtils.getScaleY());
		
		prevArrow.speedX = prevArrow.getX();
		prevArrow.speedY = prevArrow.getY();
		
		// Show only when a previous level exists
		if(currentLevel > 0){
			// With levelCount 3, level 0 gets only the next arrow, level 2 only the previous one,
			// and level 1 both.
			stage.b(prevArrow);
		}
		
		// Apply Shake Effect
		prevArrow.setOrigin(prevArrow.getWidth()/2,
				prevArrow.getHeight()/2);

		// Swings forever 25 scaled units to each side of home, 0.5 s per leg.
		prevArrow.addAction(Actions.forever(
				Actions.sequence(Actions.moveTo(prevArrow.speedX + (25 * GameUtils.getScaleX()),
						prevArrow.speedY, 0.5f),
						Actions.moveTo(prevArrow.speedX - (25 * GameUtils.getScaleX()),
								prevArrow.speedY, 0.5f))));

		prevArrow.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the index changes and the layout is rebuilt here; the new level's audio
				// starts on the next frame through checkLevelChange.
				autoAdvance = false;
				// Go back to previous level
				currentLevel--;
				reloadLevel();

			}
		});
		
		// Create Next Arrow
		final RandomWanderActor nextArrow = new RandomWanderActor(150, 150, random,
				true);

		final TextureRegion arrowRegion =
				new TextureRegion(
				saveData.loadImage(atlasName,"arrow"));
		// A new region is flipped, so the previous arrow's image keeps its direction while the
		// next arrow points the other way.
		arrowRegion.flip(true, false);
		
		nextArrow.setBackground(arrowRegion, true);

		// Placed at 1750 scaled units plus twice xOffset, on the opposite side of the screen from
		// the previous arrow.
		nextArrow.setPosition((1750 * GameUtils.getScaleX()) + GameUtils.xOffset * 2,
				25 * GameUtils.getScaleY());
		
		nextArrow.speedX = nextArrow.getX();
		nextArrow.speedY = nextArrow.getY();
		
		// Show only when a next level exists
		if(currentLevel < levelCount - 1){
			stage.b(nextArrow);
		}
		
		// Apply Shake Effect
		nextArrow.setOrigin(nextArrow.getWidth()/2,
				nextArrow.getHeight()/2);

		nextArrow.addAction(Actions.forever(
				Actions.sequence(Actions.moveTo(nextArrow.speedX - (25 * GameUtils.getScaleX()),
						nextArrow.speedY, 0.5f),
						Actions.moveTo(nextArrow.speedX + (25 * GameUtils.getScaleX()),
								nextArrow.speedY, 0.5f))));

		nextArrow.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				autoAdvance = false;
				// Advance to next level
				currentLevel++;
				reloadLevel();

			}
		});
	}
	
	private void addHomeButton(){
		final RandomWanderActor backBtn = new RandomWanderActor(150, 150, random,
				true);

		backBtn.setBackground(saveData.loadAtlas(saveData.getAssetManager(atlasName), "zooButtons").a("button6"), true);

		// The button starts 200 pixels above the screen height and slides to (50, 920) scaled over
		// 0.5 s.
		backBtn.setPosition(50 * GameUtils.getScaleX(),
				Gdx.graphics.getHeight() + 200);
		// Add Back Button
		stage.b(backBtn);

		backBtn.setOrigin(backBtn.getWidth()/2,
				backBtn.getHeight()/2);

		backBtn.addAction(Actions.moveTo(50 * GameUtils.getScaleX(),
				920 * GameUtils.getScaleY(), 0.5f));

		backBtn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				playAudio("btn");
				// Shrinks to 20%, overshoots to 120%, settles and waits, so teardown runs about
				// 0.7 s after the click.
				backBtn.addAction(Actions.sequence(Actions.sequence(Actions.scaleTo(0.2f,0.2f,0.1f),
						Actions.scaleTo(1.2f,1.2f,0.2f),
						Actions.scaleTo(1f,1f,0.2f)),
						Actions.delay(0.2f),
						Actions.run(new Runnable(){
							@Override
							public void run(){
								if(Gdx.app.getType() == ApplicationType.Android){
									saveElapsedTime();
								}
								// Same exit order as the back key: stop audio, rebuild, unload
								// this screen's assets, dispose the stage, then switch screens.
								stopAudio();
								reloadLevel();
								saveData.unloadScreen(atlasName, prefKey);
								stage.dispose();
								GameUtils.switchScreen(atlasName, 
										game, saveData, platformHelper);

							}
						})));

			}
		});
	}
	
	/**
	 * Also cuts off any queued narration, because playAudioQueue tracks its sounds in the same
	 * list.
	 */
	private void stopAudio(){
				// Dispose
				for(Music sound : sounds){
					sound.dispose();
				}
				sounds.clear();
	}
	
	/**
	 * Order matters: the stage, random source and collections must exist before loadLevel uses
	 * them, and the home button is added after the level.
	 */
	@Override
	public void show() {
		random = new Random();
		
		setupStage();
		
		audioByLevel = new HashMap<Integer, ArrayList<String>>();
		sounds = new ArrayList<Music>();
		
		sprites = new ArrayList<PolygonSpriteBatch>();
		
		loadLevel(currentLevel);
		
		addHomeButton();
		
		setBackHandler(stage, atlasName);
		
		// Save Start Time for counting elapsed
		startTime = n.a();
	}

	boolean paused = false;
	
	/**
	 * Each spine batch receives the camera's combined matrix so it draws in the same coordinates
	 * as the stage.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(16384);

		// tell the camera to update its matrices.
		stage.getCamera().update();

		for(PolygonSpriteBatch sprite : sprites){
			sprite.setProjectionMatrix(stage.getCamera().combined);
		}
		
		stage.b();
		
		// draw the actors
		stage.a();
		
		// Runs after drawing, so a level's audio starts on the first frame rendered after a
		// change.
		checkLevelChange();
		
	}
	
	/**
	 * The iterator advances level+1 times, so level 2 takes the third entry; if level is not below
	 * levelCount, currentGroup keeps the previous group.
	 */
	public void loadLevel(int level){
		// Get Current Level's Data
		JsonValue levels =
				saveData.loadJson(atlasName, prefKey)
						.a("attributes");
		JsonValue.a iterator = levels.u();
		levelCount = levels.f;
		if(level < levelCount){
			for(int index = 0; index <= level; index++){
				currentGroup = iterator.a();
			}
		}
		
		// Create Group
		group = new Group();
		
		// Add Elements to Group
		final ArrayList<String> audioQueue = new ArrayList<String>();
		
		Iterator<JsonValue> units = currentGroup.a("unit").u();
		while(units.hasNext()){
			currentUnit = units.next();
			// Units are sorted by substring: a name containing "bg" wins over "board", so "bg
			// forest" becomes a background from "bg/forest", and every other unit becomes a spine
			// actor.
			if(currentUnit.e("itemName").contains("bg")){
				// split Folder
				String[] nameParts = currentUnit.e("itemName").split(" ");
				String folderName = nameParts[0];
				String fileName = nameParts[1];
				// Add background
				addBackground(saveData.loadImage(
						atlasName, folderName+"/"+fileName));
			}else if(currentUnit.e("itemName").contains("board")){
				addItem(currentUnit);
			}else{
			addSpineActor(currentUnit, group, audioQueue);}
		}
		
		// Store Audio by Level
		if(!audioQueue.isEmpty()){
			audioByLevel.put(level, audioQueue);
		}
		
		stage.b(group);
		
		// Arrows are rebuilt on every load, so their visibility follows the new currentLevel.
		addNavArrows();
	
	}

	/**
	 * Recenters the camera on the viewport the same way setupStage does after creating the stage.
	 */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().a(width, height);
		stage.getCamera().position.a(stage.getViewport().f() / 2,
				stage.getViewport().g() / 2, 0f);
	}
	
	public void addBackground(TextureRegion region){
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		Image backgroundImage = new Image(drawable);
		backgroundImage.setBounds(
				0 * GameUtils.getScaleX(),
				0 * GameUtils.getScaleY(),
				region.r() * GameUtils.getScale(),
				region.s() * GameUtils.getScale());
		// Fill-parent makes the image cover its parent, whatever the scaled bounds set above.
		backgroundImage.setFillParent(true);
		stage.b(backgroundImage);
	}
	
	/**
	 * The multiplexer offers input to the stage first and then to this processor, which reports
	 * every key as handled.
	 */
	public void setBackHandler(final Stage stage, 
			final String screenName){
		InputAdapter backProcessor = 
				new InputAdapter() {

						@Override
						public boolean keyDown(int keycode) {
							// Escape or Android back key
							if (keycode == 131 || keycode == 4) {
								// Same teardown as the home button, without the press animation or
								// the button sound.
								if(Gdx.app.getType() == ApplicationType.Android){
									saveElapsedTime();
								}
								
								reloadLevel();
								// Dispose of objects
								stopAudio();
								saveData.unloadScreen(screenName, prefKey);
								stage.dispose();
								GameUtils.switchScreen(screenName, 
										game, saveData, platformHelper);
								return true;
							}
							return true;
						}
	
					};

			InputMultiplexer backHandlers = 
					new InputMultiplexer(stage, backProcessor);
			Gdx.input.setInputProcessor(backHandlers);
	}
	
	/**
	 * The effect is applied after the xOffset shift because moveToY and moveToX slide back to the
	 * position the actor has at that moment.
	 */
	protected void addSpineActor(
			final JsonValue type,
			Group group, final ArrayList<String> audioQueue){
		SpineActor2 actor = new SpineActor2(
				type.g("x"),
				type.g("y"),
				type.g("width"),
				type.g("height"));
		actor.setPosition(actor.getX() + GameUtils.xOffset, actor.getY());
		
		actor.loadSkeleton(saveData, atlasName, type.e("spineName"));
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		
		PolygonSpriteBatch sprite = actor.getBatch();
		// Collected so that render can set its projection and reloadLevel can dispose it.
		sprites.add(sprite);
		
		if(type.e("effect") != null){
			applyEffect(actor, type.e("effect"));
		}
		
		// Save Audio to Level Audio Queue
		if(type.b("audio")){
			// The name is only queued here; playLevelAudio plays it later, once the level becomes
			// current.
			audioQueue.add(type.e("audio"));
		}
		
		// Show Label if Exists
		if(type.b("text")){
			actor.setText(saveData.titleFont, type.e("text"), 
					true);
			actor.setLayout(type.g("textX"),
			type.g("textY"), type.g("textW"));

		}
		
		group.addActor(actor);

		// Taps on spine actors do nothing
		actor.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y,
					int pointer, int button) {
			}

		});
	}

	/**
	 * Plays a single sound without touching the level queue; it is tracked so stopAudio can stop
	 * it, and it disposes itself on completion.
	 */
	protected void playAudio(String audioName){
		try{
			// Get Sound by Name
			final Music sound =
					saveData.loadMusic(saveData.getAssetManager(atlasName), audioName);
			// Play Sound
			sound.play();
			// Add to ArrayList
			sounds.add(sound);
			
			sound.setOnCompletionListener(new Music.OnCompletionListener() {
				@Override
				public void onCompletion(Music audio) {
					// Dispose
					audio.dispose();
				}
			});
		}catch(Exception e){
			System.out.println(e.getMessage());
		}
	}
	
	@Override
	public void pause(){
		if(Gdx.app.getType() == ApplicationType.Android){
			saveElapsedTime();
		}
	}
	
	@Override
	public void resume(){
		// Reset Start Timer
		startTime = n.a();
	}
	
	@Override
	public void hide(){
		
	}
	
	/**
	 * Rebuilds the level at currentLevel and then adds a new home button; when currentLevel is not
	 * below levelCount, nothing happens.
	 */
	protected void reloadLevel(){
		if(currentLevel < levelCount){
			stage.e();
			// The removed spine actors' batches go with them.
			for(PolygonSpriteBatch sprite : sprites){
				sprite.dispose();
			}
			sprites.clear();
			loadLevel(currentLevel);
			addHomeButton();
		}
	}

}
