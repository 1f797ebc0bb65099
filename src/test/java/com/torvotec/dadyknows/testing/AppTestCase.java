/*
 * Base class that gives each app test a StandInServer, with its baseUrl() published in the
 * api.base.url system property, and a logged-out ChatManager. It has helpers to sign in, read and
 * edit the server's JSON state, open activities and drive the Robolectric main looper until
 * asynchronous work is done. Screens opened through open() are recorded and torn down in @After
 * before the server stops. The property is then cleared so it does not carry into later tests.
 */
package com.torvotec.dadyknows.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Dispatcher;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.util.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server (api.base.url points the app's one HTTP client
 * at it) and a chat stand-in with nobody logged in, and offers the waits that asynchronous
 * requests need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The server is started first, so the property below carries the started server's
        // baseUrl().
        server = new StandInServer().start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // Clears any chat login left by an earlier test, so every test begins logged out.
        ChatManager.getInstance().logout();
    }

    /** Closes the screens open() opened, so their listeners do not outlive the test. */
    @After
    public void stopServer() {
        // Each screen goes through pause, stop and destroy in lifecycle order, and all of them are
        // closed before server.stop().
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** The seeded doctor 1 (13800000001 / 123456) is the one logged in, as after a login. */
    protected void signIn() {
        // row() gives null if doctor 1 is not in the seeded state, which would make the next lines
        // throw NullPointerException.
        JsonObject doctor = row("doctors", 1);
        UserPrefs.setUserId("1");
        UserPrefs.setToken(doctor.get("token").getAsString());
        // Marks doctor 1 as current in the server's state, matching the user id and token just
        // saved in UserPrefs.
        server.state().addProperty("current", 1);
    }

    /** The state row of a collection with the given id. */
    protected JsonObject row(String collection, int id) {
        // Scans the collection in order and returns the first element whose numeric "id" matches.
        // Gson's getAsJsonArray gives null for a missing collection, so the loop would then throw
        // NullPointerException.
        for (JsonElement element : server.state().getAsJsonArray(collection)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Points the intent at screen, runs the activity through setup() (create, start, resume,
     * visible) and keeps the controller so stopServer() can close it.
     */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces any component already in the intent, so callers can pass a plain new
        // Intent() carrying only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of idle, check, then sleep 25 ms, which is about 10 s of sleeping
        // before the AssertionError. The check comes after idle so that callbacks posted from
        // OkHttp threads have already run.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits until no request is running and the main looper has handled their answers. */
    protected static void settle() throws InterruptedException {
        // The app's single OkHttp client; its dispatcher counts calls that are running or waiting.
        Dispatcher dispatcher = OkHttpClientManager.getInstance().getHttpClient().getDispatcher();
        int quiet = 0;
        // Stops after three quiet rounds in a row, so a callback that starts a follow-up request
        // resets the count. For example, counts 1,0,0,1,0,0,0 give quiet 0,1,2,0,1,2,3. After 400
        // rounds it gives up without failing.
        for (int i = 0; i < 400 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.getRunningCallCount() + dispatcher.getQueuedCallCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(25);
        }
        // A last idle handles answers posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews (buttons and fields included) under a view, in order. */
    protected static String texts(View view) {
        // Walks depth-first with parents before children, so a visible layout holding a title and
        // an OK button yields "[Title][OK]".
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, even children that are themselves
        // VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text add nothing, so blank fields leave no "[]" in the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
