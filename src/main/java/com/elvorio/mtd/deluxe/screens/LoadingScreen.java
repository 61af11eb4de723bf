/*
 * Queues the splash image, four atlases and six short sounds into the shared asset manager and
 * blocks until all are loaded, then hands over to SplashScreen. The handoff waits until a smoothed
 * progress value catches up with the manager's real progress, so it comes some frames after
 * loading ends. Nothing is ever added to the stage, so each frame shows only the black clear.
 */
package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.elvorio.mtd.deluxe.GDXMAIN;

public class LoadingScreen implements Screen
{
    private Stage stage;
    private float progress;
    private GDXMAIN game;


    public LoadingScreen(GDXMAIN game) {
        this.game = game;
        stage = new Stage(new FitViewport(GDXMAIN.display_Width, GDXMAIN.display_Height, game.gamecam));
    }

    // prepare assets

    private void queueAssets()
    {
        GDXMAIN.manager.load("img/splash.png", Texture.class);

        GDXMAIN.manager.load("ui/widgets/uiskin.atlas", TextureAtlas.class);
        GDXMAIN.manager.load("map/oobleck.atlas", TextureAtlas.class);
        GDXMAIN.manager.load("map/himmel.atlas", TextureAtlas.class);
        GDXMAIN.manager.load("map/flash.atlas", TextureAtlas.class);

        GDXMAIN.manager.load("audio/oobleckrun_click.ogg", Music.class);
        GDXMAIN.manager.load("audio/oobleckrun_digit_0.ogg", Music.class);
        GDXMAIN.manager.load("audio/oobleckrun_digit_1.ogg", Music.class);
        GDXMAIN.manager.load("audio/oobleckrun_digit_2.ogg", Music.class);
        GDXMAIN.manager.load("audio/oobleckrun_digit_3.ogg", Music.class);
        GDXMAIN.manager.load("audio/oobleckrun_digit_4.ogg", Music.class);

        // finishLoading blocks until everything queued is loaded, so by the first update() the
        // manager already reports progress 1.
        GDXMAIN.manager.finishLoading();


    }

    @Override
    public void show() {

        System.out.println("LOADING");
        progress = 0f;

        queueAssets();
    }

    private void update(float delta)
    {
        // Each frame closes a tenth of the remaining gap: starting from 0 it reads 0.1, 0.19,
        // 0.271, and after n frames 1 - 0.9^n.
        progress = MathUtils.lerp(progress, GDXMAIN.manager.getProgress(), .1f);

        // show the splash screen once loading is done, and release this one before the next frame
        if(GDXMAIN.manager.update() && progress >= GDXMAIN.manager.getProgress() - .001f) {
            game.setScreen(new SplashScreen(game));
            Gdx.app.postRunnable(this::dispose);
        }
    }

    @Override
    public void render(float delta) {

        //clear the screen
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        update(delta);

        stage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

        stage.dispose();

    }
}
