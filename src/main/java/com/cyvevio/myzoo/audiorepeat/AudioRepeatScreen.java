/*
 * Runs a listen-and-answer quiz. Each round reads one attribute entry from this screen's JSON for
 * the current mode, builds the background, buttons and animated actors from its items, then plays
 * their audio clips one after another. checkAnswer compares an answer string with the round's
 * answer, plays feedback and calls nextQuestion. After a 3-second delay, nextQuestion rebuilds the
 * stage for the next round, or leaves the screen once questionCount rounds are done. Callers must
 * set the statics and the public mode, playOrder and questionCount before show(), because show
 * builds the first round at once.
 */
package com.cyvevio.myzoo.audiorepeat;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.cyvevio.actors.GameUtils;
import com.cyvevio.actors.RandomWanderActor;
import com.cyvevio.actors.SpineActor2;
import com.cyvevio.myzoo.app.MyZooGame;
import com.cyvevio.myzoo.assets.AssetLoader;
import com.cyvevio.myzoo.screen.LevelScreen;
import com.cyvevio.myzoo.screen.MainMenuScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class AudioRepeatScreen implements Screen{
	
	/**
	 * These statics are shared by every instance and must be assigned before show(); assets is
	 * used by nearly every method.
	 */
	public static MyZooGame game;
	public static com.badlogic.a.a.b prefs;
	public static AssetLoader assets;
	
    private Stage stage;
    private Skin skin;
    private JsonValue unitNode;
    private JsonValue itemNode;
    TextField.TextFieldStyle textFieldStyle;
    String screenKey = "AudioRepeatScreen";
    TextField textField;
    RandomWanderActor playButton;
    public String mode;
    /**
     * Last picked attribute entry; it starts at -1 so the first sequential pick yields 0.
     */
    int index = -1;
    /**
     * Number of rounds loaded so far; loadRound increments it, and nextQuestion treats 0 as "build
     * the first round immediately".
     */
    int round = 0;
    
    int itemCount;
    
    /**
     * Position in audioClips of the clip to play next; each clip's completion listener advances
     * it.
     */
    int clipIndex = 0;
    
    /**
     * Maps clip name to its captureAudio flag. Insertion order makes clips play in the order their
     * items appear, and a repeated name keeps its first position but takes the later flag.
     */
    LinkedHashMap<String, Boolean> audioClips;
    
    String correctAnswer;
    /**
     * Rounds to play before the quiz ends; it also bounds the sequential index and the random pick
     * loop.
     */
    public int questionCount;
    ArrayList<Integer> usedIndices;
    public String playOrder;
    /**
     * Collects every indicator tile that loadTiles adds, across rounds.
     */
    ArrayList<RandomWanderActor> tiles;
    
    ExitListener exitListener;
    
    public AudioRepeatScreen(ExitListener exitListener) {
		this.exitListener = exitListener;
	}
    
    /**
     * The round parameter selects the attribute entry and shadows the field; this.round is what
     * counts loaded rounds.
     */
    private void loadRound(int round){
    	
    	this.round++;
    	JsonValue root = assets.loadJson(screenKey, mode);
    	JsonValue attributes = root.a("attributes");
    	JsonValue.a attrIter = attributes.u();
    	itemCount = attributes.f;
    	
    	// Runs round+1 times and keeps the last value, so round 2 gives the third attribute entry.
    	for(int i =0; i<=round; i++)
			unitNode = attrIter.a();
    	
    	JsonValue.a unitIter = unitNode.a("unit").u();
    	String path = "";
    	
		while (unitIter.hasNext()) {
			
			itemNode = unitIter.a();
			
			// Background names hold "folder image" separated by a space; continue skips the checks
			// below, so a background item's answer is never read.
			if(itemNode.e("itemName").contains("bg")){
				
				String[] l = itemNode.e("itemName").split(" ");
				path = l[0];
				String imgName = l[1];
				addBackground(assets.loadImage(screenKey, path+"/"+imgName));
				continue;
			}
			
			if(itemNode.e("itemName").equalsIgnoreCase("gameButton")){
				
				addButton(itemNode);
				
			}
			
			if(itemNode.e("itemName").equalsIgnoreCase("spineMeshActor")){
				addSpineActor(itemNode);
			}
			
			// Any item type can carry the answer, and the last one found wins.
			if(itemNode.b("answer")){
				correctAnswer = itemNode.e("answer");
			}
		}
		
		// Starts the clip chain from clipIndex, which nextQuestion sets back to 0 between rounds.
		if(!audioClips.isEmpty()){
			playNextAudio();
		}
    }
    
    /**
     * Places the animated actor at the JSON position and size, centres its origin, mirrors it when
     * flip is set and queues its clip for the round's chain.
     */
    private void addSpineActor(JsonValue item){
    	
    	SpineActor2 app = new SpineActor2(item.g("x"), item.g("y"), item.g("width"), item.g("height"));
		app.loadSkeleton(assets, screenKey, item.e("spineName"));
		app.setOrigin(app.getWidth()/2, app.getHeight()/2);
		
		if(item.h("flip")){
			app.setFlip(true, false);
		}
		stage.b(app);
		
		if(item.b("audio")){
			audioClips.put(item.e("audio"), item.h("captureAudio"));
		}
    }
    
    /**
     * Starts a clip only when none is playing, so a call made meanwhile is dropped, not queued.
     * Callers that must be heard first set playing to false. On completion the clip is disposed, a
     * captureAudio clip brightens and enables playButton, and the next clip in audioClips starts,
     * chaining the round's audio. Load or play errors print their message and leave playing
     * unchanged.
     */
    private void playAudio(final String name, final boolean captureAudio){
    	
    	try {
    		if(!playing){
    			
    			final Music music = assets.loadMusic(assets.getAssetManager(screenKey), name);
    			music.play();
    			playing = true;
    			
    			music.setOnCompletionListener(new Music.OnCompletionListener() {
    				
    				@Override
    				public void onCompletion(Music completed) {
    					music.dispose();
    					playing = false;
    					
    					if(captureAudio){
    						playButton.setColor(1, 1, 1, 1);
    						playButton.setTouchable(Touchable.enabled);
    					}
    					
    					clipIndex++;
    					playNextAudio();
    				}
    			});
    		}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
    }
    
    /**
     * Read and written by playAudio, its completion listener, checkAnswer and the menu button.
     */
    boolean playing = false;
    
    /**
     * Passes questionCount and index to GameUtils.createPageIndicators, fades each tile in from
     * transparent over 0.1 s and returns the shared field list, not just the new tiles.
     */
    private ArrayList<RandomWanderActor> loadTiles(int questionCount, int index){
		
		ArrayList<RandomWanderActor> tiles = GameUtils.createPageIndicators(questionCount, index, assets);
		for(RandomWanderActor tile : tiles){
			
			stage.b(tile);
			tile.setColor(1, 1, 1, 0);
			tile.setOrigin(tile.getWidth()/2, tile.getHeight()/2);
			tile.addAction(Actions.sequence(Actions.fadeIn(0.1f)));
			this.tiles.add(tile);
		}
		
		return this.tiles;
	}
    
    /**
     * Position is scaled to the screen but size is not. A tap replays the button's own clip with
     * captureAudio false, so it never enables playButton, and the tap is ignored while another
     * clip plays.
     */
    private void addButton(final JsonValue item){
    	
    	// imgName holds "atlas region" separated by a space.
    	String path[] = item.e("imgName").split(" ");
    	
		RandomWanderActor app = new RandomWanderActor(item.g("width"), item.g("height"), new Random(), true);
		app.setPosition(item.g("x")*GameUtils.getScaleX(), item.g("y")*GameUtils.getScaleY());
		TextureRegion region = assets.loadAtlas(assets.getAssetManager(screenKey), path[0]).a(path[1]);
		app.setBackground(region, true);
		if(item.b("audio")){
			audioClips.put(item.e("audio"), item.h("captureAudio"));
		}
		
		if(item.b("text")){
			app.setText(assets.titleFont, item.e("text"), true);
			app.setTextLayout(item.g("textX"), item.g("textY"), item.g("textW"));
		}
		
		stage.b(app);
		
		app.addListener(new ActorGestureListener() {
    		
    		@Override
    		public void tap(InputEvent event, float x, float y, int count, int button) {
    			
    			if(item.b("audio")){
    				playAudio(item.e("audio"), false);
    			}
    		}
    	});
    }
    
    private void setupStage () {
		
		float minWorldWidth;
		
		// Fit a 1024x600 world to the screen's aspect ratio
		minWorldWidth = Gdx.graphics.getHeight()*1024/600;
		
		// Integer arithmetic sets the width: on 1280x720 it is 1228, so the viewport is 1228x720.
		// On 800x600 it is 1024, wider than the screen, so the height is derived instead:
		// 800*600/1024 truncates to 468, giving 800x468. The two branches cover every case, so
		// stage is always assigned.
		if(Gdx.graphics.getWidth() > minWorldWidth)
			stage = new Stage(new StretchViewport(minWorldWidth, Gdx.graphics.getHeight()));
		else if(Gdx.graphics.getWidth() <= minWorldWidth){
			float height = Gdx.graphics.getWidth()*600/1024;
			stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), height));
		}
		
		// This camera position holds only until the first resize reassigns it.
		stage.getCamera().position.a(stage.getViewport().f()/2, 3400*GameUtils.getScaleY(), 0);
		GameUtils.setScreenSize(stage.getViewport());
    }
    
    /**
     * Walks the clips in insertion order and plays the one at clipIndex. With two clips, 0 plays
     * the first, its completion makes 1 and plays the second, and then 2 matches no entry and the
     * chain stops.
     */
    private void playNextAudio(){
    	
		if(clipIndex <= audioClips.size()){
			int index = 0;
			for(Map.Entry<String, Boolean> audioClip : audioClips.entrySet()){
				
				if(index == clipIndex)
					playAudio(audioClip.getKey(), audioClip.getValue());
				
				index++;
			}
		}
    }
    
    /**
     * Builds playButton at 40% opacity; playAudio brightens it after a captureAudio clip, though
     * it is touchable from the start.
     */
    private void addExitButton(){
    	
		playButton = new RandomWanderActor(300, 300, new Random(), true);
		playButton.setBackground(assets.loadAtlas(assets.getAssetManager(screenKey), "zooButtons").a("button5"), true);
		playButton.setTouchable(Touchable.enabled);
		playButton.setOrigin(playButton.getWidth()/2, playButton.getHeight()/2);
		playButton.setColor(1, 1, 1, 0.4f);
		playButton.setPosition(450*GameUtils.getScaleX(), 350*GameUtils.getScaleY());
		
		playButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				playButton.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
				
				// On Android the click goes to the constructor's ExitListener, and on desktop it
				// advances directly; both checks run independently.
				if(GameUtils.isAndroid)
					exitListener.exit();
				
				if(GameUtils.isDesktop){
					nextQuestion();
				}
			}
		});
		
		stage.b(playButton);
    }
    
    /**
     * Shows only what checkAnswer writes; it needs textFieldStyle, which loadSkin builds and
     * nextQuestion calls first.
     */
    private void addAnswerField(){
	    	
			textField = new TextField("", textFieldStyle);
			textField.setSize(600*GameUtils.getScale(), 150*GameUtils.getScale());
			textField.setPosition(300*GameUtils.getScaleX(), 700*GameUtils.getScaleY());
			textField.setDisabled(true);
			stage.b(textField);
    }
    
    /**
     * Static, so the wrong-answer count is shared across instances until a correct answer or reset
     * clears it.
     */
    static int attempts = 0;
    
    private void addLearnAgainButton(){
    	
    	RandomWanderActor button = new RandomWanderActor(400, 100, new Random(), true);
    	button.setPosition(800*GameUtils.getScale(), 250*GameUtils.getScale());
    	button.setBackground(assets.loadAtlas(assets.getAssetManager(screenKey), "zooButtons").a("textbox"), true);
    	button.setText(assets.titleFont, "Learn Again?", true);
    	button.setTextLayout(-50, 75, 500);
    	
    	stage.b(button);
    	
    	button.addListener(new ActorGestureListener() {
    		
    		@Override
    		public void tap(InputEvent event, float x, float y, int count,int button) {

    			// LevelScreen receives correctAnswer before reset nulls it, so reset must stay
    			// last.
    			stage.dispose();
    			((Game) Gdx.app.getApplicationListener())
				.setScreen(new LevelScreen(game, assets, prefs, MainMenuScreen.prefs, correctAnswer));
    			reset();
    		}
    	});
    }
    
    /**
     * With questionCount 5, the five loading calls see round 0 to 4, and the sixth sees 5 and
     * leaves the screen after 3 seconds.
     */
    private void nextQuestion() {
    	
		if (round == 0) {

			// loadSkin must precede addAnswerField, and loadTiles gets round after loadRound
			// increments it, so the first round passes 1.
			loadRound(pickNextIndex());
			loadSkin();
			addAnswerField();
			addExitButton();
			addMenuButton();
			loadTiles(questionCount, round);

		} else if (round < questionCount) {

			Timer.schedule(new Timer.Task() {

				@Override
				public void run() {

					stage.e();
					// Emptying the clips and clipIndex makes the new round's chain begin at its
					// first clip.
					audioClips.clear();
					clipIndex = 0;
					loadRound(pickNextIndex());
					loadSkin();
					addAnswerField();
					addExitButton();
					addMenuButton();
					loadTiles(questionCount, round);
				}
			}, 3);
		} else {

			Timer.schedule(new Timer.Task() {

				@Override
				public void run() {
					
					stage.dispose();
					GameUtils.switchScreen("AudioRepeatScreen", game, assets, prefs);
					reset();
				}
			}, 3);
		}
    }
    
    /**
     * Random mode draws 0 to 14 until an unused value appears and records it, but it also stops on
     * a repeat once usedIndices holds questionCount values, returning that repeat. Sequential mode
     * steps 0, 1, 2 and stops rising at questionCount. Any other playOrder returns index
     * unchanged.
     */
    private int pickNextIndex(){
    	
    	boolean goOn = true;
    	Random random = new Random();
    	if(playOrder.equalsIgnoreCase("random")){
    		
    		while(goOn){
    			
    			index = random.nextInt(15);
    			if(!usedIndices.contains(index)){
    				usedIndices.add(index);
    				break;
    			}
    			
    			if(usedIndices.size() == questionCount)
    				goOn = false;
    		}
    	}
    	
    	if(playOrder.equalsIgnoreCase("sequential")){
    		
    		if(index < questionCount)
    			index++;
    	}
		return index;
    }

	private void addMenuButton() {

		final RandomWanderActor button = new RandomWanderActor(150, 150, new Random(), true);
		button.setBackground(assets.loadAtlas(assets.getAssetManager(screenKey), "zooButtons").a("button6"), true);
		// Starts at the screen height plus 200 and slides to y 1025 (scaled) over 0.5 s.
		button.setPosition(50 * GameUtils.getScaleX(), Gdx.graphics.getHeight() + 200);
		
		stage.b(button);
		button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);
		button.addAction(Actions.moveTo(50 * GameUtils.getScaleX(), 1025 * GameUtils.getScaleY(), 0.5f));
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Clearing the guard lets the click sound play over a running clip; the screen
				// switches only after the 0.5 s bounce and 0.2 s delay.
				playing = false;
				playAudio("btn", false);
				button.addAction(Actions.sequence(Actions.sequence(Actions.scaleTo(0.2f, 0.2f, 0.1f), Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)),
						Actions.delay(0.2f), Actions.run(new Runnable() {

							@Override
							public void run() {

								stage.dispose();
								reset();
								GameUtils.switchScreen(screenKey, game, assets, prefs);
							}
						})));
			}
		});
	}
	
    /**
     * A new Skin and style are built every round; the style gives the answer field its background,
     * selection, cursor and black title font.
     */
    private void loadSkin(){
    	
    	skin = new Skin();
		TextureAtlas atlas = assets.getAssetManager(screenKey).a(
				"data/skin/ui/atlas.pack", TextureAtlas.class);
		skin.addRegions(atlas);
		skin.add("namebox", assets.nameBoxRegion);
		skin.add("selection", assets.selectionBoxRegion);
		skin.add("cursor", assets.cursorRegion);
		textFieldStyle = new TextField.TextFieldStyle();
		textFieldStyle.selection = skin.getDrawable("selection");
		textFieldStyle.background = skin.getDrawable("namebox");
		textFieldStyle.font = assets.titleFont;
		textFieldStyle.fontColor = Color.BLACK;
		textFieldStyle.cursor = skin.getDrawable("cursor");
		textFieldStyle.cursor.e(2f);
		textFieldStyle.background.a(textFieldStyle.background.a()+30);
    }
    
	@Override
	public void show() {
		
		// setupStage must come first because nextQuestion adds actors, and the collections must
		// exist before loadRound fills audioClips.
		setupStage();
		assets.loadSkinAssets();
		
		usedIndices = new ArrayList<Integer>();
		tiles = new ArrayList<RandomWanderActor>();
		audioClips = new LinkedHashMap<String, Boolean>();
		
		nextQuestion();
		
		installBackHandler(stage, screenKey);
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 0);
		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(16384);

		stage.b();
		stage.a();

	}

	@Override
	public void resize(int width, int height) {
		
		// Reassigns the camera position set in setupStage.
		stage.getViewport().a(width, height);
		stage.getCamera().position.a(stage.getViewport().f()/2, stage.getViewport().g()/2, 0);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
	
    public void addBackground(TextureRegion region) {
    	
    	TextureRegionDrawable bg = new TextureRegionDrawable(region);
		Image bgImage = new Image(bg);
		bgImage.setBounds(0 * GameUtils.getScaleX(), 0 * GameUtils.getScaleY(),
				region.r() * GameUtils.getScale(), region.s()
						* GameUtils.getScale());
		
		bgImage.setFillParent(true);
		stage.b(bgImage);
	}
    
    /**
     * Puts the stage first in the multiplexer. Escape or back disposes the stage, passes
     * screenName to GameUtils.switchScreen and then resets.
     */
    public void installBackHandler(final Stage stage, final String screenName) {

		InputAdapter input = new InputAdapter() {
			
			@Override
			public boolean keyDown(int keyCode) {
				
				// Escape or Android back key
				if( keyCode == 131 || keyCode == 4 ) 
				{
					stage.dispose();
					GameUtils.switchScreen(screenName, AudioRepeatScreen.game, assets, prefs);
					reset();
				}
				
				return true;
			}
		};
		
		InputMultiplexer multiplexer = new InputMultiplexer(stage, input);
		Gdx.input.setInputProcessor(multiplexer);
	}
    
    /**
     * Shows the answer with a leading space and clears playing so feedback audio starts even over
     * a running clip. With correctAnswer "polar bear", "polar" passes but "pol" fails, since " pol
     * " is not in " polar bear ".
     */
    public void checkAnswer(String answer){
    	
    	if(answer != null){
    		textField.setText(" "+answer);
    	}
    	
    	playing = false;
    	
    	System.out.println("text: "+answer);
    	// No answer and these two status strings are ignored and count no attempt.
    	if(answer != null && !answer.equalsIgnoreCase("Re-Try") && !answer.equalsIgnoreCase("listening.......")){
    		
    		// The comparison ignores case. An exact match passes, and so do whole words of
    		// correctAnswer, e.g. "bear" for "polar bear".
    		if(answer.equalsIgnoreCase(correctAnswer) ||
    				(" " + correctAnswer + " ").toLowerCase().contains(" " + answer.toLowerCase() + " ")) {
    			
    			playAudio("goodjob", false);
    			attempts = 0;
    			nextQuestion();
    		} else if(correctAnswer.equalsIgnoreCase("deer") && (answer.equalsIgnoreCase("dear") ||
    				answer.equalsIgnoreCase("deer"))){
    			
    			// These sound-alike words pass when correctAnswer is the animal, and the field shows
    			// the corrected spelling.
    			textField.setText("deer");
    			playAudio("goodjob", false);
    			attempts = 0;
    			nextQuestion();
    			
    		} else if(correctAnswer.equalsIgnoreCase("bear") && (answer.equalsIgnoreCase("bear") ||
    				answer.equalsIgnoreCase("bare") || answer.equalsIgnoreCase("beer"))){
    			
    			// "bear" already passed the first check, so only "bare" and "beer" arrive here.
    			textField.setText("bear");
    			attempts = 0;
    			playAudio("goodjob", false);
    			nextQuestion();
    		}
    		else {
    			
    			// The button appears only when the count is exactly 3, so a fourth or later miss
    			// adds no second one.
    			attempts++;
    			System.out.println("count: "+attempts);
    			playAudio("tryagain", false);
    			if(attempts == 3 && mode.equalsIgnoreCase("IdentifyAnimal")){
    				
    				System.out.println("calling method");
    				addLearnAgainButton();
    			}
    		}
    	}
    }
    
	/**
	 * Unloads this screen's assets and clears round state; mode becomes null and must be assigned
	 * again before the next show().
	 */
	protected void reset() {
		
		assets.getAssetManager(screenKey).c();
		assets.unloadScreen(screenKey, "AudioRepeat");
		
		audioClips.clear();
		clipIndex = 0;
		
		mode = null;
		round = 0;
		clipIndex = 0;
		index = -1;
		
		usedIndices.clear();
		questionCount = 0;
		correctAnswer = null;
		itemCount = 0;
		
		attempts = 0;
	}
}
