/*
 * Runs the main menu. show() rebuilds the stage, both skins, the three buttons and the shared
 * click and digit sounds. Each render() calls update(), which advances a frame counter, picks the
 * intro picture and closes the level dialog on touch; render() then draws that picture and the
 * stage. The Play button opens a modal dialog whose three level buttons store 0, 1 or 2 in the
 * static mathLevel and switch to ActivePS, while the high score and about buttons switch screens
 * directly. Every screen switch is followed by dispose(), which releases the stage, the intro
 * textures and both skins.
 */
package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.elvorio.mtd.deluxe.GDXMAIN;
import com.elvorio.mtd.deluxe.tools.LanguageHandler;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class MainMenuScreen implements Screen {
    /**
     * Difficulty picked in the start dialog (0, 1 or 2). It is static, so it stays readable after
     * this screen is disposed, and it is also passed to ActivePS directly.
     */
    public static Integer mathLevel;


    //fields
    private GDXMAIN game;
    private TextureAtlas introAtlas;
    private Skin skin;
    private Skin skin2;
    private ShapeRenderer shapeRenderer;
    private Stage stage;
    private LanguageHandler languageHandler;
    private TextButton buttonPlay, buttonHighscore, buttonAbout;
    private String locale;
    private static boolean aboutDialogOn;
    /**
     * Both flags are reset to false in show(). startDialogOn turns true when the level dialog
     * opens, and while it is true any touch makes inputHandler() close the dialog.
     */
    private static boolean startDialogOn;

    /**
     * Built anew on each Play click. inputHandler() reads it only while startDialogOn is true,
     * which startDialog() sets in the same call that assigns this field.
     */
    private Dialog startDialog;

    /**
     * Takes the language handler and locale from GDXMAIN's static fields and builds a stage that
     * fits the display size using the game's camera. It loads the four intro frames from files;
     * these textures belong to this screen and are released in dispose().
     */
    public MainMenuScreen(final GDXMAIN game) {
        this.game = game;
        languageHandler = GDXMAIN.languageHandler;
        locale = GDXMAIN.locale;
        stage = new Stage(new FitViewport(GDXMAIN.display_Width, GDXMAIN.display_Height, game.gamecam));
        intro0 = new Texture("img/introAnimation/sprite_0.png");
        intro1 = new Texture("img/introAnimation/sprite_1.png");
        intro2 = new Texture("img/introAnimation/sprite_2.png");
        intro3 = new Texture("img/introAnimation/sprite_3.png");
    }

    /**
     * Frame currently drawn by render(). show() sets it to intro0 and update() swaps it.
     */
    private Texture intro;
    private Texture intro0;
    private Texture intro1;
    private Texture intro2;
    private Texture intro3;
    /**
     * Each frame switch adds 0.5. Once it reaches 1.5, the switches stop and intro3 stays. It is
     * never reset in show(), so the sequence plays once per screen instance.
     */
    private double introOK = 0;

    /**
     * Counts frames that last at least 1 ms. update() wraps it to 0 once it passes 21, so it
     * cycles from 0 to 21.
     */
    private Integer timer;

    @Override
    public void show() {
        System.out.println("MAIN MENU");

        // Input goes to the stage so the buttons and the dialog receive clicks. stage.clear()
        // drops actors left from an earlier show() so the buttons are not added twice.
        Gdx.input.setInputProcessor(stage);
        stage.clear();



        //Create a skin
        skin = new Skin();
        // This skin takes its regions from the uiskin atlas, which the asset manager must already
        // hold. It registers itself under default-font before loading the JSON, and dispose()
        // removes that entry again.
        skin.addRegions(GDXMAIN.manager.get("ui/widgets/uiskin.atlas", TextureAtlas.class));
        skin.add("default-font", skin);
        skin.load(Gdx.files.internal("ui/widgets/uiskin.json"));

        // Supplies the "default" style for the menu and level buttons; the first skin is used only
        // by the dialog.
        skin2 = new Skin(Gdx.files.internal("ui/widgets/custom/custom.json"));


        initButtons();





        // Fetches the click sound and five digit sounds from the asset manager into GDXMAIN's
        // static fields, each set to play once at volume 0.1. The get calls throw if those files
        // were not loaded beforehand.
        GDXMAIN.click = GDXMAIN.manager.get("audio/oobleckrun_click.ogg", Music.class);
        GDXMAIN.click.setLooping(false);
        GDXMAIN.click.setVolume(0.1f);

        GDXMAIN.digit_a = GDXMAIN.manager.get("audio/oobleckrun_digit_0.ogg", Music.class);
        GDXMAIN.digit_a.setLooping(false);
        GDXMAIN.digit_a.setVolume(0.1f);

        GDXMAIN.digit_b = GDXMAIN.manager.get("audio/oobleckrun_digit_1.ogg", Music.class);
        GDXMAIN.digit_b.setLooping(false);
        GDXMAIN.digit_b.setVolume(0.1f);

        GDXMAIN.digit_c = GDXMAIN.manager.get("audio/oobleckrun_digit_2.ogg", Music.class);
        GDXMAIN.digit_c.setLooping(false);
        GDXMAIN.digit_c.setVolume(0.1f);

        GDXMAIN.digit_d = GDXMAIN.manager.get("audio/oobleckrun_digit_3.ogg", Music.class);
        GDXMAIN.digit_d.setLooping(false);
        GDXMAIN.digit_d.setVolume(0.1f);

        GDXMAIN.digit_e = GDXMAIN.manager.get("audio/oobleckrun_digit_4.ogg", Music.class);
        GDXMAIN.digit_e.setLooping(false);
        GDXMAIN.digit_e.setVolume(0.1f);

        // Each show() starts with no dialog open, the counter at zero and intro0 as the first
        // picture.
        startDialogOn = false;
        aboutDialogOn = false;

        timer = 0;

        intro = intro0;
    }

    /**
     * Advances stage actions, closes the dialog on touch, and counts this frame when dt is at
     * least 1 ms. For example, dt 0.016 gives 16, so timer goes up by one.
     */
    private void update(float dt) {
        stage.act(dt);
        inputHandler();

        if(dt*1000 >= 1) timer++;

        // step through the intro frames until the animation has finished once
        if (introOK < 1.5) {
            // Frames 8, 15 and 21 show intro0, intro1 and intro2 in turn. On the first cycle
            // introOK becomes 0.5, then 1.0, then 1.5, so from the next frame the else branch pins
            // intro3. At 60 frames per second these switches land about 0.13, 0.25 and 0.35 s
            // after show().
            switch (timer) {
                case 8: intro = intro0; Gdx.app.log("","0"); introOK += 0.5;   break;
                case 15: intro = intro1; Gdx.app.log("","1"); introOK += 0.5;   break;
                case 21: intro = intro2; Gdx.app.log("","2"); introOK += 0.5; break;
            }
        } else intro = intro3;
        // Wraps the counter after 21, the last switch frame, so the next cycle starts at 0.
        if(timer > 21) timer = 0;
    }

    @Override
    public void render(float delta) {
        // Updates first so the intro picture and dialog state are current, then clears to black.
        // It draws the intro frame as a 300 by 300 square at (82, 425) in its own batch pass, then
        // draws the stage so the buttons and dialog appear on top.
        update(delta);
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.getBatch().begin();
        stage.getBatch().draw(intro, 82, 425, 300, 300);
        stage.getBatch().end();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera so the fitted menu stays centred in the window.
        stage.getViewport().update(width, height, true);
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
        // Releases everything this screen created. It runs right after each screen switch made
        // from a button.
        stage.dispose();
        intro0.dispose();
        intro1.dispose();
        intro2.dispose();
        intro3.dispose();
        // skin holds itself as default-font, which its dispose() would release over and over
        skin.remove("default-font", Skin.class);
        skin.dispose();
        skin2.dispose();
    }


    /**
     * Creates the three menu buttons in a column 80 units apart, each 270 by 70. Each starts
     * invisible and over 0.5 s fades in while sliding 20 units down with pow5Out easing, so Play
     * ends at y 305, High score at 225 and About at 145.
     */
    private void initButtons() {

        //create buttons
        buttonPlay = new TextButton(GDXMAIN.languageHandler.startButtonTitle(GDXMAIN.locale), skin2, "default");
        buttonPlay.setPosition(97, 325);
        buttonPlay.setSize(270,70);
        buttonPlay.addAction(sequence(alpha(0), parallel(fadeIn(.5f), moveBy(0,-20, .5f, Interpolation.pow5Out))));


        // Play does not leave the screen; it opens the level dialog.
        buttonPlay.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                GDXMAIN.click.play();
                startDialog();

            }

        });
        buttonHighscore = new TextButton(GDXMAIN.languageHandler.highScoreButtonTitle(GDXMAIN.locale), skin2, "default");
        buttonHighscore.setPosition(97, 245);
        buttonHighscore.setSize(270,70);
        buttonHighscore.addAction(sequence(alpha(0), parallel(fadeIn(.5f), moveBy(0,-20, .5f, Interpolation.pow5Out))));

        buttonHighscore.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GDXMAIN.click.play();
                // The new screen is set before dispose() releases this screen's stage and skins.
                game.setScreen(new HighScoreScreen(game));
                dispose();


            }
        });

        buttonAbout = new TextButton(GDXMAIN.languageHandler.aboutButtonTitle(GDXMAIN.locale), skin2, "default");
        buttonAbout.setPosition(97, 165);
        buttonAbout.setSize(270,70);
        buttonAbout.addAction(sequence(alpha(0), parallel(fadeIn(.5f), moveBy(0,-20, .5f, Interpolation.pow5Out))));


        buttonAbout.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                GDXMAIN.click.play();
                game.setScreen(new AboutScreen(game));
                dispose();

            }

        });

        //add buttons to the stage
        stage.addActor(buttonPlay);
        stage.addActor(buttonHighscore);
        stage.addActor(buttonAbout);

    }

    /**
     * Builds a modal dialog with a title row and a row of three level buttons, then places it at
     * (22, 300) on the stage. It sets startDialogOn, which makes inputHandler() remove the dialog
     * whenever the screen is touched.
     */
    public void startDialog() {
        Table t = new Table();

        startDialogOn = true;
        Label startDialogTitle = new Label(GDXMAIN.languageHandler.startDialogTitle(GDXMAIN.locale), new Label.LabelStyle(GDXMAIN.font25, Color.BLACK));


        TextButton standardLevelButton = new TextButton(GDXMAIN.languageHandler.standardLevelOption2(GDXMAIN.locale), skin2, "default");
        TextButton nerdLevelButton = new TextButton(GDXMAIN.languageHandler.nerdLevelOption2(GDXMAIN.locale), skin2, "default");
        TextButton eulerLevelButton = new TextButton(GDXMAIN.languageHandler.eulerLevelOption2(GDXMAIN.locale), skin2, "default");

        // This anonymous subclass fixes the preferred size at 420 wide and 300 high, whatever the
        // content.
        startDialog = new Dialog("", skin) {
            public float getPrefHeight () {
                return 300;
            }

            public float getPrefWidth () {
                return 420;
            }
        };
        startDialog.setModal(true);
        startDialog.setMovable(false);
        startDialog.setResizable(true);

        // Each level button stores its index in mathLevel, plays the click and starts ActivePS
        // with that index: standard is 0, nerd is 1 and euler is 2.
        standardLevelButton.addListener(new ClickListener() {
            public void clicked (InputEvent event, float x, float y) {
                mathLevel = 0;
                GDXMAIN.click.play();
                game.setScreen(new ActivePS(game, mathLevel));
                dispose();
            }
        });
        nerdLevelButton.addListener(new ClickListener() {
            public void clicked (InputEvent event, float x, float y) {
                mathLevel = 1;
                GDXMAIN.click.play();
                game.setScreen(new ActivePS(game, mathLevel));
                dispose();
            }
        });
        eulerLevelButton.addListener(new ClickListener() {
            public void clicked (InputEvent event, float x, float y) {
                mathLevel = 2;
                GDXMAIN.click.play();
                game.setScreen(new ActivePS(game, mathLevel));
                dispose();
            }
        });
        // The empty cell after the title, followed by row(), ends the first row, so the button
        // table sits alone on the second row.
        startDialog.getContentTable().add(startDialogTitle).padTop(50);
        startDialog.getContentTable().add().row();


        t.center();
        // Buttons are 100 by 50. The middle one has 20 units of padding on each side and expands
        // to take spare width.
        t.add(standardLevelButton).width(100).height(50).padRight(20);
        t.add(nerdLevelButton).width(100).height(50).expandX();
        t.add(eulerLevelButton).width(100).height(50).padLeft(20);

        startDialog.getContentTable().add(t).expandX().expandY().padBottom(22);

        // show(stage) adds the dialog and returns it, so the position is set on the shown dialog.
        // The name lets it be found on the stage.
        startDialog.show(stage).setPosition(22, 300);
        startDialog.setName("startDialog");
        stage.addActor(startDialog);

    }

    /**
     * Polls touch state every frame instead of using a listener. While startDialogOn is true, any
     * touch anywhere hides, cancels and detaches the dialog.
     */
    private void inputHandler() {
        if (Gdx.app.getInput().isTouched()) {
            if (startDialogOn) {
                startDialog.hide();
                startDialog.cancel();
                startDialog.remove();
            }
        }
    }
}
