/*
 * Touch keypad and game-over dialog for the HUD. A stage on its own 465 by 800 fit viewport takes
 * over input and holds ten digit keys; each click feeds a digit into the static Hud state and
 * plays a click. highScoreHandler saves the streak when it beats the stored best for the
 * difficulty, which makes update blink the high-score label every frame. gameOverDialog shows the
 * player's answer beside the correct sum, with a retry button that sets the static gameOver flag.
 * The constructor needs the UI atlas already loaded in the shared AssetManager, and dispose frees
 * the key textures.
 */
package com.elvorio.mtd.deluxe.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.elvorio.mtd.deluxe.GDXMAIN;
import com.elvorio.mtd.deluxe.tools.dialogBox;
import com.elvorio.mtd.deluxe.tools.digitBTN;
import com.elvorio.mtd.deluxe.tools.getStuffHandler;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.elvorio.mtd.deluxe.GDXMAIN.display_Height;
import static com.elvorio.mtd.deluxe.GDXMAIN.display_Width;
import static com.elvorio.mtd.deluxe.GDXMAIN.font22;
import static com.elvorio.mtd.deluxe.GDXMAIN.font22b;
import static com.elvorio.mtd.deluxe.GDXMAIN.languageHandler;
import static com.elvorio.mtd.deluxe.GDXMAIN.locale;
import static com.elvorio.mtd.deluxe.GDXMAIN.manager;
import static com.elvorio.mtd.deluxe.GDXMAIN.prefs;
import static com.elvorio.mtd.deluxe.scenes.Hud.currentNumber;
import static com.elvorio.mtd.deluxe.scenes.Hud.finalUserNum;
import static com.elvorio.mtd.deluxe.scenes.Hud.finalUserNumString;
import static com.elvorio.mtd.deluxe.scenes.Hud.streak;

public class inputHud implements Disposable {

  public Skin skin;
  public Skin skin2;
  public Stage stage;
  /**
   * Static and public: the retry button sets it to true, and building a new inputHud clears it.
   */
  public static boolean gameOver;
  public getStuffHandler getButtonTexture = new getStuffHandler();

  /**
   * Declared before buttonGap, whose initializer reads it. Instance initializers run in order, so
   * moving this below would make buttonGap compute with 0.
   */
  private float digitsSize = 70f;
  /**
   * Gap sized so five 70-wide buttons fit with two gaps at each edge and one between: (465 -
   * 5*70)/8 = 14.375, and 2g + 4g + 350 + 2g = 465 for a gap g.
   */
  private float buttonGap = (display_Width - (this.digitsSize * 5f))/8f;
  private float _x, _y;
  private boolean buttonsInit;
  private boolean hasHighScore;

  private SpriteBatch sprite;
  private Viewport viewport;
  private Label.LabelStyle style, style2;
  private digitBTN level4;
  private Label newHighScoreLabel;

  public inputHud(Screen screen, SpriteBatch sb, Viewport _viewport) {

    sprite = sb;
    // A separate camera and a fixed 465 by 800 world keep the keys at the same world positions on
    // any screen size, with FitViewport letterboxing the rest.
    viewport = new FitViewport(display_Width, display_Height, new OrthographicCamera());
    stage = new Stage(viewport, sprite); //pass in the viewport
    // Built once and reused: the game-over dialog adds it to its content, and widgetBlick shows or
    // hides it every frame.
    newHighScoreLabel = new Label(languageHandler.newHighScoreLabel(locale), new Label.LabelStyle(font22, Color.BLACK));
    hasHighScore = false;

    // Replaces whatever input processor was set before, so touches reach this stage's keys and
    // dialog.
    Gdx.input.setInputProcessor(stage);

    Table table = new Table();
    table.top(); //top of the screen
    table.setFillParent(true);
    stage.addActor(table);

    buttonsInit = false;
    gameOver = false;

    skin = new Skin();
    // manager.get throws if the atlas has not finished loading, so this HUD must be built after
    // asset loading completes.
    skin.addRegions(manager.get("ui/widgets/uiskin.atlas", TextureAtlas.class)); //add regions to the skin from uiskin atlas file
    // Registered before skin.load so that the JSON can refer to this font by the name
    // default-font.
    skin.add("default-font", font22);
    skin.load(Gdx.files.internal("ui/widgets/uiskin.json"));
    skin2 = new Skin(Gdx.files.internal("ui/widgets/custom/custom.json"));

    addBTN();

  }

