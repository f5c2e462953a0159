/*
 * Central holder for the game's loaded resources. It keeps four AssetManager instances, and
 * getAssetManager picks one by screen name. Other methods fill fonts, UI texture regions,
 * background music and parsed screen JSON as fields. Each loader passes a path and type to a
 * manager's b, calls its no-argument b, then reads the asset back through a with the same path and
 * type, so the paired path strings must match. Font sizes come from GameUtils.getScale, so screen
 * metrics must be set first.
 */
package com.cyvevio.myzoo.assets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.cyvevio.actors.GameUtils;

public class AssetLoader {

	public AssetManager mainAssets = new AssetManager();

	public AssetManager profileAssets = new AssetManager();

	public AssetManager utilsAssets = new AssetManager();
	
	public AssetManager audioAssets = new AssetManager();

	private JsonValue mainMenuJson;
	
	private JsonValue screenJson;

	public BitmapFont titleFont, subtitleFont;

	public TextureRegion nameBoxRegion,
			selectionBoxRegion, cursorRegion;

	public Music backgroundMusic;

	FreeTypeFontGenerator fontGenerator;

	

	/**
	 * Only these glyphs are generated for both fonts; characters outside the set, such as
	 * parentheses or '#', have no glyph.
	 */
	public String fontCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz,._\"?;@%$!:-+*/0123456789=&'";

	/**
	 * Both fonts use the same TTF and a size of 55 times the scale, e.g. (int)(55 * 0.667) = 36,
	 * and differ only in colour. The generator is disposed after each font and a new one opened
	 * for the second. Each call replaces both font fields.
	 */
	private void loadFonts() {

		fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/bold.ttf"));

		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = (int) (55f * GameUtils.getScale());
		parameter.color = Color.WHITE;
		parameter.characters = fontCharacters;

		titleFont = fontGenerator.generateFont(parameter);

		fontGenerator.dispose();
		fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/bold.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = (int) (55f * GameUtils.getScale());
		parameter.color = Color.YELLOW;
		parameter.characters = fontCharacters;

		subtitleFont = fontGenerator.generateFont(parameter);

		fontGenerator.dispose();

		System.out.println("font loaded");

	}

	

	private void loadProfileAssets() {

		profileAssets.b("data/skin/ui/atlas.pack", TextureAtlas.class);
		
		profileAssets.b("data/mySkin/nameBox.png", Texture.class);
		profileAssets.b("data/mySkin/selectionBox.png", Texture.class);
		profileAssets.b("data/mySkin/cursor.png",
				Texture.class);

		profileAssets.b();

	
		// Each region wraps its whole texture.
		nameBoxRegion = new TextureRegion(profileAssets.a("data/mySkin/nameBox.png",
				Texture.class));
		selectionBoxRegion = new TextureRegion(profileAssets.a(
				"data/mySkin/selectionBox.png", Texture.class));
		cursorRegion = new TextureRegion(profileAssets.a("data/mySkin/cursor.png",
				Texture.class));

	}
	
	/**
	 * The name picks the path. A name containing "skin" is used as is under data/, one containing
	 * "tracing" maps to data/tracing/<name>/index.atlas, and any other maps to
	 * data/<name>/index.atlas, so "utils" resolves to data/utils/index.atlas. The "skin" test runs
	 * first, so a name containing both words takes the first form.
	 */
	public TextureAtlas loadAtlas(AssetManager assets, String name){
		
	TextureAtlas myAtlas = null;

	if(name.contains("skin")){
		assets.b("data/"+name, TextureAtlas.class);
		assets.b();
		myAtlas = assets.a("data/"+name,
				TextureAtlas.class);
		
	}
	
	else if(name.contains("tracing")){
		
		assets.b("data/tracing/"+name+"/index.atlas", TextureAtlas.class);
		assets.b();
		myAtlas = assets.a("data/tracing/"+name+"/index.atlas",
				TextureAtlas.class);
		
	}
	
	else{
		
		assets.b("data/"+name+"/index.atlas", TextureAtlas.class);
		assets.b();
		myAtlas = assets.a("data/"+name+"/index.atlas",
				TextureAtlas.class);
	}

	return myAtlas;
	
	}
	

