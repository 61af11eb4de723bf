package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.elvorio.mtd.deluxe.GDXMAIN;

/**
 * Shows img/splash.png, already loaded by the LoadingScreen, for a short while, then hands on to
 * MainMenuScreen.
 */
public class SplashScreen extends ScreenAdapter {

    private static final float SHOW_TIME = 1.5f;

    private GDXMAIN game;
    private Texture splash;
    private float elapsed;

    public SplashScreen(GDXMAIN game) {
        this.game = game;
        splash = GDXMAIN.manager.get("img/splash.png", Texture.class);
    }

    @Override
    public void show() {
        System.out.println("SPLASH");
        elapsed = 0f;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // centred in the 465x800 world of the game camera
        game.batch.setProjectionMatrix(game.gamecam.combined);
        game.batch.begin();
        game.batch.draw(splash, (GDXMAIN.display_Width - splash.getWidth()) / 2f, (GDXMAIN.display_Height - splash.getHeight()) / 2f);
        game.batch.end();

        elapsed += delta;
        if (elapsed >= SHOW_TIME)
            game.setScreen(new MainMenuScreen(game));
    }
}
