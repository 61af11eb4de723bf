/*
 * Shows the best streak saved for each of the three math levels on a white page, with a Back
 * button to the main menu. show() reads the streaks from the app's preferences and lays out
 * localized labels in a two-column table. It adds the table and the button to one stage, which
 * takes all input while this screen is shown. render() advances the stage's actions and then draws
 * it. dispose() releases the stage and both skins, and the Back handler calls it once the main
 * menu is set.
 */
package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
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

public class HighScoreScreen implements Screen {

    /**
     * These labels are static, so all instances share them, and each show() replaces them.
     */
    private static Label highScoreLabel;
    private static Label mathLevelLabel;
    private static Label streakLabel;
    private static Label standardLevelLabel;
    private static Label standardStreakLabel;
    private static Label nerdLevelLabel;
    private static Label nerdStreakLabel;
    private static Label eulerLevelLabel;
    private static Label eulerStreakLabel;
    private Skin skin;
    private Stage stage;

    private Skin skin2;
    private TextButton buttonBack;
    private final GDXMAIN app;
    /**
     * Until show() runs, only the stage exists; it shares the app camera through a FitViewport at
     * the display size.
     */
    public HighScoreScreen(GDXMAIN game) {
        this.app = game;
        stage = new Stage(new FitViewport(GDXMAIN.display_Width, GDXMAIN.display_Height, game.gamecam));
    }

    @Override
    public void show() {
        System.out.println("Highscore");
        Gdx.input.setInputProcessor(stage); //all input events (clicks, etc) will be sent to the stage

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


        highScoreLabel = new Label(app.languageHandler.highScoreTitle(GDXMAIN.locale), new Label.LabelStyle(app.font32b, Color.BLACK));
        mathLevelLabel = new Label(app.languageHandler.highScoreMode(GDXMAIN.locale), new Label.LabelStyle(app.font26, Color.BLACK));
        streakLabel = new Label(app.languageHandler.hudStreakLabel(GDXMAIN.locale), new Label.LabelStyle(app.font26, Color.BLACK));
        standardLevelLabel = new Label(app.languageHandler.standardLevelOption(GDXMAIN.locale), new Label.LabelStyle(app.font22, Color.BLACK));
        /* standard Level streak */
        int playerStreakValue = app.prefs.getInteger("userStreakHighScore_0", 0);
        String playerStreakString = Integer.toString(playerStreakValue);
        standardStreakLabel = new Label(playerStreakString, new Label.LabelStyle(app.font22, Color.BLACK));

        /*  nerd level */
        nerdLevelLabel = new Label(app.languageHandler.nerdLevelOption(GDXMAIN.locale), new Label.LabelStyle(app.font22, Color.BLACK));
        playerStreakValue = app.prefs.getInteger("userStreakHighScore_1", 0);
        playerStreakString = Integer.toString(playerStreakValue);
        nerdStreakLabel = new Label(playerStreakString, new Label.LabelStyle(app.font22, Color.BLACK));

        /* euler level */
        eulerLevelLabel = new Label(app.languageHandler.eulerLevelOption(GDXMAIN.locale), new Label.LabelStyle(app.font22, Color.BLACK));
        playerStreakValue = app.prefs.getInteger("userStreakHighScore_2", 0);
        playerStreakString = Integer.toString(playerStreakValue);
        eulerStreakLabel = new Label(playerStreakString, new Label.LabelStyle(app.font22, Color.BLACK));




        // The title is the only cell in its row of a two-column table; the -240 right pad offsets
        // it from where that first column would place it.
        table.add(highScoreLabel).padTop(80f).padRight(-240f).center();
        table.row();
        // Each later row pairs a level name with its streak, with top padding of 70, 30, 20 and 20
        // spacing the rows.
        table.add(mathLevelLabel).expandX().padTop(70f);
        table.add(streakLabel).expandX().padTop(70f);
        table.row();
        table.add(standardLevelLabel).expandX().padTop(30f);
        table.add(standardStreakLabel).expandX().padTop(30f);
        table.row();
        table.add(nerdLevelLabel).expandX().padTop(20f);
        table.add(nerdStreakLabel).expandX().padTop(20f);
        table.row();
        table.add(eulerLevelLabel).expandX().padTop(20f);
        table.add(eulerStreakLabel).expandX().padTop(20f);

        stage.addActor(table);

        /* Back Button */
        buttonBack = new TextButton(app.languageHandler.highscoreback(GDXMAIN.locale), skin2, "default");
        // Back spans x 157 to 307 at y 220, and the action below lowers it by 20 so it rests at y
        // 200.
        buttonBack.setPosition(157f, 220f);
        buttonBack.setSize(150f, 100f);
        // The button fades in from transparent over 0.5 seconds while sliding with a pow5Out ease,
        // so most of the motion happens early.
        buttonBack.addAction(Actions.sequence(Actions.alpha(0), Actions.parallel(Actions.fadeIn(0.5f), Actions.moveBy(0, -20, 0.5f, Interpolation.pow5Out))));
        buttonBack.addListener(new ClickListener(){
            public void clicked(InputEvent event,float x,float y){

                app.setScreen(new MainMenuScreen(app));
                // Runs after setScreen, so the stage and skins are no longer drawn.
                dispose();
            }
        });
        stage.addActor(buttonBack);

    }

    @Override
    public void render(float delta) {

        //clear screen
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        update(delta);

        stage.draw();

    }

    /**
     * render() calls this before drawing, so the button's fade and slide move forward by delta
     * each frame.
     */
    public void update(float delta) {
        //move all the actions on the stage
        stage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        //adjust to make stage resize nicely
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
