/*
 * Shows a white about page with a localized title, body text and credits, plus Back and Rate
 * buttons, all on one scene2d stage that is built in show(). The stage uses a FitViewport over the
 * app's shared camera and receives all input while this screen is active. show() loads two skins
 * and creates every widget, so it must run before render() draws anything. dispose() releases the
 * stage and both skins, and the Back handler calls it after the main menu screen is set. Tapping
 * the credits ten times asks the platform handler to show developer info.
 */
package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.elvorio.mtd.deluxe.GDXMAIN;

public class AboutScreen implements Screen
{
    private Sprite puzzleLogo;
    private Skin skin;
    private Skin skin2;
    /**
     * The three labels are static, so all instances share them, and each show() replaces them with
     * new ones for the current locale.
     */
    private static Label aboutTitleLabel;
    private static Label aboutTextLabel;
    private static Label creditsLabel;

    /**
     * Counts taps on the credits for this screen instance; it returns to zero only when it reaches
     * ten.
     */
    private Integer tap = 0;

    private Stage stage;
    private final GDXMAIN app;
    private TextButton buttonBack;
    private TextButton buttonRate;
    public AboutScreen(GDXMAIN game) {
        this.app = game;
        // Only the stage is built here; the skins and widgets are created later in show().
        stage = new Stage(new FitViewport(GDXMAIN.display_Width, GDXMAIN.display_Height, game.gamecam));
    }

    @Override
    public void show() {
        System.out.println("About");
        Gdx.input.setInputProcessor(stage);

        Table table = new Table();
        table.top();
        table.setFillParent(true);

        skin = new Skin();
        skin.addRegions(app.manager.get("ui/widgets/uiskin.atlas",
                TextureAtlas.class));
        skin.add("default-font", skin);
        skin.load (Gdx.files.internal("ui/widgets/uiskin.json"));

        FileHandle skinFile = Gdx.files.internal("ui/widgets/custom/custom.json");
        skin2 = new Skin(skinFile);

        aboutTitleLabel = new Label(app.languageHandler.appName(GDXMAIN.locale), new Label.LabelStyle(app.font32b, Color.BLACK));
        aboutTextLabel = new Label(app.languageHandler.aboutText(GDXMAIN.locale), new Label.LabelStyle(app.font25, Color.BLACK));
        creditsLabel = new Label(app.languageHandler.aboutCredits(GDXMAIN.locale), new Label.LabelStyle(app.font25, Color.BLACK));
        creditsLabel.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y){
                tap += 1;

                // ten taps on the credits reveal the developer info
                if(tap == 10) {
                    app.handler.showDeveloperInfo(true);
                    // Resetting means the next reveal needs ten more taps, for example taps 11
                    // through 20.
                    tap = 0;
                }
            }
        });

        // The table is one column anchored at the top, and each row holds a single label, padded
        // 100, 80 and 80 units below the row above.
        table.add(aboutTitleLabel).expandX().padTop(100f).center();
        table.row();
        table.add(aboutTextLabel).expandX().padTop(80f);
        table.row();
        table.add(creditsLabel).expandX().padTop(80f);
        table.row();

        stage.addActor(table);

        /* Back Button */
        buttonBack = new TextButton(app.languageHandler.highscoreback(GDXMAIN.locale), skin2, "default");
        // Back and Rate share the row at y 200: Back spans x 72 to 222 and Rate spans 258 to 408,
        // leaving a 36 unit gap.
        buttonBack.setPosition(72f, 200f);
        buttonBack.setSize(150f, 100f);
        // The button starts fully transparent, then fades in over half a second while sliding 20
        // units down, so it comes to rest at y 180.
        buttonBack.addAction(Actions.sequence(Actions.alpha(0), Actions.parallel(Actions.fadeIn(0.5f), Actions.moveBy(0, -20, 0.5f, Interpolation.pow5Out))));
        buttonBack.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y){
                // The new screen is set first; dispose() afterwards releases this stage and the two
                // skins.
                app.setScreen(new MainMenuScreen(app));
                dispose();
            }
        });
        stage.addActor(buttonBack);

        /* Rate Button */
        buttonRate = new TextButton(app.languageHandler.rateApplication(GDXMAIN.locale), skin2, "default");
        buttonRate.setPosition(258f, 200f);
        buttonRate.setSize(150f, 100f);
        buttonRate.addAction(Actions.sequence(Actions.alpha(0), Actions.parallel(Actions.fadeIn(0.5f), Actions.moveBy(0, -20, 0.5f, Interpolation.pow5Out))));
        buttonRate.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y){

                // This only forwards to the platform handler; the about screen stays open.
                app.handler.rateApplication();

            }
        });
        stage.addActor(buttonRate);


    }

    @Override
    public void render(float delta) {

        //clear screen
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        update(delta);

        // act runs before draw, so the button fade and slide advance before each frame is painted.
        stage.draw();

    }

    public void update(float delta) {
        stage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        // Passing false leaves the shared camera where it is instead of centering it on the new
        // viewport.
        stage.getViewport().update(width, height, false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
        // skin holds itself as default-font, which its dispose() would release over and over
        skin.remove("default-font", Skin.class);
        skin.dispose();
        skin2.dispose();
    }
}
