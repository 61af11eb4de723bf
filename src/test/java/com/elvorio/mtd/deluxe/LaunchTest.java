/*
 * Runs the app through Phone until the main menu shows, then checks the menu's labels against the
 * locale that each test's qualifiers set: English by default, Portuguese for pt-rBR, and English
 * again for ja-rJP, which has no texts of its own.
 */
package com.elvorio.mtd.deluxe;

import com.elvorio.mtd.deluxe.phone.Phone;
import com.elvorio.mtd.deluxe.screens.HighScoreScreen;
import com.elvorio.mtd.deluxe.screens.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchReachesTheMainMenu() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);

        assertEquals(List.of("START", "HIGH SCORE", "ABOUT"), phone.labels());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void labelsFollowTheLocale() {
        // Phone copies Locale.getDefault() into GDXMAIN.locale before launch, which is how the
        // pt-rBR qualifier reaches the label lookup.
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        assertEquals(List.of("INICIAR", "RECORDES", "SOBRE"), phone.labels());

        // The screen's Portuguese label is the tap target, so the menu's handlers must work in the
        // changed language too.
        phone.tap("RECORDES");
        assertTrue(phone.screen() instanceof HighScoreScreen);
        assertTrue(phone.labels().contains("VOLTAR"));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void anUnlistedLocaleGetsTheDefaults() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);

        assertEquals(List.of("START", "HIGH SCORE", "ABOUT"), phone.labels());
    }
}