  /**
   * Keys 0, 1 and 2 each hold the best streak for one difficulty. Only a strictly greater streak
   * is written, and that also sets hasHighScore. E.g. with 5 stored for diff 1, a streak of 7
   * writes 7, while a streak of 5 writes nothing. Any other diff value stores nothing, yet flush
   * still runs. A null diff throws when unboxed for the comparison.
   */
  public void highScoreHandler(Integer diff) {

    Integer c0 = prefs.getInteger("userStreakHighScore_0", 0);
    Integer c1 = prefs.getInteger("userStreakHighScore_1", 0);
    Integer c2 = prefs.getInteger("userStreakHighScore_2", 0);


    if (diff == 0 && streak > c0) {

      prefs.putInteger("userStreakHighScore_0", streak);
      hasHighScore = true;

    } else if (diff == 1 && streak > c1) {

      prefs.putInteger("userStreakHighScore_1", streak);
      hasHighScore = true;

    } else if (diff == 2 && streak > c2) {

      prefs.putInteger("userStreakHighScore_2", streak);
      hasHighScore = true;
    }

    prefs.flush();
  }

  /**
   * Every call loads a new Texture that the caller owns; each key keeps its pair, and dispose
   * frees them. Names map to the image of the digit the key enters, so "9" gets index 0 and "0"
   * gets index 1.
   */
  public Texture getTextureUp(String buttonName) {

    Texture texture;

    if (buttonName.equals("9")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_0.png"));

    } else if (buttonName.equals("0")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_1.png"));

    } else if (buttonName.equals("1")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_2.png"));

    } else if (buttonName.equals("2")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_3.png"));

    } else if (buttonName.equals("3")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_4.png"));

    } else if (buttonName.equals("4")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_5.png"));

    } else if (buttonName.equals("5")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_6.png"));

    } else if (buttonName.equals("6")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_7.png"));

    } else if (buttonName.equals("7")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_8.png"));

    } else if (buttonName.equals("8")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/0_button_9.png"));
    } else {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_0.png"));
    }

    return texture;
  }

  /**
   * Same mapping for the pressed image: names "0" to "8" get 1_button_1 to 1_button_9, and "9"
   * falls to the else branch for 1_button_0, matching the key that enters 0.
   */
  public Texture getTextureDown(String buttonName) { //function used to set the pressed button texture.

    Texture texture;

    if (buttonName.equals("0")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_1.png"));

    } else if (buttonName.equals("1")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_2.png"));

    } else if (buttonName.equals("2")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_3.png"));

    } else if (buttonName.equals("3")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_4.png"));

    } else if (buttonName.equals("4")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_5.png"));

    } else if (buttonName.equals("5")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_6.png"));

    } else if (buttonName.equals("6")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_7.png"));

    } else if (buttonName.equals("7")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_8.png"));

    } else if (buttonName.equals("8")) {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_9.png"));

    } else {

      texture = new Texture(Gdx.files.internal("widgets/buttons/1_button_0.png"));
    }

    return texture;
  }

