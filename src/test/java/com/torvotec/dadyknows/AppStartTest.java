/*
 * Starts whatever activity the manifest marks as the launcher, through the same intent the system
 * would use, and checks it is the login screen. Robolectric's native graphics mode lets the decor
 * view draw into a real bitmap at the configured 360x640 dp xhdpi size. settle and texts come from
 * AppTestCase.
 */
package com.torvotec.dadyknows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: with the stand-in server running, BaseApp starts and the manifest's launcher screen
 * shows; its visible texts are printed and a screenshot is written to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestCase {

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        // The launcher is read from the manifest's MAIN/LAUNCHER entry instead of naming a class,
        // so the test follows the manifest; with no launcher this is null and the next line
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create to resume and attaches its window, so views have
        // real sizes for drawing.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().visible().get();
        settle();

        View root = activity.getWindow().getDecorView();
        String texts = texts(root);
        System.out.println("Screen " + screen.getSimpleName() + ": " + texts);
        File shot = new File("target/start-screen.png");
        shot.getParentFile().mkdirs();
        // The bitmap takes the decor view's laid-out size, 720x1280 px when it fills this xhdpi
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());

        // Checked only after the screenshot is saved, so a wrong screen still leaves its picture
        // behind.
        assertEquals(LoginActivity_.class, screen);
        for (int id : new int[]{R.id.field_phone, R.id.field_password, R.id.button_login,
                R.id.button_join, R.id.button_find_back}) {
            // isShown needs the view and every ancestor visible, so a hidden container fails too;
            // an id not on this screen throws instead.
            assertTrue(activity.findViewById(id).isShown());
        }
        // The log-in, register and forgot-password labels must all appear among the screen's
        // texts.
        assertTrue(texts.contains("登录") && texts.contains("注册") && texts.contains("忘记密码"));
    }
}
