/*
 * A modal scene2d dialog that keeps itself inside the stage and reports the width and height given
 * to its constructor as its preferred size.
 */
package com.elvorio.mtd.deluxe.tools;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class dialogBox extends Dialog {

    private Integer width, height;

    public float getPrefWidth() {
        // force Dialog to a specific width
        return width.intValue();
    }
    public float getPrefHeight() {
        // force Dialog to a specific height
        return height.intValue();
    }

    public dialogBox(String title, Skin skin, int width, int height) {
        super(title, skin);
        this.width = width;
        this.height = height;
        // Pulls the dialog back inside the stage bounds when it is positioned.
        super.setKeepWithinStage(true);
        super.setModal(true);
    }

}
