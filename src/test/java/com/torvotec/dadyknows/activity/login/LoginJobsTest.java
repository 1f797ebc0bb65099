/*
 * Drives the login, join-in and find-back screens through Robolectric and checks their toasts, the
 * screens they start, the saved preferences and the server's rows. The helpers type into fields
 * and click views, then call settle() from AppTestCase so that requests are answered. They then
 * read the next started intent and build that screen from it, so one flow can carry on across
 * several activities. server.state() and row() supply the SMS codes and the rows a flow must
 * change. Every click that sends a request must be followed by settle() before its answer is
 * checked.
 */
package com.torvotec.dadyknows.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.activity.register.CompleteRegisterActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, registration (SMS code, join in) and finding back the password, each driven from the
 * login screen against the stand-in server.
 */
public class LoginJobsTest extends AppTestCase {

    /**
     * Casts to EditText, so id must name an edit field; setText fires the field's text watchers
     * just as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Reads a Button's label, used for the send-code buttons whose text turns into a countdown
        // while they are disabled.
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    /** The screen that a click on view id of from starts (once its request is answered). */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> screen) throws Exception {
        // The click only starts the request; settle lets the answer arrive before the next started
        // intent is read, otherwise next is null and the following line throws.
        from.findViewById(id).performClick();
        settle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing class names stops the flow at once if the click went to the wrong screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume with the same intent, so the extras the previous
        // screen put in reach the new one.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The screen that a tap on view id of the login screen starts once the window has focus and
     * the entrance animation has ended; the view must then be shown inside the window with all the
     * height it asks for (real font metrics: NATIVE graphics).
     */
    private <T extends Activity> T tapAfterEntrance(int id, Class<T> screen) {
        LoginActivity_ login = open(LoginActivity_.class, new Intent());
        // The window is given focus directly, and then four seconds of virtual main-looper time
        // let the entrance animation run to its end before the view's position is read.
        login.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View view = login.findViewById(id);
        View window = login.getWindow().getDecorView();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view shows, so a view still
        // hidden or off screen fails here.
        assertTrue(view.getGlobalVisibleRect(shown));
        // The visible part must lie wholly inside the decor view's bounds.
        assertTrue(new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown));
        // Measuring at the laid-out width with an unspecified height gives the height the view
        // wants; if its text needs more room than the layout left, the shown rectangle is shorter
        // and the next check fails.
        view.measure(MeasureSpec.makeMeasureSpec(view.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(view.getMeasuredHeight(), shown.height());
        // Down and up at the same instant at the centre of the visible part, sent through the
        // decor view, so the tap reaches whatever lies on top at that point instead of calling
        // performClick.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        // A view posts its click to the main looper on ACTION_UP, so the looper is idled before
        // the started intent is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Fills both fields, clicks login and settles so the request has been answered; it returns the
     * same screen so a test can try again on it.
     */
    private static LoginActivity_ login(LoginActivity_ screen, String phone, String password) throws Exception {
        type(screen, R.id.field_phone, phone);
        type(screen, R.id.field_password, password);
        screen.findViewById(R.id.button_login).performClick();
        settle();
        return screen;
    }

    /** An SMS as the phone delivers it (one UCS-2 PDU) to the registered receivers. */
    private static void receiveSms(String text) {
        // The header bytes are used as they stand; the lines below append a one-byte length and
        // then the text.
        byte[] head = {0x00, 0x04, 0x0B, (byte) 0x91, 0x31, 0x08, 0, 0, 0, (byte) 0xF0, 0x00, 0x08,
                0x52, 0x10, 0x71, 0x41, 0, 0, 0};
        // Two bytes per character in the basic plane; the cast below keeps only the low eight bits
        // of the length, so the text must stay within 127 such characters.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        byte[] pdu = new byte[head.length + 1 + body.length];
        System.arraycopy(head, 0, pdu, 0, head.length);
        pdu[head.length] = (byte) body.length;
        System.arraycopy(body, 0, pdu, head.length + 1, body.length);
        // Sent as an ordinary broadcast with a pdus extra; idling afterwards runs the registered
        // receivers on the main looper.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{pdu});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the code the server stored under mobile_codeType, for example 13900000009_1 for
     * registration; find-back uses codeType 2.
     */
    private String smsCode(String mobile, int codeType) {
        return server.state().getAsJsonObject("sms").get(mobile + "_" + codeType).getAsString();
    }

    @Test
    public void loginOpensMainAndSavesIdAndToken() throws Exception {
        // Phone and password of seeded doctor 1.
        LoginActivity_ screen = login(open(LoginActivity_.class, new Intent()), "13800000001", "123456");

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("1", UserPrefs.getUserId());
        // The saved token must equal the server row's token and must not be empty, so a blank
        // token on both sides does not pass.
        assertEquals(row("doctors", 1).get("token").getAsString(), UserPrefs.getToken());
        assertFalse(UserPrefs.getToken().isEmpty());
        // The chat client must also be logged in, as user Y1.
        assertEquals("Y1", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void loginRefusesABadPhoneAndAWrongPassword() throws Exception {
        // A three-digit phone is refused before any request, so the server row's token stays
        // empty.
        LoginActivity_ screen = login(open(LoginActivity_.class, new Intent()), "123", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("", row("doctors", 1).get("token").getAsString());

        // The same screen is used again; a wrong password is refused by the server and neither
        // starts a screen nor saves a user id.
        login(screen, "13800000001", "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", UserPrefs.getUserId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerWithTheSmsCodeOpensCompleteRegistration() throws Exception {
        // Joining starts from the login screen at the qualifiers above, with real text
        // measurement.
        JoinInActivity_ join = tapAfterEntrance(R.id.button_join, JoinInActivity_.class);
        type(join, R.id.et_join_phone, "13900000009");
        join.findViewById(R.id.btn_join_send_code).performClick();
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After the code is sent, the button shows a 60-second countdown and is disabled.
        assertEquals("重新发送(60)", text(join, R.id.btn_join_send_code));
        assertFalse(join.findViewById(R.id.btn_join_send_code).isEnabled());

        // The SMS contains the code the server stored; the join screen must pull the code out of
        // the message and fill the code field with it.
        receiveSms("【示例】您的注册验证码是" + smsCode("13900000009", 1) + "，5分钟内有效。");
        assertEquals(smsCode("13900000009", 1), ((EditText) join.findViewById(R.id.et_join_code)).getText().toString());
        // 62 seconds of virtual time lets the 60-second countdown run out with a margin; the
        // button then shows the retry label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("重新获取验证码", text(join, R.id.btn_join_send_code));
        assertTrue(join.findViewById(R.id.btn_join_send_code).isEnabled());

        type(join, R.id.et_join_password, "pass99");
        join.findViewById(R.id.btn_join_submit).performClick();
        settle();
        assertEquals(CompleteRegisterActivity_.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        // The new account's id is saved, and its server row holds the phone and password as typed.
        assertEquals("4", UserPrefs.getUserId());
        assertEquals("13900000009", row("doctors", 4).get("mobile").getAsString());
        assertEquals("pass99", row("doctors", 4).get("password").getAsString());
    }

    @Test
    public void registerChecksCodeAgreementAndServerRefusals() throws Exception {
        JoinInActivity_ join = open(JoinInActivity_.class, new Intent());
        type(join, R.id.et_join_phone, "13900000009");
        type(join, R.id.et_join_password, "pass99");
        // No settle is needed: the missing code is refused on the device before any request.
        join.findViewById(R.id.btn_join_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Clicking the agreement box unchecks it and disables submit; a second click restores
        // both.
        join.findViewById(R.id.cb_join_agree).performClick();
        assertFalse(join.findViewById(R.id.btn_join_submit).isEnabled());
        join.findViewById(R.id.cb_join_agree).performClick();
        assertTrue(join.findViewById(R.id.btn_join_submit).isEnabled());

        // A code that isn't the server's is refused by the server, so settle comes before the
        // toast is read.
        type(join, R.id.et_join_code, "111111");
        join.findViewById(R.id.btn_join_submit).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());

        // An already registered phone is refused when the code is requested, and the button keeps
        // its first label with no countdown.
        type(join, R.id.et_join_phone, "13800000001");
        join.findViewById(R.id.btn_join_send_code).performClick();
        settle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text(join, R.id.btn_join_send_code));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void findBackSetsANewPasswordThatLogsIn() throws Exception {
        // Find-back starts from the login screen, here at xxhdpi.
        FindBackStep1Activity_ step1 = tapAfterEntrance(R.id.button_find_back, FindBackStep1Activity_.class);
        type(step1, R.id.et_find_phone, "13800000001");
        step1.findViewById(R.id.btn_find_send_code).performClick();
        settle();
        assertEquals("重新发送(60)", text(step1, R.id.btn_find_send_code));
        // This refusal shows without settle, so it is decided without waiting for a request, and
        // no screen starts.
        type(step1, R.id.et_find_code, "000000");
        step1.findViewById(R.id.btn_find_next).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());

        // With the server's type-2 code, the next button leads to step 2.
        type(step1, R.id.et_find_code, smsCode("13800000001", 2));
        FindBackStep2Activity_ step2 = follow(step1, R.id.btn_find_next, FindBackStep2Activity_.class);
        type(step2, R.id.et_new_password, "newpass1");
        type(step2, R.id.et_confirm_password, "newpass2");
        // Passwords that don't match are refused on the device.
        step2.findViewById(R.id.btn_find_submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.et_confirm_password, "newpass1");
        // Submitting returns to the login screen and finishes step 2; the server row now holds the
        // new password.
        LoginActivity_ screen = follow(step2, R.id.btn_find_submit, LoginActivity_.class);
        assertTrue(step2.isFinishing());
        assertEquals("newpass1", row("doctors", 1).get("password").getAsString());

        // The old password no longer works, and the new one opens the main screen.
        login(screen, "13800000001", "123456");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        login(screen, "13800000001", "newpass1");
        assertEquals(MainActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