	/**
	 * Fonts are generated only while titleFont is null, so this skips them after a splash
	 * loadScreen call. The three region fields are then replaced with textures held by
	 * audioAssets, overwriting any that came from profileAssets.
	 */
	public void loadSkinAssets() {

		
		if(titleFont == null){
			
			loadFonts();
		}
		
		audioAssets.b("data/skin/ui/atlas.pack", TextureAtlas.class);
		audioAssets.b("data/mySkin/nameBox.png", Texture.class);
		audioAssets.b("data/mySkin/selectionBox.png", Texture.class);
		audioAssets.b("data/mySkin/cursor.png", Texture.class);
		audioAssets.b();

		nameBoxRegion = new TextureRegion(audioAssets.a("data/mySkin/nameBox.png",
				Texture.class));
		selectionBoxRegion = new TextureRegion(audioAssets.a("data/mySkin/selectionBox.png",
				Texture.class));
		cursorRegion = new TextureRegion(audioAssets.a("data/mySkin/cursor.png",
				Texture.class));

	}

	
	public boolean updateAssets(AssetManager assets){
		
		return assets.a();
		
	}
	

	/**
	 * The two splash names load the background music (on Android and desktop only) and regenerate
	 * both fonts. On other platforms backgroundMusic keeps its previous value. SetProfileScreen
	 * loads the profile textures, and any other name does nothing.
	 */
	public void loadScreen(String screenName) {

		if (screenName.equalsIgnoreCase("LaunchSplashScreenAndroid")
				|| screenName.equalsIgnoreCase("LaunchSplashScreenDesktop")) {

			if (Gdx.app.getType() == Application.ApplicationType.Android
					|| Gdx.app.getType() == Application.ApplicationType.Desktop) {

				System.out.println("backgroundMusic has been assigned.");
				mainAssets.b("data/sound/backgroundMusic/background.ogg",
						Music.class);
			}

			mainAssets.b();

			updateAssets(mainAssets);

			if (Gdx.app.getType() == Application.ApplicationType.Android
					|| Gdx.app.getType() == Application.ApplicationType.Desktop) {

				backgroundMusic = mainAssets.a(
						"data/sound/backgroundMusic/background.ogg",
						Music.class);
			}

			loadFonts();
		
		}

		if (screenName.equalsIgnoreCase("SetProfileScreen")) {

			loadProfileAssets();
		}

	}
	
	
	/**
	 * Unmatched name combinations return null. RenderScreen and AudioRepeatScreen use name as the
	 * file stem, so ("RenderScreen", "page1") parses data/jsons/photobook/page1.json. Those two
	 * screens and OptionScreen share screenJson, so each load replaces the previous screen's tree.
	 */
	public JsonValue loadJson(String screenName, String name){
		
		JsonValue json = null;
		
		if (screenName.equalsIgnoreCase("MainMenu")
				&& name.equalsIgnoreCase("MainMenu")) {

			mainMenuJson = new JsonReader()
					.parse(Gdx.files.internal("data/jsons/MainMenu/mainMenu.json"));

		
			json = mainMenuJson;
		}
		
		else if(screenName.equalsIgnoreCase("OptionScreen")
				&& name.equalsIgnoreCase("option"))
		{
			screenJson = new JsonReader()
			.parse(Gdx.files.internal("data/jsons/OptionScreen/options.json"));

	json = screenJson;
		}
		
else if(screenName.equalsIgnoreCase("RenderScreen"))
			
	{
		screenJson = new JsonReader()
		.parse(Gdx.files.internal("data/jsons/photobook/"+name+".json"));

json = screenJson;
	}

else if(screenName.equalsIgnoreCase("AudioRepeatScreen"))
	
{
screenJson = new JsonReader()
.parse(Gdx.files.internal("data/jsons/audioRepeatScreen/"+name+".json"));

json = screenJson;
}
		
		return json;
	
	}
	
