/*
 * Zoo map menu. show builds two stages sized to the screen aspect and adds the background. It then
 * adds a SpineActor2 plus a transparent tappable area for each unit in the MainMenu JSON layout,
 * wires input, places the camera and adds an intro bubble. Tapping an animal saves the camera,
 * disposes the stages and sounds, and opens a LevelScreen named after it; the exit key releases
 * everything and quits. When resuming from a save, render auto-pans the camera until panLocked is
 * set. layout, backgroundTexture and prefs are static and outlive a single instance.
 */
package com.cyvevio.myzoo.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.actors.RandomWanderActor;
import com.cyvevio.actors.SpineActor2;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.support.CameraPanController;
import com.cyvevio.myzoo.support.SaveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class MainMenuScreen implements Screen {

	Stage mainStage, uiStage;
	/**
	 * Static, so the parsed layout is reused by later instances; only the exit-key path resets it
	 * to null.
	 */
	public static JsonValue layout;
	public static Preferences prefs;
	/**
	 * Cached the same way as layout: loaded once by show and cleared only on exit.
	 */
	public static TextureRegion backgroundTexture;
	CameraPanController panController;
	GestureDetector gestureDetector;
	String assetGroup = "MainMenu";
	ArrayList<Music> sounds;
	public static MyZooGame game;
	AssetLoader assets;
	com.badlogic.a.a.b batch;

	// when set, the camera auto-pans and the main lesson is played
	boolean resumeFromSave;
	/**
	 * Reference units, multiplied by GameUtils scale factors before use.
	 */
	float worldWidth = 4000, worldHeight = 1080;
	boolean loaded = false;

	/**
	 * Auto-pan phase flags for updateCamera: reachedStart marks the end of the downward sweep and
	 * reachedEnd the end of the upward one; neither is set back to false.
	 */
	boolean reachedEnd = false;
	boolean reachedStart = false;

	// Input
	InputMultiplexer inputMultiplexer;
	private JsonValue currentGroup=null;
	private JsonValue currentUnit=null;
	/**
	 * Only CameraPanController.c sets this true and nothing sets it false again, so once set it
	 * stops auto-pan for every later instance.
	 */
	public static boolean panLocked = false;
	/**
	 * Lets playSound run only one clip at a time; the clip's completion listener clears it.
	 */
	boolean soundPlaying = false;

	private ArrayList<String> objectNames;

	public MainMenuScreen(MyZooGame game, AssetLoader assets, com.badlogic.a.a.b batch,
			Preferences prefs,boolean resumeFromSave) {
		// game and prefs are static, so each new screen replaces the values seen by all instances.
		this.game = game;
		this.assets = assets;
		this.batch = batch;
		this.prefs = prefs;
		this.resumeFromSave=resumeFromSave;
		assets.backgroundMusic.setVolume(0.06f);
		
	}

	private void setupStages() {

		// set up stages
		float wScreenHeight = GameUtils.referenceWidth * Gdx.graphics.getHeight() /
				GameUtils.referenceHeight;
		if(Gdx.graphics.getWidth() > wScreenHeight){
			mainStage = new Stage(
					new StretchViewport(wScreenHeight,
							Gdx.graphics.getHeight()));
			uiStage = new Stage(
					new StretchViewport(wScreenHeight,
							Gdx.graphics.getHeight()));
		}
	else if (Gdx.graphics.getWidth() <= wScreenHeight) {
			// The same ratio the other way, used when the screen is no wider than the reference
			// aspect: keep the full width and derive the matching height.
			float hScreenWidth = GameUtils.referenceHeight * Gdx.graphics.getWidth() / GameUtils.referenceWidth;
		  mainStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), hScreenWidth));
		  uiStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), hScreenWidth));
		 }

		  // align the camera origin to the bottom left corner of the game stage
		  
		  mainStage.getCamera().position.a(mainStage.getViewport().f() /
		  2, mainStage.getViewport().g() / 2, 0);
		  uiStage.getCamera().position.a(uiStage.getViewport().f() / 2, uiStage.getViewport().g() / 2, 0);
		  

		// set up scaling based on screen size
		GameUtils.setScreenSize(mainStage.getViewport());
		GameUtils.setScreenSize(uiStage.getViewport());

	}

	private void addIntroBubble() {
		RandomWanderActor bubble = new RandomWanderActor(
				700, 450 , new Random(), true);
		bubble.setBackground(assets.loadImage(assetGroup,
				"backgrounds/board"), true);
		bubble.setPosition(700 * GameUtils.getScaleX() + GameUtils.xOffset,
				3600* GameUtils.getScale());
		bubble.setText(assets.titleFont,
				"All these animals live in the zoo,"
				+ "touch the animals to learn more about them.",
				true);
		bubble.setTextLayout(50f, 275, 600f);
		// The resting spot is recorded before the bubble is lifted 800 scaled units, so the moveTo
		// action slides it back down into place over 0.9 s.
		final Vector2 original = new Vector2(bubble.getX(), bubble.getY());
		
		 bubble.setPosition(
				 bubble.getX(),bubble.getY() +
				 800* GameUtils.getScaleY());
		 
		 bubble.addAction(Actions.moveTo(original.x, original.y, 0.9f,
				 Interpolation.pow2Out));
		 
		mainStage.b(bubble);
		// A tap plays the main lesson clip, subject to playSound's one-clip guard.
		bubble.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event,
					float x, float y, int count, int button) {
				playSound("mainLesson");
			}
		});

	}
	private void disposeSounds(){
		// Covers every clip started through playSound, including ones that have already finished.
		for(Music sound : sounds){
			sound.dispose();
		}
		sounds.clear();
	}

	@Override
	public void show() {

		setupStages();
		objectNames = new ArrayList<String>();
		// store sprites
		animations = new ArrayList<PolygonSpriteBatch>();

		sounds = new ArrayList<Music>();

		// loades the background
		if(backgroundTexture == null){
			// Loaded only on the first show; later instances reuse the static region.
			backgroundTexture = assets
				.loadImage(assetGroup, "backgrounds/background");
		}
		addBackground(backgroundTexture, 0, 0);
		// set up the camera panner
		panController = new CameraPanController(mainStage,mainStage.getViewport().f(),worldWidth*GameUtils.getScaleY());
		// The arguments are half tap square 20, tap interval 0.5 s, long press 2 s and maximum
		// fling delay 0.15 s. The detector must exist before setupInput below adds it to the
		// multiplexer.
		gestureDetector = new GestureDetector(20,0.5f,2,0.15f,panController);
		loadObjects();


		// set input listeners
		setupInput(mainStage, assetGroup);
		// Without a resume, the camera returns to the position stored by saveCamera, scaled back
		// up; for example, a stored x of 500 at scaleX 1.5 becomes 750. If nothing is stored, the
		// camera shows the top of the zoo. On a resume, resize places it and updateCamera moves
		// it.
		if(!resumeFromSave){
			// get stored coordinates
			if (prefs.contains("MyZoo: cameraX")
					&& prefs.contains("MyZoo: cameraY")){
			mainStage.getCamera().position.a(prefs.getFloat("MyZoo: cameraX") *
					  GameUtils.getScaleX(),prefs.getFloat("MyZoo: cameraY") *
					  GameUtils.getScaleY(),0);}
			 // position the camera to show the top of the zoo
			 else mainStage.getCamera().a(0,(worldWidth - worldHeight)
			 * GameUtils.getScaleY(),0);
		}
		//Add the IntroBubble
		addIntroBubble();
		// On a resume the main lesson plays at once; otherwise it waits for a tap on the bubble.
		if(resumeFromSave)playSound("mainLesson");			
	}

	@Override
	public void render(float delta) {
		// ClearScreen
		Gdx.gl.glClearColor(0, 0, 0, 0);

		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(16384);

		// makes sure the camera updates the view
		mainStage.getCamera().update();
		// apply panning based on velocity
		panController.applyInertia();

		// draw the animations and picture
		mainStage.b();
		// Each object's batch draws with the main camera's combined matrix, so it pans with the stage
		// actors.
		for (PolygonSpriteBatch animation : animations) {
			animation.setProjectionMatrix(mainStage.getCamera().combined);
		}
		mainStage.a();
		//UI Stage
		uiStage.b();
		uiStage.a();

		// Runs after drawing, so the camera move shows on the next frame, when the camera is
		// updated at the top of render.
		updateCamera(delta);
		
		}
	@Override
	public void pause() {
		
	}
	
	/**
	 * Acts only on a resume that is not locked. The camera first moves down 300*getScaleY units
	 * per second until y falls below 600*getScaleX, then moves up at the same speed until it
	 * passes 3400*getScaleY, then stops. At 60 fps with scale 1 that is 5 units a frame. The step
	 * uses Gdx.graphics.getDeltaTime, not the delta argument.
	 */
	public void updateCamera(float delta){
		if(resumeFromSave && (!panLocked)){
			if ((!reachedStart)
					&& (mainStage.getCamera().position.y 
					>= 600 * GameUtils.getScaleX())) {
				 mainStage.getCamera().position.b(0, -300 * GameUtils.getScaleY() *
						  Gdx.graphics.getDeltaTime(), 0);
			} else {
				reachedStart = true;
			}
			
			 if (reachedStart && (!reachedEnd) 
					 && (mainStage.getCamera().position.y 
							 <= 3400 * GameUtils.getScaleY())) {
			  mainStage.getCamera().position.b(0, 300 * GameUtils.getScaleY() * Gdx.graphics.getDeltaTime(),0); 
				
			}else if(reachedStart){
					reachedEnd= true;
				}}	  
		
	}

	@Override
	public void resize(int newWidth, int newHeight) {

		mainStage.getViewport().a(newWidth, newHeight);
		// On a resume every resize resets the camera to half the viewport's f() value and y 3400
		// scaled, the height where the upward sweep stops, so auto-pan travels down from there.
		uiStage.getViewport().a(newWidth, newHeight);
		//auto-pan the background here
		if(resumeFromSave)mainStage.getCamera().position.a(mainStage.getViewport().f()/ 2,
				3400 * GameUtils.getScaleY(), 0);
		// align the camera origin to the bottom left corner of the game stage
		uiStage.getCamera().position.a(uiStage.getViewport().f() / 2, uiStage.getViewport().g() / 2, 0);

	}
	

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}
	
	public void addBackground(TextureRegion texture, float x, float y) {
		TextureRegionDrawable drawable = new TextureRegionDrawable(
				texture);
		Image background = new Image(drawable);
		// On desktop the background spans the full window width; elsewhere it spans the scaled
		// reference width. In both cases the height is the region's s() value times getScale.
		if (GameUtils.isDesktop)
			background.setBounds(x * GameUtils.getScaleX(), y
					* GameUtils.getScaleY(), Gdx.graphics.getWidth(),
					texture.s() * GameUtils.getScale());
		else
			background.setBounds(x * GameUtils.getScaleX(), y
					* GameUtils.getScaleY(), GameUtils.referenceWidth
					* GameUtils.getScale(), texture.s()
					* GameUtils.getScale());
		mainStage.b(background);
	}
	
	public void setupInput(Stage stage, final String sceneName) {
		// keyDown returns true for every key, so key presses that reach this listener never reach
		// the gesture detector or uiStage after it.
		InputAdapter backKeyListener = new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				// escape or back key
				if (keycode == 131
						|| keycode == 4) {
					// Frees sounds, both stages and the scene's assets and clears the static
					// caches before ending the app.
					disposeSounds();
					stage.dispose();
					uiStage.dispose();
					assets.getAssetManager(sceneName).dispose();
					assets.unloadScreen(sceneName, "MainMenu");
					backgroundTexture=null;
					layout=null;
					MainMenuScreen.this.releaseResources();
					Gdx.app.exit();
					System.exit(0);
				}
				return true;
			}
		};

		// The multiplexer offers each event to its processors in this order, stopping at the first
		// that returns true.
		inputMultiplexer = new InputMultiplexer(stage, backKeyListener);
		inputMultiplexer.addProcessor(gestureDetector);
		inputMultiplexer.addProcessor(uiStage);
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	// store json value in p and pass it to this function
	protected void addObject(JsonValue object, int count) {

		// setting up the animation object
		SpineActor2 skeleton = new SpineActor2(0, 0, 0,
				0);
		// Position is scaled per axis and size by the uniform getScale; xOffset then shifts the
		// actor horizontally.
		skeleton.setBounds(object.f("x") * GameUtils.getScaleX(),
				object.f("y") * GameUtils.getScaleY(),
				object.f("width") * GameUtils.getScale(),
				object.f("height") * GameUtils.getScale());
		skeleton.setPosition(skeleton.getX() + GameUtils.xOffset,skeleton.getY());
		skeleton.loadSkeleton(assets, assetGroup,
				object.e("spineName"));
		skeleton.setName(object.e("name"));
		objectNames.add(skeleton.getName());
		// add it to the stage
		mainStage.b(skeleton);
		
		//Add RandomWanderActor for the object to listen to input
		final RandomWanderActor background = new RandomWanderActor(
				object.g("width") + 150,	
				object.g("height") + 200, new Random(), true);
		
		// The tap area is built from the layout's width and height plus 150 and 200 and begins 75
		// scaled units left of the skeleton, which widens it on both sides.
		background.setPosition(skeleton.getX() 
				- 75 * GameUtils.getScaleX(),skeleton.getY());
		background.setBackground(assets.loadAtlas(
				assets.getAssetManager(assetGroup), "objectBackground")
				.a("transparent"), true);
		// The tap handler passes this name to switchToScene as the level to open.
		background.setName(skeleton.getName());
		mainStage.b(background);
		// Matched without regard to case: flipX and flipY each flip one axis, and an empty or
		// other value leaves the skeleton as it is.
		if (object.b("effect")) {
			// set up post processing effects
			if (!object.e("effect").equalsIgnoreCase("")) {
				
				if (object.e("effect").equalsIgnoreCase(
						"flipX")) {
						skeleton.setFlip(true,
								false);
				}
				if (object.e("effect").equalsIgnoreCase(
						"flipY")) {
						skeleton.setFlip(false,
								true);
					}
				}
		}
		//Animation
		PolygonSpriteBatch animation = skeleton.getBatch();
		
		// add this object to the animation array
		animations.add(animation);
		// saveCamera runs first so the return position is stored before the stages are disposed
		// and the level screen replaces this one.
		background.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event,
					float x, float y, int count, int button) {
				saveCamera();
				mainStage.dispose();
				uiStage.dispose();
				disposeSounds();
				switchToScene(background.getName());
			}
		});
	}

	// play sounds

	protected void playSound(String soundName) {
		try {
			// While a clip plays, further requests are dropped, not queued.
			if(!soundPlaying){
			Music sound = assets.loadMusic(assets
					.getAssetManager(assetGroup), soundName);
			sound.play();
			soundPlaying=true;
			sounds.add(sound);
			// The listener disposes the clip and clears soundPlaying, which lets playSound start a
			// new clip.
			sound.setOnCompletionListener(new Music.OnCompletionListener() {
				@Override
				public void onCompletion(Music sound) {
					sound.dispose();
					soundPlaying=false;
				}
			});
		}
		
		
		} catch (Exception e) {
			// Load or play failures are only printed. soundPlaying stays false when the failure
			// happens before it is set.
			System.out.println(e.getMessage());
		}

	}

	protected void switchToScene(String sceneName) {

		// The running ApplicationListener is cast to Game to swap screens; the level gets the
		// static game, the shared assets, batch, prefs and the tapped object's name.
		Game game=(Game)Gdx.app
				.getApplicationListener();
		game.setScreen(new LevelScreen(
				MainMenuScreen.game, assets, batch,
				prefs, sceneName));
	}

	public void loadObjects() {
		// Parsed once, then cached in the static field until the exit key clears it.
		if(layout == null)
		    layout = assets.loadJson(assetGroup, "MainMenu");
		JsonValue perPageCount = layout.a("attributes");
		JsonValue.a values = perPageCount.u();
		int size = perPageCount.f;
		// For each of the perPageCount.f groups, every entry under the group's unit child goes to
		// addObject along with the group index i.
		for (int i = 0; i < size; ++i) {
			currentGroup = values.a();
			Iterator units = currentGroup.a("unit").u();
			while (units.hasNext()) {
				currentUnit = (JsonValue) units.next();
				addObject(currentUnit, i);
			}
		}
	}
	
	public void saveCamera(){
		// Dividing by the current scale stores reference units that show multiplies back on any
		// screen; for example, y 1500 at scaleY 1.5 is stored as 1000. flush commits at once.
		prefs.putFloat("MyZoo: cameraX", mainStage.getCamera().position.x 
  		  / GameUtils.getScaleX());
		  prefs.putFloat("MyZoo: cameraY", mainStage.getCamera().position.y 
		  / GameUtils.getScaleY());
		  prefs.flush();
	}
	
	/**
	 * One batch per skeleton; render sets each one to the main camera's combined matrix.
	 */
	ArrayList<PolygonSpriteBatch> animations;

	protected void releaseResources() {
		// Clears the shared SaveData preference slots, the voice bridges in MyZooGame's statics
		// and this screen's references; the exit-key path calls it just before quitting.
		SaveData.primary = null;
		SaveData.settings = null;
		SaveData.progress = null;
		SaveData.lessons = null;
		SaveData.audio = null;

		MyZooGame.voiceInput = null;
		MyZooGame.voiceOutput = null;

		assets = null;
		game = null;
		batch = null;
	}
}
