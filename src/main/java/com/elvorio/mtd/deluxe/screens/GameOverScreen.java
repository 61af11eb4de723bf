package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.elvorio.mtd.deluxe.GDXMAIN;

/**
 * The screen RETRY leads to: it starts a new round at the same mathLevel on the first frame it
 * renders.
 */
public class GameOverScreen extends ScreenAdapter {

    private GDXMAIN game;
    private Integer mathLevel;

    public GameOverScreen(GDXMAIN game, Integer mathLevel) {
        this.game = game;
        this.mathLevel = mathLevel;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.setScreen(new ActivePS(game, mathLevel));
    }
}
