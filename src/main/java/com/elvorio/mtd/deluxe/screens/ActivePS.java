/*
 * Runs one round of the game: it loads the tiled level, builds a Box2D world with gravity -9.8,
 * and creates the score hud, the input hud, the map bodies and two sprites, each given this
 * screen. Each frame, render() first calls update(), which polls the back key, advances both huds
 * and steps the world; it then draws the map, the sprites through the shared batch and finally
 * both hud stages. The static Hud.gameOver slows gravity and opens the input hud's dialog. Once
 * iHud.gameOver is set, the screen is replaced by GameOverScreen and disposed. The back key
 * returns to the main menu instead.
 */
package com.elvorio.mtd.deluxe.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.elvorio.mtd.deluxe.GDXMAIN;
import com.elvorio.mtd.deluxe.scenes.Hud;
import com.elvorio.mtd.deluxe.scenes.inputHud;
import com.elvorio.mtd.deluxe.sprites.Flash;
import com.elvorio.mtd.deluxe.sprites.Himmel;
import com.elvorio.mtd.deluxe.sprites.Oobleck;
import com.elvorio.mtd.deluxe.tools.B2WorldCreator;
import com.elvorio.mtd.deluxe.tools.WorldContactListener;

public class ActivePS implements Screen {
    /*
    Creates an active game screen that displays the game
    Internally calls Hud to manage the game overlay
    B2Worldcreator to create/handle the physics world of the game

     */

    /* Animation */
    public static TextureRegion flashRegion;
    private Flash flash;
    public TextureAtlas flashAtlas;

    // oobleck texture mapping
    public TextureAtlas oobleckAtlas;

    // himmel texture mapping
    public TextureAtlas himmelAtlas;
    public static boolean alreadyDestroyed;
    public boolean neverDead;
    public boolean debugMode;
    private Himmel himmel;
    /**
     * A static copy of the level passed in, so code without a reference to this screen can read
     * it; each new screen overwrites it.
     */
    public static Integer smackTime;

    public ActivePS(GDXMAIN game, Integer mathLevel)
    {
        this.mathLevel = mathLevel;
        // get smack time
        smackTime = mathLevel;
        /* animation */
        oobleckAtlas = GDXMAIN.manager.get("map/oobleck.atlas",
                TextureAtlas.class);

        himmelAtlas = GDXMAIN.manager.get("map/himmel.atlas",
                TextureAtlas.class);

        /* setup gamecam & world */
        this.game      = game;
        gamecam        = new OrthographicCamera();
        gamePort       = new FitViewport(GDXMAIN.display_Width, GDXMAIN.display_Height, gamecam);
        hud            = new Hud(this, game.batch, mathLevel);
        iHud           = new inputHud(this, game.batch, gamePort);

        maploader      = new TmxMapLoader();
        map            = maploader.load("map/level.tmx");
        renderer       = new OrthogonalTiledMapRenderer(map, 1f);


        // Centers the camera on the viewport's world area; update() then pins x to 255 on every
        // frame.
        gamecam.position.set(gamePort.getWorldWidth() / 2, gamePort.getWorldHeight() / 2, 0);

        velocityLimiter = 2.0f;
        gravityMultiplier = -9.8f;
        neverDead = true;
        debugMode = false;
        world          = new World(new Vector2(0, gravityMultiplier), true);
        // create box2d lines
        b2dr           = new Box2DDebugRenderer();
        // The world and map already exist when B2WorldCreator, Oobleck and Himmel receive this
        // screen, so getWorld() and getMap() return them from then on.
        creator        = new B2WorldCreator(this);

        oobleck       = new Oobleck(this);
        himmel       = new Himmel(this);

        world.setContactListener(new WorldContactListener());

        // Stops the Android back key from closing the app, so handleInput can see it as a key
        // press instead.
        Gdx.input.setCatchBackKey(true);
    }

    public void handleInput(float dt){

        // Polled every frame. The rest of this frame still uses the map, world and huds, so they
        // are released before the next one.
        if( Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            game.setScreen(new MainMenuScreen(game));
            Gdx.app.postRunnable(this::dispose);
        }

    }

    private OrthographicCamera gamecam;
    private Viewport gamePort;
    private World world;
    private Box2DDebugRenderer b2dr;
    private TmxMapLoader maploader;
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;

    private Hud hud;
    private inputHud iHud;
    private B2WorldCreator creator;
    private Oobleck oobleck;

    private Music music;
    public float velocityLimiter;
    public float gravityMultiplier;

    private Integer mathLevel;

    private GDXMAIN game;

    public void update(float dt){

        handleInput(dt);

        hud.update(dt); // update the game hud
        iHud.update(dt);
        // Advances physics by a fixed step of 1 with 2 velocity and 1 position iterations,
        // whatever delta is.
        world.step(1, 2, 1);

        // keep the gamecam at a fixed x position
        gamecam.position.x = 255;
        gamecam.update();
        renderer.setView(gamecam);
        // This check runs every frame: once the round is over, gravity drops from -9.8 to -0.03,
        // so bodies drift down slowly.
        if(Hud.gameOver) {
            this.world.setGravity(new Vector2(0, -0.03f));

        }


    }

    public void retryGame() {

        // This is reached only as the last step of render(), so nothing later in the frame touches
        // the disposed map, world or huds.
        this.game.setScreen(new GameOverScreen(this.game, mathLevel));
        this.dispose();

    }

    @Override
    public void render(float delta) {

        //separate our update logic from render
        update(delta);

        //clear the game screen with black
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //render our game map
        renderer.render();

        // Map and sprites are drawn through gamecam; the hud stages that follow draw with their
        // own cameras.
        game.batch.setProjectionMatrix(gamecam.combined);
        game.batch.begin();

        // update and render Himmel
        himmel.draw(game.batch);

        // update and render Oobleck
        oobleck.draw(game.batch);

        game.batch.end();

        //Set our batch to now draw what the Hud camera sees.
        game.batch.setProjectionMatrix(hud.stage.getCamera().combined);
        hud.stage.draw();
        iHud.stage.draw();

        // While the round is over, both calls repeat every frame until iHud.gameOver turns true.
        if(Hud.gameOver) {

            iHud.highScoreHandler(mathLevel);
            iHud.gameOverDialog();
        }

        if(iHud.gameOver) {
            retryGame();
        }

    }

    @Override
    public void resize(int width, int height) {

        // Only gamePort is updated here; this method does not resize the hud stages.
        gamePort.update(width, height);

    }

    public TiledMap getMap(){
        return map;
    }

    public World getWorld(){
        return world;
    }

    @Override
    public void dispose() {
        // Releases only what this screen created; the atlases belong to the asset manager and the
        // batch to the game, so they are left alone.
        map.dispose();
        renderer.dispose();
        world.dispose();
        b2dr.dispose();
        hud.dispose();
        iHud.dispose();
    }

    @Override
    public void show() {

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
}
