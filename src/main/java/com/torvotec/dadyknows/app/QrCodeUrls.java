package com.torvotec.dadyknows.app;

import com.torvotec.dadyknows.util.UserPrefs;

/**
 * The URL is built on each call, from the user id and token signed in at that time.
 */
public class QrCodeUrls {
    // URL of the QR code image for the current user
    public static String qrCodeUrl() {
        return "https://api.example/"
            + "workbench/phpqrcode?"
            + "did=" + UserPrefs.getUserId()
            + "&token=" + UserPrefs.getToken()
            + "&codesize=200";
    }

}
