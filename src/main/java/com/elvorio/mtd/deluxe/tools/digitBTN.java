/*
 * An image button built from an up and a pressed texture, each wrapped in a sprite drawable.
 */
package com.elvorio.mtd.deluxe.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class digitBTN extends ImageButton {

    public digitBTN(String action,  Texture texUp, Texture texDown) {
        super(new SpriteDrawable(new Sprite(texUp)), new SpriteDrawable(new Sprite(texDown)));
        // The action string becomes the actor's name, readable through getName().
        super.setName(action);
    }

}
