/*
 * Root libGDX game. It keeps the virtual screen size, fonts, preferences, asset manager, music
 * handles and AdHandler in static fields that screens read directly, and it opens the loading
 * screen on start. create builds these in order, render defers to the active screen through Game,
 * and dispose frees the manager, the batch and the fonts.
 */
package com.elvorio.mtd.deluxe;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.elvorio.mtd.deluxe.screens.LoadingScreen;
import com.elvorio.mtd.deluxe.tools.AdHandler;
import com.elvorio.mtd.deluxe.tools.LanguageHandler;

import java.util.Locale;

public class GDXMAIN extends Game {

	/**
	 * Virtual world size in units; the camera here and the HUD's FitViewport are both sized to 465
	 * by 800.
	 */
	public static final int display_Width = 465;
	public static final int display_Height = 800;

  public static BitmapFont font22;
  public static BitmapFont font22b;
  public static BitmapFont font25;
  public static BitmapFont font26;
  public static BitmapFont font32;
  public static BitmapFont font32b;
  public static BitmapFont font36b;
  public static BitmapFont font43b;
  public static BitmapFont font48b;

  public static Preferences prefs;

  public static AssetManager manager;

  public static Music introTrack, gameplaybase, start, shuffle_base, shuffle_smack, click, streakupdate,
  digit_a, digit_b, digit_c, digit_d, digit_e, gameover;

  public static LanguageHandler languageHandler;
  /**
   * Read once at class load, e.g. "en_US", and passed to LanguageHandler methods to pick localized
   * label text.
   */
  public static String locale = Locale.getDefault().toString();
  /**
   * Distinct powers of two, so each marks its own bit and they can be OR'd together into one mask.
   */
  public static final short OOBLECK_BIT = 2;
  public static final short PLAYER_BIT = 4;

  public static AdHandler handler;
  public SpriteBatch batch;
  public LoadingScreen loadingscreen;

  public OrthographicCamera gamecam;

  boolean toggle;

  /**
   * Stores the callback in a static field, so GDXMAIN.handler holds whichever game instance was
   * constructed last.
   */
  public GDXMAIN(AdHandler handler) { //the constructor
    GDXMAIN.handler = handler;
  }

  private void initFonts() {
    font22 = new BitmapFont(Gdx.files.internal("fonts/font22.fnt"));
    font22b = new BitmapFont(Gdx.files.internal("fonts/font22_b.fnt"));
    font25 = new BitmapFont(Gdx.files.internal("fonts/font25.fnt"));
    font26 = new BitmapFont(Gdx.files.internal("fonts/font26.fnt"));
    font32 = new BitmapFont(Gdx.files.internal("fonts/font32.fnt"));
    font32b = new BitmapFont(Gdx.files.internal("fonts/font32_b.fnt"));
    font36b = new BitmapFont(Gdx.files.internal("fonts/font36_b.fnt"));
    font43b = new BitmapFont(Gdx.files.internal("fonts/font43_b.fnt"));
    font48b = new BitmapFont(Gdx.files.internal("fonts/font48_b.fnt"));
  }

	@Override
	public void create () {

    languageHandler = new LanguageHandler();
    prefs = Gdx.app.getPreferences("mathtraining");

    batch = new SpriteBatch();

    gamecam = new OrthographicCamera();
		gamecam.setToOrtho(false, display_Width, display_Height); //--make it simple.

    manager = new AssetManager();

    loadingscreen = new LoadingScreen(this); //create an instance of the loading screen.
				setScreen(loadingscreen);


    // Fonts load after setScreen, but still before the first render, which only happens once
    // create returns.
    initFonts();

	}

	@Override
	public void render () {
		super.render();
	}

	@Override
	public void dispose () {
    super.dispose();
    // The manager disposes every asset it loaded, such as the UI atlas that the HUD skin reads.
    manager.dispose();
    batch.dispose();
    font22.dispose();
    font22b.dispose();
    font25.dispose();
    font26.dispose();
    font32.dispose();
    font32b.dispose();
    font36b.dispose();
    font43b.dispose();
    font48b.dispose();
	}

}