  public void addBTN() {

    // Top row at y=170: buttons named "0" to "4" enter 1 to 5. x = 2*buttonGap + i*(buttonGap+70),
    // so i=0 sits at 28.75 and i=4 at 366.25.
    for (int i = 0; i < 5; i++) {//create and add 5 buttons
      final String buttonName = Integer.toString(i);//converts i to string and sets it equal to buttonName
      final ImageButton button = new digitBTN(buttonName, getTextureUp(buttonName), getTextureDown(buttonName));

      button.setPosition((2f*buttonGap)+(i*buttonGap) + (i * digitsSize),170f); //x,y
      button.setSize(digitsSize, digitsSize);

      // Each listener closes over its own final button, so exactly one name branch matches; the
      // key named i enters digit i+1.
      button.addListener(new ClickListener() {

        @Override
        public void clicked(InputEvent event, float x, float y) {

          Gdx.app.log("click", "");//figured I would keep this for future reference..

          if (button.getName().equals("0")) {

            // The digit goes to Hud first, then the click plays, and last hasInputNumber tells Hud
            // that a digit arrived.
            Hud.getUserNumUpdate(1);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("1")) {

            Hud.getUserNumUpdate(2);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("2")) {

            Hud.getUserNumUpdate(3);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("3")) {

            Hud.getUserNumUpdate(4);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("4")) {

            Hud.getUserNumUpdate(5);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }
        } //clicked
      }); //add event listeners to the buttons....

      stage.addActor(button);
    } // this for loop is to add the top numbers 0 - 4

    // Bottom row at y=90 uses the same x spacing, 80 units below the top row. Keys named "5" to
    // "8" enter 6 to 9, and "9" enters 0.
    for (int i = 0; i < 5; i++) {//create and add 5 buttons
      final String buttonName = Integer.toString(i+5);//converts i to string and sets it equal to buttonName
      final ImageButton button = new digitBTN(buttonName, getTextureUp(buttonName), getTextureDown(buttonName));

      button.setPosition((2f*buttonGap)+(i*buttonGap) + (i * digitsSize),90f); //x,y
      button.setSize(digitsSize, digitsSize);


      button.addListener(new ClickListener() {

        @Override
        public void clicked(InputEvent event, float x, float y) {

          Gdx.app.log("click", "");//figured I would keep this for future reference..

          if (button.getName().equals("5")) {

            Hud.getUserNumUpdate(6);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("6")) {

            Hud.getUserNumUpdate(7);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("7")) {

            Hud.getUserNumUpdate(8);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("8")) {

            Hud.getUserNumUpdate(9);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }

          if (button.getName().equals("9")) {

            // Wraps around: the last key of the bottom row enters 0.
            Hud.getUserNumUpdate(0);
            digitSound(Hud.digits);
            Hud.hasInputNumber = true;
          }
        } //clicked
      }); //add event listeners to the buttons....

      stage.addActor(button);

    }
  } //end of the add button method.

  /**
   * Plays the shared click Music for every key, whatever the argument.
   */
  public void digitSound(Integer i) {

    GDXMAIN.click.play();
  }

  public void update(float dt) {

    // Advances every running action on the stage, such as the label's fade, by dt seconds.
    stage.act(dt); //this is a delta time quantity

    if (Hud.initButtons && !buttonsInit) {

      buttonsInit = true;
    }

    // Runs every frame; while hasHighScore is set, the label fades again each time its fade
    // sequence ends.
    widgetBlick(newHighScoreLabel);
  }

  /**
   * Each cycle sets alpha to 1, holds for one second, then fades out over one second with pow5Out,
   * so one blink lasts two seconds. The hasActions check stops each frame from stacking another
   * sequence on top. Without a high score the label is hidden outright.
   */
  public void widgetBlick(Label l) {
    if (hasHighScore) {
      l.setVisible(true);
      if (!l.hasActions()) l.addAction(sequence(alpha(1f), Actions.delay(1f), Actions.fadeOut(1f, Interpolation.pow5Out)));
    } else if (!hasHighScore) {
      //setvisibility to false...
      l.setVisible(false);
    }
  }

