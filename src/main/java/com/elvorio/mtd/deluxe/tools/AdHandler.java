/*
 * Declares two callbacks: showing or hiding developer info, and rating the application.
 */
package com.elvorio.mtd.deluxe.tools;

public interface AdHandler {
    public void showDeveloperInfo(boolean show);

    public void rateApplication();
}
