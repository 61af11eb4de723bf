/*
 * Plays whole rounds through Phone: scoring a right answer, a wrong digit followed by the timeout,
 * a retry, a lower score against a stored one, and an answer too long for int. Hud's static fields
 * and GDXMAIN.prefs are read directly, and the "wait" tap runs 11 s, just past Hud's 10 s timer.
 */
package com.elvorio.mtd.deluxe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.elvorio.mtd.deluxe.phone.Phone;
import com.elvorio.mtd.deluxe.scenes.Hud;
import com.elvorio.mtd.deluxe.screens.ActivePS;
import com.elvorio.mtd.deluxe.screens.MainMenuScreen;
import com.elvorio.mtd.deluxe.tools.dialogBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    private Phone phone;

    private void startRound(String level) {
        phone = new Phone().runTo(MainMenuScreen.class);
        phone.tap("START");
        phone.tap(level);
    }

    /** A digit that the right answer does not start with, so typing it never solves the sum. */
    private String wrongDigit() {
        // The first digit is never 0, since both addends are positive.
        int first = Integer.toString(phone.shownSum()).charAt(0) - '0';
        // Maps 1..8 to 2..9 and 9 to 1, so the result is never the first digit; a shown sum of 14
        // gives 1 % 9 + 1 = 2.
        return Integer.toString(first % 9 + 1);
    }

    @Test
    public void theRightAnswerScoresAndTheTimeEndsTheRoundOnce() {
        startRound("Standard");
        assertTrue(phone.labels().containsAll(List.of("TIMER 10", "SCORE 0")));
        World world = ((ActivePS) phone.screen()).getWorld();
        Array<Body> bodies = new Array<>();
        world.getBodies(bodies);
        assertEquals(1, bodies.size);
        // The only body sits at x 232.5, half the 465-wide world, and y 10.
        assertEquals(232.5f, bodies.first().getPosition().x, 0.01f);
        assertEquals(10f, bodies.first().getPosition().y, 0.01f);

        // Typing the last digit of the sum makes Hud.getUserNumUpdate raise the streak and call
        // newSum, which resets the timer to 10.
        phone.tap("answer");
        assertTrue(phone.labels().toString(), phone.labels().containsAll(List.of("TIMER 10", "SCORE 1")));

        // Read before the wrong digit, since the correct value shown at game over belongs to this
        // unsolved sum.
        int correct = phone.shownSum();
        String wrong = wrongDigit();
        phone.tap(wrong);
        phone.tap("wait");
        List<String> labels = phone.labels();
        assertTrue(labels.toString(), labels.containsAll(List.of("GAME OVER", "You Typed", "Correct Value", wrong,
                Integer.toString(correct), "New High Score!")));
        // The score of 1 from level 0 is stored under the key ending in 0.
        assertEquals(1, GDXMAIN.prefs.getInteger("userStreakHighScore_0"));
        assertEquals(-0.03f, world.getGravity().y, 0.001f);
        // a dialog of another size leaves the game-over dialog's size as it was
        dialogBox gameOver = ((Stage) Gdx.input.getInputProcessor()).getRoot().findActor("gameOverDialog");
        new dialogBox("", new Skin(Gdx.files.internal("ui/widgets/uiskin.json")), 200, 100);
        assertEquals(360f, gameOver.getPrefWidth(), 0f);

        // Hud.update ends the round only once, so two more seconds must neither add a second GAME
        // OVER nor move the timer off 0.
        phone.run(2);
        assertEquals(1, Collections.frequency(phone.labels(), "GAME OVER"));
        assertTrue(phone.labels().contains("TIMER 0"));
    }

    @Test
    public void nothingTypedShowsNothingAndRetryStartsTheSameLevel() {
        startRound("Next");
        ActivePS round = (ActivePS) phone.screen();
        phone.tap("wait");
        assertTrue(phone.labels().contains("Nothing"));
        assertFalse(phone.labels().contains("New High Score!"));

        phone.tap("RETRY");

        assertTrue(phone.screen() instanceof ActivePS);
        assertNotSame(round, phone.screen());
        assertTrue(phone.labels().containsAll(List.of("TIMER 10", "SCORE 0")));
        assertTrue(phone.labels().stream().anyMatch(label -> label.matches("\\d\\d \\+ \\d\\d")));
    }

    @Test
    public void aLowerScoreKeepsTheStoredHighScore() {
        startRound("Next");
        // Stored after the round starts but before it ends, so the end compares the score of 1
        // with 5.
        GDXMAIN.prefs.putInteger("userStreakHighScore_1", 5).flush();
        phone.tap("answer");
        phone.tap("wait");

        assertFalse(phone.labels().contains("New High Score!"));
        assertEquals(5, GDXMAIN.prefs.getInteger("userStreakHighScore_1"));
        // A level 1 round must leave level 0's key unset, which reads as 0.
        assertEquals(0, GDXMAIN.prefs.getInteger("userStreakHighScore_0"));
    }

    @Test
    public void aLongAnswerShowsTheTooMuchLabelAndStaysWithinInt() {
        startRound("Standard");
        String wrong = wrongDigit();
        // Ten digits of 2..9 go past Integer.MAX_VALUE; with ten 3s, 333333333 > (2147483647 - 3)
        // / 10 = 214748364, so Hud drops the tenth.
        for (int digit = 0; digit < 10; digit++) phone.tap(wrong);
        phone.tap("wait");

        assertTrue(phone.labels().contains("bigNumber_lol"));
        // A dropped digit is left out of both the number and its text, so the two stay equal.
        assertEquals(Integer.toString(Hud.finalUserNum), Hud.finalUserNumString);
    }
}
