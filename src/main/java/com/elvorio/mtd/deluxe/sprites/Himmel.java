/*
 * Sprite that draws the first texture of the play screen's himmelAtlas whole, over a 500 by 528
 * box at (15, 275) that reaches up to y 803. It keeps the screen's physics world and does nothing
 * on update.
 */
package com.elvorio.mtd.deluxe.sprites;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.elvorio.mtd.deluxe.screens.ActivePS;

public class Himmel extends Sprite {

    public World world;
    private TextureRegion himmelRegion;
    private ActivePS screen;

    public Himmel(ActivePS screen){
        this.screen = screen;
        this.world = screen.getWorld();
        himmelRegion = new TextureRegion(screen.himmelAtlas.getTextures().first());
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
