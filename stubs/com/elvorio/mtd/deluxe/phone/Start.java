/*
 * The start command, for the runs under Robolectric: the phone stand-in starts the real
 * AndroidLauncher, with the device qualifiers given in -Dqualifiers (pt-rBR, de-rDE...) when there
 * are any, runs it to the main menu and prints the screen and its visible labels, then performs the
 * taps given in -Dtaps (separated by ';') in order, printing the screen after each, and under it
 * the toast that the tap made the app show and the activity it asked Android to start.
 */
package com.elvorio.mtd.deluxe.phone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvorio.mtd.deluxe.screens.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isBlank()) RuntimeEnvironment.setQualifiers(qualifiers.trim());
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        System.out.println(phone.show());
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (tap.isBlank()) continue;
            int toasts = ShadowToast.shownToastCount();
            phone.tap(tap.trim());
            System.out.println("[" + tap.trim() + "] " + phone.show());
            if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            for (Intent started; (started = shadowOf(phone.launcher).getNextStartedActivity()) != null; ) {
                System.out.println("  starts: " + started.getAction() + " " + started.getDataString());
            }
        }
    }
}
