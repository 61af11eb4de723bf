/*
 * Drives the main menu through Phone taps and touches and checks where each choice leads: the
 * level dialog, each level's round, the back key out of a round, the per-level high-score table,
 * and the About screen's credits, toast and rate button. Where a screen is left, a texture count
 * taken on the menu is compared with the count after coming back.
 */
package com.elvorio.mtd.deluxe;

import android.content.Intent;

import com.badlogic.gdx.graphics.Texture;
import com.elvorio.mtd.deluxe.phone.Phone;
import com.elvorio.mtd.deluxe.screens.AboutScreen;
import com.elvorio.mtd.deluxe.screens.ActivePS;
import com.elvorio.mtd.deluxe.screens.HighScoreScreen;
import com.elvorio.mtd.deluxe.screens.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Dialog button texts in mathLevel order: index 0, 1 and 2 are the values the loop expects
     * MainMenuScreen.mathLevel to hold after each tap.
     */
    private static final String[] LEVELS = {"Standard", "Next", "Ultra"};

    @Test
    public void aTouchDismissesTheLevelDialogWithoutARound() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        phone.tap("START");
        assertTrue(phone.labels().containsAll(List.of("Select the Math Level", "Standard", "Next", "Ultra")));

        MainMenuScreen menu = (MainMenuScreen) phone.screen();
        // Touch near the bottom-left corner, in y-down surface coordinates, so it lands outside
        // the dialog; the test expects this to close the dialog without starting a round.
        phone.touch(20, 780);
        // 0.7 s lets the dialog's closing finish before the labels are read.
        phone.run(0.7f);

        // assertSame rather than instanceof: the very same menu object must still be current,
        // proving no new screen was set.
        assertSame(menu, phone.screen());
        assertEquals(List.of("START", "HIGH SCORE", "ABOUT"), phone.labels());
    }

    @Test
    public void eachLevelButtonStartsARoundAtItsLevel() {
        // A fresh Phone for each level, because tapping a level leaves the menu for an ActivePS.
        for (int level = 0; level < LEVELS.length; level++) {
            Phone phone = new Phone().runTo(MainMenuScreen.class);
            phone.tap("START");
            phone.tap(LEVELS[level]);

            assertTrue(phone.screen() instanceof ActivePS);
            assertEquals(level, (int) MainMenuScreen.mathLevel);
            // level 0, 1 and 2 add numbers of one, two and three digits
            String sum = "\\d{" + (level + 1) + "} \\+ \\d{" + (level + 1) + "}";
            // The labels list is the failure message, so a miss shows what the Hud actually
            // printed.
            assertTrue(phone.labels().toString(), phone.labels().stream().anyMatch(label -> label.matches(sum)));
        }
    }

    @Test
    public void theBackKeyLeavesARoundForTheMainMenu() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        // Counted only once the menu is up, so the later count compares a new menu against this
        // one plus nothing from the round.
        int textures = Texture.getNumManagedTextures();
        phone.tap("START");
        phone.tap("Standard");

        phone.tap("back");

        assertTrue(phone.screen() instanceof MainMenuScreen);
        assertEquals(List.of("START", "HIGH SCORE", "ABOUT"), phone.labels());
        // the menu and the round left behind are released
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void highScoresShowPerLevelAndBackReturns() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        // Scores stored for levels 0 and 2 only; level 1 has no key and must show as 0 in the
        // table.
        GDXMAIN.prefs.putInteger("userStreakHighScore_0", 3).putInteger("userStreakHighScore_2", 7).flush();
        int textures = Texture.getNumManagedTextures();

        phone.tap("HIGH SCORE");
        assertTrue(phone.screen() instanceof HighScoreScreen);
        // The table reads row by row as level name then score, with Next showing the default 0.
        assertEquals(List.of("HIGH SCORE", "LEVEL", "SCORE", "Standard", "3", "Next", "0", "Ultra", "7", "BACK"), phone.labels());

        phone.tap("BACK");
        assertTrue(phone.screen() instanceof MainMenuScreen);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void aboutShowsCreditsRatesAndReturns() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        phone.tap("ABOUT");
        assertTrue(phone.screen() instanceof AboutScreen);
        assertEquals(List.of("Math Training Deluxe", "The Definitive Arithmetic Training App", "Developed by Example Studio", "BACK", "RATE"),
                phone.labels());

        // Nine taps must leave no toast and the tenth must show one, so the credits label counts
        // taps up to ten.
        for (int tap = 0; tap < 9; tap++) phone.tap("Developed by Example Studio");
        assertNull(ShadowToast.getLatestToast());
        phone.tap("Developed by Example Studio");
        assertEquals("Desenvolvedor: Pedro_Exemplo_2021", ShadowToast.getTextOfLatestToast());

        phone.tap("RATE");
        // Robolectric records the intent RATE asks Android to start instead of starting it, so the
        // test can read its action and data.
        Intent store = shadowOf(phone.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elvorio.mathtraining", store.getDataString());

        // coming back from the store, the About screen is still there to use
        assertTrue(phone.labels().contains("BACK"));
        phone.tap("BACK");
        assertTrue(phone.screen() instanceof MainMenuScreen);
        assertFalse(phone.labels().isEmpty());
    }
}
