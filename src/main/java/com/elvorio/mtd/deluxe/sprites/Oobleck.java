/*
 * Sprite that draws the first texture of the play screen's oobleckAtlas whole, over a 480 by 275
 * box at (20, 0). Its top edge meets the y 275 bottom of Himmel and Flash, and its update does
 * nothing.
 */
package com.elvorio.mtd.deluxe.sprites;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.elvorio.mtd.deluxe.screens.ActivePS;

public class Oobleck extends Sprite {

    public World world;
    private TextureRegion oobleckRegion;
    private ActivePS screen;

    public Oobleck(ActivePS screen){
        this.screen = screen;
        this.world = screen.getWorld();
        oobleckRegion = new TextureRegion(screen.oobleckAtlas.getTextures().first());
        setBounds(20,0,480,275);
        setRegion(oobleckRegion);
    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
    }

    public void update(float dt){
    }
}
