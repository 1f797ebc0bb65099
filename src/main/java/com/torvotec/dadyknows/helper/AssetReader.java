/*
 * Reads a text asset into a single String, using the platform's default charset.
 */
package com.torvotec.dadyknows.helper;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAsset(Context context, String filename) {

        // Lines are appended without their separators, so the asset "a\nb" is returned as "ab".
        StringBuilder buf=new StringBuilder();
        AssetManager am= context.getAssets();
        // try-with-resources closes the reader, and with it the asset stream, whether or not
        // reading succeeds.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(filename)))) {

            String vaule;
            while ((vaule=br.readLine())!=null){
                buf.append(vaule);
            }
        } catch (IOException e) {
            // On IOException the stack trace is printed and the method still returns whatever was
            // read before the failure, which is an empty string if the asset could not be opened.
            e.printStackTrace();
        }

        return buf.toString();
    }
}
