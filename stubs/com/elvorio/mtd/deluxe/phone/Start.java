/*
 * The start command, for the runs under Robolectric: the phone stand-in starts the real
 * AndroidLauncher, runs it to the main menu and prints the screen and its visible labels, then
 * performs the taps given in -Dtaps (separated by ';') in order, printing the screen after each.
 */
package com.elvorio.mtd.deluxe.phone;

import com.elvorio.mtd.deluxe.screens.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Phone phone = new Phone().runTo(MainMenuScreen.class);
        System.out.println(phone.show());
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (tap.isBlank()) continue;
            phone.tap(tap.trim());
            System.out.println("[" + tap.trim() + "] " + phone.show());
        }
    }
}
