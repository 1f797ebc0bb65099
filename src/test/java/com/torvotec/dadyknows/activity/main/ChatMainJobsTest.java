/*
 * Checks how the main screen reacts to the chat client. Messages delivered through the client's
 * chat manager are stored as contacts, raise a notification and update the unread badge.
 * Disconnection codes reported by the client each produce a toast, and a login on another device
 * returns the user to the login screen. mainScreen signs in with the app, logs the chat client in
 * as Y1 and only then opens MainActivity, so the activity's listeners are in place before any
 * message or disconnect is sent. Only the live main screen may react; screens already destroyed
 * must start nothing.
 */
package com.torvotec.dadyknows.activity.main;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.health.HealthyMainActivity_;
import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.activity.medic.HomeMedicActivity_;
import com.torvotec.dadyknows.activity.talk.BaseTalkActivity_;
import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.ChatManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat session around the main screen: chat login and logout with the app's, messages that
 * arrive there, and a dropped connection.
 */
public class ChatMainJobsTest extends AppTestCase {

    private MainActivity_ mainScreen() throws Exception {
        // The app sign-in comes first, then the chat login, then the screen; settle lets the
        // screen's first requests finish.
        signIn();
        ChatManager.getInstance().login(null, "Y1");
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        return main;
    }

    private static EMMessage message(String from, String text, String nick, String face) {
        // A text message addressed to Y1 that carries the sender's nick and face URL as
        // attributes, which the receiving side copies into the stored contact.
        EMMessage message = EMMessage.createTxtSendMessage(text, "Y1");
        message.setFrom(from);
        message.setAttribute("username", nick);
        message.setAttribute("face", face);
        return message;
    }

    private static void receive(String from, String text, String nick, String face) {
        // Goes through the client's chat manager so that every registered message listener hears
        // it.
        EMClient.getInstance().chatManager().deliverMessage(message(from, text, nick, face));
    }

    @Test
    public void incomingMessageIsStoredNotifiedAndCounted() throws Exception {
        ContactRepository contacts = new ContactRepository(RuntimeEnvironment.getApplication());
        // A contact saved before the screen opens must still be there after the sender is saved.
        contacts.saveUser(new EaseUser("u1002"));
        MainActivity_ main = mainScreen();
        receive("u1001", "医生你好", "张丽", "http://img.medapp.example/uploads/face3.png");
        settle();

        EaseUser sender = contacts.getUser("u1001");
        assertEquals("张丽", sender.getNick());
        assertEquals("http://img.medapp.example/uploads/face3.png", sender.getAvatar());
        assertNotNull(contacts.getUser("u1002"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification: its ticker is the nick, a colon and the text, and tapping it
        // opens the talk screen with the sender's id.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("张丽: 医生你好", notification.tickerText.toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BaseTalkActivity_.class.getName(), opens.getComponent().getClassName());
        assertEquals("u1001", opens.getStringExtra("id"));
        // The badge shows the unread count, 1 after one message.
        TextView badge = (TextView) main.findViewById(R.id.message_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void everySenderOfOneBatchIsStored() throws Exception {
        MainActivity_ main = mainScreen();
        // Calls the screen's listener directly with two messages, so both senders must be saved
        // from one call; an empty face is accepted.
        main.messageListener.onMessageReceived(Arrays.asList(message("u1001", "医生你好", "张丽", ""),
                message("u1002", "孕早期可以喝咖啡吗？", "陈静", "http://img.medapp.example/uploads/face4.png")));
        ContactRepository contacts = new ContactRepository(main);
        assertEquals("张丽", contacts.getUser("u1001").getNick());
        assertEquals("陈静", contacts.getUser("u1002").getNick());
        assertEquals("http://img.medapp.example/uploads/face4.png", contacts.getUser("u1002").getAvatar());
    }

    @Test
    public void droppedConnectionShowsWhatItsCodeMeans() throws Exception {
        MainActivity_ main = mainScreen();
        // screens visited and left before must not hear the drop: an earlier main screen, the
        // consultation list and the health-management list
        List<Activity> left = new ArrayList<>();
        // Each earlier screen is run through to destroy, so any disconnect listener it registered
        // must have been removed by then.
        left.add(Robolectric.buildActivity(MainActivity_.class, new Intent()).setup().pause().stop().destroy().get());
        main.findViewById(R.id.my_mobile).performClick();
        // These screens are built from the intents the main screen's items start, so they get the
        // same extras as in use.
        left.add(Robolectric.buildActivity(HomeMedicActivity_.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy().get());
        main.findViewById(R.id.layout_medical_record).performClick();
        left.add(Robolectric.buildActivity(HealthyMainActivity_.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy().get());

        // Each code has its own toast; for NETWORK_ERROR the text depends on whether an active
        // network exists, so clearing it changes the toast for the same code.
        EMClient.getInstance().reportDisconnected(EMError.USER_REMOVED);
        assertEquals("显示帐号已经被移除", ShadowToast.getTextOfLatestToast());
        EMClient.getInstance().reportDisconnected(EMError.NETWORK_ERROR);
        assertEquals("无法连接到聊天服务器", ShadowToast.getTextOfLatestToast());
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EMClient.getInstance().reportDisconnected(EMError.NETWORK_ERROR);
        assertEquals("当前网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // None of these codes closes the main screen.
        assertFalse(main.isFinishing());

        // Only the login-elsewhere code sends the user to the login screen and finishes the main
        // screen.
        EMClient.getInstance().reportDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        assertEquals("帐号在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Destroyed screens must not have started anything.
        for (Activity screen : left) {
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