  /**
   * Builds and shows the game-over dialog. On entry Hud.gameOver is lowered and
   * Hud.gameOverTexture is raised; retry later lowers gameOverTexture and raises this class's
   * gameOver.
   */
  public void gameOverDialog() {

    Hud.gameOver = false;
    Hud.gameOverTexture = true;

    String userInput;

    Gdx.app.log("userInput", finalUserNumString);
    Gdx.app.log("userInput", Integer.toString(finalUserNum));

    // Picks the text shown for the player's answer: an empty entry becomes the localized nothing
    // label, and the two checks on the number that follow can override it.
    if (finalUserNumString.equals("")) {

      userInput = languageHandler.nothingLabel(locale);
    } else
    {
      userInput = finalUserNumString;
    }

    // Checked after the string, so it wins: e.g. a finalUserNum of 10000000 shows the too-much
    // label whatever was typed.
    if (finalUserNum >= 9999999) {
      userInput = languageHandler.gameOverTooMuchLabel(locale);
    }

    // One exact value swaps in a fixed string, overriding both earlier choices.
    if (finalUserNum == 19920511) {
      userInput = "P.E.D.R.O";
    }

    Table dialogTable = new Table();

    dialogBox dialog = new dialogBox("",  skin, 360, 380);

    Label gameOverLabelStatic = new Label("GAME OVER", new Label.LabelStyle(font22b, Color.BLACK));
    Label gameOverUserInput = new Label(languageHandler.gameOverUserInputLabel(locale), new Label.LabelStyle(font22, Color.BLACK));
    Label gameOverCorrectSum = new Label(languageHandler.gameOverCorrectSumLabel(locale), new Label.LabelStyle(font22, Color.BLACK));
    Label gameOverUserInputValue = new Label(userInput, new Label.LabelStyle(font22, Color.BLACK));
    // currentNumber, read from Hud, fills the correct-sum column beside the player's answer.
    Label gameOverCorrectSumValue = new Label(currentNumber.toString(), new Label.LabelStyle(font22, Color.BLACK));
    TextButton retry = new TextButton(languageHandler.retryButton(locale), skin2, "default");
    //the button needs a listener not the dialog box etc....

    retry.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {

        Hud.gameOverTexture = false;
        gameOver = true; //now set the play button to true.
        dialog.hide();
        dialog.cancel();
        dialog.remove();
      }
    });

    dialog.getContentTable().add(gameOverLabelStatic).expandX().padTop(9f).center().padRight(-180f);
    dialog.getContentTable().row(); //finishes that row and moves down to the next row
    dialog.getContentTable().add(gameOverUserInput).expandX().padTop(10f).center();
    dialog.getContentTable().add(gameOverCorrectSum).expandX().padTop(10f).center();
    dialog.getContentTable().row(); //finishes that row and moves down to the next row
    dialog.getContentTable().add(gameOverUserInputValue).expandX().padTop(9f).center();
    dialog.getContentTable().add(gameOverCorrectSumValue).expandX().padTop(9f).center();
    dialog.getContentTable().row();
    // The shared newHighScoreLabel is placed here, so widgetBlick's blinking appears inside this
    // dialog.
    dialog.getContentTable().add(newHighScoreLabel).expandX().padTop(20f).center().padRight(-180f);
    dialog.getContentTable().row();
    dialogTable.center(); //center the table now
    dialogTable.add(retry).width(180).height(120f).expandX().padTop(20f).padRight(-180f);
    dialog.getContentTable().add(dialogTable);
    // show puts the dialog on the stage, then its lower-left corner is placed at 52, 325 in world
    // units.
    dialog.show(stage).setPosition(52f, 325f); //informing the stage it exists and tells it where it exists
    dialog.setName("gameOverDialog");
    stage.addActor(dialog);

  }
  @Override
  public void dispose() {

    // the keys own the textures that getTextureUp and getTextureDown loaded for them
    for (Actor key : stage.getActors()) {
      // The casts require digitBTN's up and down drawables to be SpriteDrawables; any other kind
      // throws ClassCastException. This loop runs before stage.dispose, while the keys are still
      // listed among the actors.
      if (key instanceof digitBTN) {
        ((SpriteDrawable) ((digitBTN) key).getStyle().imageUp).getSprite().getTexture().dispose();
        ((SpriteDrawable) ((digitBTN) key).getStyle().imageDown).getSprite().getTexture().dispose();
      }
    }
    stage.dispose();
    skin.dispose();
    skin2.dispose();
  }
}
