/*
 * Sprite that draws the first texture of the play screen's flashAtlas whole, stretched over a 500
 * by 528 box at (15, 275), the same box as Himmel. It keeps the screen's physics world, and its
 * update does nothing.
 */
package com.elvorio.mtd.deluxe.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.elvorio.mtd.deluxe.screens.ActivePS;

public class Flash extends Sprite {

    public World world;
    public TextureRegion himmelRegion;
    private ActivePS screen;

    public Flash(ActivePS screen){
        this.screen = screen;
        this.world = screen.getWorld();
        himmelRegion = new TextureRegion((Texture) screen.flashAtlas.getTextures().first());
        setBounds(15,275,500,528);
        setRegion(himmelRegion);
    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
    }

    public void update(float dt) {
    }
}
