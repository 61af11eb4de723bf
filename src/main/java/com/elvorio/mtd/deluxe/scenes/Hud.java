package com.elvorio.mtd.deluxe.scenes;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import static com.elvorio.mtd.deluxe.GDXMAIN.display_Height;
import static com.elvorio.mtd.deluxe.GDXMAIN.display_Width;
import static com.elvorio.mtd.deluxe.GDXMAIN.font26;
import static com.elvorio.mtd.deluxe.GDXMAIN.font36b;
import static com.elvorio.mtd.deluxe.GDXMAIN.font48b;
import static com.elvorio.mtd.deluxe.GDXMAIN.languageHandler;
import static com.elvorio.mtd.deluxe.GDXMAIN.locale;

/**
 * The round's overlay on its own stage: the timer, the score, the sum to work out and the digits
 * typed so far. The round's state is static, as inputHud and ActivePS read it; building a Hud
 * starts a new round.
 */
public class Hud implements Disposable {

  /**
   * Seconds given for each sum.
   */
  private static final float SUM_TIME = 10f;

  public Stage stage;

  public static Integer currentNumber;
  public static int finalUserNum;
  public static String finalUserNumString;
  public static int streak;
  public static Integer digits;
  public static boolean hasInputNumber;
  public static boolean initButtons;
  public static boolean gameOver;
  public static boolean gameOverTexture;

  private static Integer mathLevel;
  private static int firstNumber, secondNumber;
  private static int userNum;
  private static String userNumString;
  private static float timeLeft;
  private static boolean roundOver;

  private Viewport viewport;
  private Label timerLabel, streakLabel, sumLabel, userNumLabel;

  public Hud(Screen screen, SpriteBatch sb, Integer mathLevel) {

    Hud.mathLevel = mathLevel;
    streak = 0;
    finalUserNum = 0;
    finalUserNumString = "";
    hasInputNumber = false;
    initButtons = false;
    gameOver = false;
    gameOverTexture = false;
    roundOver = false;
    newSum();

    viewport = new FitViewport(display_Width, display_Height, new OrthographicCamera());
    stage = new Stage(viewport, sb);

    timerLabel = new Label("", new Label.LabelStyle(font26, Color.BLACK));
    streakLabel = new Label("", new Label.LabelStyle(font26, Color.BLACK));
    sumLabel = new Label("", new Label.LabelStyle(font48b, Color.BLACK));
    userNumLabel = new Label("", new Label.LabelStyle(font36b, Color.BLACK));

    Table table = new Table();
    table.top(); //top of the screen
    table.setFillParent(true);
    table.add(timerLabel).expandX().padTop(20f);
    table.add(streakLabel).expandX().padTop(20f);
    table.row();
    table.add(sumLabel).colspan(2).padTop(60f);
    table.row();
    table.add(userNumLabel).colspan(2).padTop(30f);
    stage.addActor(table);

    update(0f);
  }

  /**
   * Called by each key of the pad: appends the digit to the typed answer. The right answer scores,
   * and the next sum comes with a full timer. A digit that would take the answer past int is
   * dropped.
   */
  public static void getUserNumUpdate(int digit) {

    if (userNum > (Integer.MAX_VALUE - digit) / 10) return;

    userNum = userNum * 10 + digit;
    userNumString += digit;
    digits++;

    if (userNum == currentNumber) {
      streak++;
      newSum();
    }
  }

  /**
   * Two numbers of one, two or three digits for mathLevel 0, 1 or 2.
   */
  private static void newSum() {
    int lowest = (int) Math.pow(10, mathLevel);
    firstNumber = MathUtils.random(lowest, lowest * 10 - 1);
    secondNumber = MathUtils.random(lowest, lowest * 10 - 1);
    currentNumber = firstNumber + secondNumber;

    userNum = 0;
    userNumString = "";
    digits = 0;
    timeLeft = SUM_TIME;
  }

  /**
   * Counts the timer down; when it runs out, the round ends once with what was typed.
   */
  public void update(float dt) {

    if (!roundOver) {
      timeLeft -= dt;

      if (timeLeft <= 0) {
        timeLeft = 0;
        roundOver = true;
        finalUserNum = userNum;
        finalUserNumString = userNumString;
        gameOver = true;
      }
    }

    timerLabel.setText(languageHandler.hudTimerLabel(locale) + " " + MathUtils.ceil(timeLeft));
    streakLabel.setText(languageHandler.hudStreakLabel(locale) + " " + streak);
    sumLabel.setText(firstNumber + " + " + secondNumber);
    userNumLabel.setText(userNumString);
  }

  @Override
  public void dispose() {

    stage.dispose();
  }
}
