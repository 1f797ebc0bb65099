package com.torvotec.dadyknows.app;

import com.torvotec.dadyknows.util.UserPrefs;

/**
 * The URL is built once, when this class is first initialized, so later user id or token changes
 * are not reflected.
 */
public class QrCodeUrls {
    // URL of the QR code image for the current user
    public final static String qrCodeUrl = "https://api.example/"
            + "workbench/phpqrcode?"
            + "did=" + UserPrefs.getUserId()
            + "&token=" + UserPrefs.getToken()
            + "&codesize=200";

}