	/**
	 * Names are compared case-insensitively. MainMenu, RenderScreen and LessonsSplashScreen share
	 * mainAssets, and "Utils" (GameUtils.utilsKey) maps to utilsAssets. Any unknown name returns
	 * null, which makes the chained calls in loadAtlas, loadImage and SpineActor2 throw.
	 */
	public AssetManager getAssetManager(String screenName){
		
		AssetManager assets = null;
		
		if(screenName.equalsIgnoreCase("LessonsSplashScreen"))
			assets = mainAssets;
		
		if(screenName.equalsIgnoreCase("MainMenu"))
			assets = mainAssets;
		
		if(screenName.equalsIgnoreCase("SetProfileScreen"))
			assets = profileAssets;
	
		if(screenName.equalsIgnoreCase("RenderScreen"))
			assets = mainAssets;
	
		if(screenName.equalsIgnoreCase("Utils"))
			assets = utilsAssets;	
		
		if(screenName.equalsIgnoreCase("AudioRepeatScreen"))
			assets = audioAssets;	
		
		return assets;
		
	}
	
	
	public FileHandle getSkeletonData(String skeletonType){
		
		return null;
		
	}

	/**
	 * The Music is created through Gdx.audio rather than taken from a manager, so the caller owns
	 * it and must dispose of it.
	 */
	public Music loadMusic(AssetManager assets, String musicFileName) {

		// The .mp3 path is tried only when there is no .ogg file.
		FileHandle oggFile = Gdx.files.internal("data/sound/" + musicFileName + ".ogg");
		Music newMusic = oggFile.exists() ? Gdx.audio.newMusic(oggFile) : null;

		if (newMusic == null) {

			newMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sound/"
					+ musicFileName + ".mp3"));
		}

		return newMusic;

	}

	/**
	 * Registers twenty animal atlases in mainAssets, each at data/Spine/<animal>/<animal>.atlas,
	 * then makes one no-argument b call for the whole batch.
	 */
	public void loadSpineAtlases() {

		mainAssets.b("data/Spine/bear/bear.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/crocodile/crocodile.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/deer/deer.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/elephant/elephant.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/giraffe/giraffe.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/gorilla/gorilla.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/hippo/hippo.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/joey/joey.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/kangaroo/kangaroo.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/leopard/leopard.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/leopardcub/leopardcub.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/lion/lion.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/lioncub/lioncub.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/lioness/lioness.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/ostrich/ostrich.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/peacock/peacock.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/rhino/rhino.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/tiger/tiger.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/tigercub/tigercub.atlas",
				TextureAtlas.class);
		mainAssets.b("data/Spine/zebra/zebra.atlas",
				TextureAtlas.class);

		mainAssets.b();

	}

	/**
	 * Only JSON references are dropped; nothing held by the asset managers is released. MainMenu
	 * and OptionScreen clear only when the state matches, while RenderScreen and AudioRepeatScreen
	 * clear unconditionally. Because screenJson is shared, clearing it for one screen also drops
	 * JSON loaded for another.
	 */
	public void unloadScreen(String screenName, String screenState) {

		if (screenName.equalsIgnoreCase("MainMenu")
				&& screenState.equalsIgnoreCase("MainMenu")) {
			mainMenuJson = null;
		}

		if (screenName.equalsIgnoreCase("RenderScreen")) {
			screenJson = null;
		}
		
		if (screenName.equalsIgnoreCase("OptionScreen")
				&& screenState.equalsIgnoreCase("option")) {
			screenJson = null;
		}
		
		if (screenName.equalsIgnoreCase("AudioRepeatScreen")) {
			screenJson = null;
		}

	}

	/**
	 * name selects the manager, and filePath is relative to data/ with no extension. The three
	 * getAssetManager calls resolve the same manager, so an unknown name fails at the first one.
	 */
	public TextureRegion loadImage(String name, String filePath) {

		
		getAssetManager(name).b("data/"+filePath + ".png", Texture.class);
		getAssetManager(name).b();
		return new TextureRegion(getAssetManager(name).a("data/" + filePath + ".png",
				Texture.class));

	}

}
