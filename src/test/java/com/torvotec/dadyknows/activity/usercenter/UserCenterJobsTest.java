/*
 * Robolectric tests for the user-center jobs: service times, logout, password change, advice, the
 * about and agreement pages, and common phrases. Each test walks the screens by clicking, checks
 * toasts, finishing state and result codes, and reads the server's JSON state to confirm what was
 * stored or left unchanged. The static helpers follow a click to the screen it starts, type text,
 * submit and settle, and drive the time-picker popup with synthetic touch drags on its wheels.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.login.JoinInActivity_;
import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Service time, settings and logout, and the screens reached from settings and the user center
 * (password, feedback, about, common phrases), against the stand-in server.
 */
public class UserCenterJobsTest extends AppTestCase {

    /** The screen that a click on view id of from starts. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned screen is fully shown.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void submit(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        // settle lets the submit's network reply and toast arrive before the test asserts.
        settle();
    }

    /** Drags a wheel of the time picker up by steps rows, then lets go. */
    static void drag(View panel, int wheelId, int steps) {
        View wheel = panel.findViewById(wheelId);
        // A row is taken as a third of the wheel's height. With a 300-pixel wheel, row is 100, and
        // dragging 9 steps moves the touch from y=500 to y=-400 before lifting.
        float row = wheel.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int i = 1; i <= steps; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 500 - i * row, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 500 - steps * row, 0));
    }

    /** Opens the time picker from the add row and sets the start and end hours and minute rows. */
    static PopupWindow pickTimes(Activity setup, int startHour, int startMinuteRow, int endHour) {
        setup.findViewById(R.id.emptyLayout).performClick();
        // The popup is shown through posted work, so the main looper must idle before the latest
        // popup window can be fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = picker.getContentView();
        // Start hour and minute rows are set on the start tab first; the end tab then reuses the
        // same hour wheel for the end hour.
        drag(panel, R.id.hour_wheel, startHour);
        drag(panel, R.id.minute_wheel, startMinuteRow);
        panel.findViewById(R.id.end_tab).performClick();
        drag(panel, R.id.hour_wheel, endHour);
        panel.findViewById(R.id.confirm_view).performClick();
        // Idling one second lets delayed work after confirming, such as closing the popup, run.
        // Picking 9, 3 and 18 yields "09:30 - 18:00", so three minute rows equal 30 minutes here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return picker;
    }

    @Test
    public void serviceTimeDeleteAddAndSaveShowsInTheUserCenter() throws Exception {
        signIn();
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, new Intent()).setup();
        main.get().findViewById(R.id.user_tab).performClick();
        settle();
        ServerSetupActivity_ setup = follow(main.get(), R.id.item_setup_server, ServerSetupActivity_.class);
        View list = setup.findViewById(R.id.recyclerView);
        // The doctor starts with two service times.
        assertEquals("[08:00-12:00][删除][14:00-17:30][删除]", texts(list));

        for (int i = 0; i < 2; i++) {
            ((android.view.ViewGroup) list).getChildAt(0).findViewById(R.id.deletable_delete).performClick();
            settle();
        }
        assertEquals("", texts(list));
        assertEquals(0, row("doctors", 1).getAsJsonArray("best_time").size());
        assertTrue(setup.findViewById(R.id.emptyLayout).isShown());

        // A valid range closes the picker and adds the range as a new row.
        assertFalse(pickTimes(setup, 9, 3, 18).isShowing());
        assertEquals("[09:30 - 18:00][删除]", texts(list));
        shadowOf(setup).clickMenuItem(R.id.menu_save);
        settle();
        assertEquals("[\"09:30 - 18:00\"]", row("doctors", 1).get("best_time").toString());
        assertTrue(setup.isFinishing());
        // Saving stores the list on the server, finishes with result code 10, and the user center
        // shows the new time after a pause and resume.
        assertEquals(10, shadowOf(setup).getResultCode());

        main.pause().resume();
        settle();
        assertEquals("09:30 - 18:00", ((TextView) main.get().findViewById(R.id.tv_bestTime)).getText().toString());
    }

    @Test
    public void serviceTimeRefusesAStartAfterTheEndAndSavesNoEmptyList() throws Exception {
        signIn();
        Intent intent = ServerSetupActivity_.intent(RuntimeEnvironment.getApplication()).withList(new ArrayList<String>()).get();
        ServerSetupActivity_ setup = open(ServerSetupActivity_.class, intent);
        // Saving an empty list is refused: the screen stays open and the server keeps both stored
        // times.
        shadowOf(setup).clickMenuItem(R.id.menu_save);
        settle();
        assertFalse(setup.isFinishing());
        assertEquals(2, row("doctors", 1).getAsJsonArray("best_time").size());

        // A 09:30 start after an 08:00 end shows the warning toast, keeps the picker open and adds
        // nothing.
        PopupWindow picker = pickTimes(setup, 9, 3, 8);
        assertEquals("亲,您设置的开始时间\n不能大于结束时间哟", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        assertEquals("", texts(setup.findViewById(R.id.recyclerView)));
    }

    @Test
    public void logoutHappensOnlyWhenTheDialogIsConfirmed() throws Exception {
        signIn();
        MainActivity_ main = open(MainActivity_.class, new Intent());
        // Logs the chat client in so the logout can be seen clearing the current chat user.
        ChatManager.getInstance().login(main, "Y1");
        main.findViewById(R.id.user_tab).performClick();
        settle();
        SettingActivity_ settings = follow(main, R.id.item_setup, SettingActivity_.class);

        settings.findViewById(R.id.logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        assertEquals("1", UserPrefs.getUserId());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling processes the dismissal; cancelling keeps the user id, the chat login and the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1", UserPrefs.getUserId());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("Y1", EMClient.getInstance().getCurrentUser());

        settings.findViewById(R.id.logout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clears the stored user id and token, logs the chat client out, starts the
        // login screen and finishes both the settings and main screens.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", UserPrefs.getUserId());
        assertEquals("", UserPrefs.getToken());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals(LoginActivity_.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing() && main.isFinishing());
    }

    @Test
    public void modifyPasswordSetsTheNewOne() throws Exception {
        signIn();
        ModifyPasswordActivity_ screen = follow(open(SettingActivity_.class, new Intent()),
                R.id.settingModifyPassword, ModifyPasswordActivity_.class);
        // The old password 123456 matches the stored one, so the change succeeds and the server
        // holds the new password.
        type(screen, R.id.et_old_password, "123456");
        type(screen, R.id.et_new_password, "abc789");
        submit(screen, R.id.btn_modify_password);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("abc789", row("doctors", 1).get("password").getAsString());
    }

    @Test
    public void adviceIsSentAndStored() throws Exception {
        signIn();
        AdviceActivity_ screen = follow(open(SettingActivity_.class, new Intent()), R.id.suggestions, AdviceActivity_.class);
        type(screen, R.id.et_advice, "希望增加夜间模式");
        submit(screen, R.id.btn_advice_submit);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The advice is stored with the typed content and the signed-in doctor's id 1.
        assertEquals("希望增加夜间模式", server.state().getAsJsonArray("advice").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, server.state().getAsJsonArray("advice").get(0).getAsJsonObject().get("did").getAsInt());
    }

    @Test
    public void aboutAndTheUserAgreementShowTheirPages() throws Exception {
        // No sign-in is needed. The WebView loads the server's about page, and the test fetches
        // that URL over HTTP to check its content.
        AboutActivity_ about = follow(open(SettingActivity_.class, new Intent()), R.id.aboutApp, AboutActivity_.class);
        String url = shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/html/aboutMe.html", url);
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<h3>关于我们</h3>"));

        JoinInActivity_ join = open(JoinInActivity_.class, new Intent());
        TextView agreement = (TextView) join.findViewById(R.id.tv_join_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent next = shadowOf(join).getNextStartedActivity();
        AboutActivity_ privacy = open(AboutActivity_.class, next);
        url = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/html/privacyProtect.html", url);
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<h3>医生端用户协议</h3>"));
    }

    @Test
    public void commonPhrasesAreListedAddedEditedAndDeleted() throws Exception {
        signIn();
        CommonActivity_ common = open(CommonActivity_.class, new Intent());
        settle();
        android.view.ViewGroup list = (android.view.ViewGroup) common.findViewById(R.id.recyclerView);
        assertEquals("[您好，请问有什么可以帮您？][编辑][删除][请按时服药，注意休息。][编辑][删除]", texts(list));

        CommonAddActivity_ add = follow(common, R.id.btn_common_add, CommonAddActivity_.class);
        type(add, R.id.et_common, "稍后回复您");
        submit(add, R.id.btn_common_submit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        settle();
        assertTrue(texts(list).endsWith("[稍后回复您][编辑][删除]"));

        // The edit button (id add) of row 0 passes tid "1", and the editor opens prefilled with
        // that phrase.
        list.getChildAt(0).findViewById(R.id.add).performClick();
        Intent edit = shadowOf(common).getNextStartedActivity();
        assertEquals("1", edit.getStringExtra("tid"));
        CommonAddActivity_ editor = open(CommonAddActivity_.class, edit);
        assertEquals("您好，请问有什么可以帮您？", ((EditText) editor.findViewById(R.id.et_common)).getText().toString());
        type(editor, R.id.et_common, "您好，有什么可以帮您？");
        submit(editor, R.id.btn_common_submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        settle();

        // Row 1 is the second original phrase, stored as template 2. Deleting it leaves the edited
        // phrase and the added one, and removes template 2 from the server.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[您好，有什么可以帮您？][编辑][删除][稍后回复您][编辑][删除]", texts(list));
        assertNull(row("templates", 2));
        assertEquals("您好，有什么可以帮您？", row("templates", 1).get("msg").getAsString());
    }

    @Test
    public void refusedInputKeepsEachScreenOpenAndChangesNothing() throws Exception {
        signIn();
        SettingActivity_ settings = open(SettingActivity_.class, new Intent());
        ModifyPasswordActivity_ password = follow(settings, R.id.settingModifyPassword, ModifyPasswordActivity_.class);
        // A wrong old password is refused and the stored password stays 123456.
        type(password, R.id.et_old_password, "000000");
        type(password, R.id.et_new_password, "abc789");
        submit(password, R.id.btn_modify_password);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
        assertEquals("123456", row("doctors", 1).get("password").getAsString());

        AdviceActivity_ advice = follow(settings, R.id.suggestions, AdviceActivity_.class);
        // Empty advice is refused and nothing is stored.
        submit(advice, R.id.btn_advice_submit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        assertEquals(0, server.state().getAsJsonArray("advice").size());

        CommonAddActivity_ phrase = open(CommonAddActivity_.class, CommonAddActivity_.intent(advice).get());
        // An empty phrase is refused and the templates count stays at its starting value of 3.
        submit(phrase, R.id.btn_common_submit);
        assertEquals("请输入常用语", ShadowToast.getTextOfLatestToast());
        assertFalse(phrase.isFinishing());
        assertEquals(3, server.state().getAsJsonArray("templates").size());
    }
}
