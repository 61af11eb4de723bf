/*
 * Sprite for the main menu built from the intro atlas, which the asset manager must already hold.
 * It wraps the atlas regions in an Animation at 0.14 s per frame and shows region 0; since no size
 * is set here, the sprite's bounds stay at their defaults.
 */
package com.elvorio.mtd.deluxe.sprites;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.elvorio.mtd.deluxe.GDXMAIN;
import com.elvorio.mtd.deluxe.screens.MainMenuScreen;

public class IntroAnimation extends Sprite {

    private MainMenuScreen screen;
    private TextureAtlas introAtlas;
    private Animation<TextureRegion> introAnimation;
    private TextureRegion region;

    public IntroAnimation(MainMenuScreen screen) {
        this.screen = screen;
        introAtlas = GDXMAIN.manager.get("img/intro.atlas", TextureAtlas.class);

        // The empty array is replaced at once by the atlas's own region list, which is what the
        // Animation receives.
        Array<? extends TextureRegion> frames = new Array<TextureRegion>();
        frames = introAtlas.getRegions();

        introAnimation = new Animation<TextureRegion>(.14f, frames);

        region = introAtlas.getRegions().get(0);
        setRegion(region);

    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
    }

    public void update(float dt) {
    }
}
