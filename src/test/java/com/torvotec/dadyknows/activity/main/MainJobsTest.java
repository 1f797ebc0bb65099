/*
 * Exercises MainActivity's home, message and user tabs. Shown texts are read with texts() from
 * AppTestCase, image URIs through reflection on the image view's controller, dialogs through
 * ShadowDialog, and started screens from the activity's queued intents. Doctor rows, messages and
 * the version in server.state() are edited before a screen opens to set up each case. settle()
 * lets the screen's requests return before anything is checked. Because reading a started intent
 * removes it from the queue, each helper call sees only what its own click started.
 */
package com.torvotec.dadyknows.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.JsonParser;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.doc.DocPersonalMainActivity_;
import com.torvotec.dadyknows.activity.financial.FinancialActivity_;
import com.torvotec.dadyknows.activity.follow.FollowUpManagerActivity_;
import com.torvotec.dadyknows.activity.health.HealthyMainActivity_;
import com.torvotec.dadyknows.activity.medic.HomeMedicActivity_;
import com.torvotec.dadyknows.activity.message.SystemMessageActivity_;
import com.torvotec.dadyknows.activity.message.TeamMessageActivity_;
import com.torvotec.dadyknows.activity.patient.PatientReviewsActivity_;
import com.torvotec.dadyknows.activity.team.MyTeamActivity_;
import com.torvotec.dadyknows.activity.usercenter.CommonActivity_;
import com.torvotec.dadyknows.activity.usercenter.ServerSetupActivity_;
import com.torvotec.dadyknows.activity.usercenter.SettingActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.DensityUtil;
import com.torvotec.dadyknows.util.FileUtils;
import com.torvotec.dadyknows.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: tabs, workbench, message tab, user center, service switches and the update
 * check, each driven from MainActivity against the stand-in server.
 */
public class MainJobsTest extends AppTestCase {

    static String text(Activity screen, int id) {
        // Works on any TextView, buttons included.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The URI a SimpleDraweeView was given (Fresco decodes nothing here). */
    public static String imageUri(View view) {
        // Reads two private fields by name through reflection; if either name is absent from the
        // image library's classes, getField throws.
        ImageRequest request = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ((SimpleDraweeView) view).getController(), "mDataSourceSupplier"), "val$imageRequest");
        return request.getSourceUri().toString();
    }

    /** The class of the screen a click on view id starts, or null. */
    static String clickOpens(Activity screen, int id) {
        // Reading the next started intent also removes it from the queue, so a later call sees
        // only what its own click started.
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Clicks view id and checks that the certification prompt shows instead of a screen. */
    static void assertAuthPrompt(Activity screen, int id) {
        // No screen may start; the latest dialog must be showing the not-certified text, and it is
        // dismissed so that a later click showing nothing new leaves a dismissed dialog and
        // isShowing fails.
        assertNull(clickOpens(screen, id));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing() && texts(prompt.getWindow().getDecorView()).contains("尚未认证"));
        prompt.dismiss();
    }

    static void tab(Activity screen, int id) throws InterruptedException {
        // Tabs load their data by request, so settle follows the click.
        screen.findViewById(id).performClick();
        settle();
    }

    @Test
    public void tabsSwitchFragmentsAndOnlyTheVisibleOneReloadsOnResume() throws Exception {
        signIn();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class, new Intent()).setup();
        MainActivity_ main = controller.get();
        settle();
        // On the home tab the page title shows, and the user tab's name view isn't inflated yet,
        // so findViewById returns null.
        assertTrue(main.findViewById(R.id.page_title).isShown());
        assertNull(main.findViewById(R.id.tv_name));

        tab(main, R.id.message_tab);
        assertFalse(main.findViewById(R.id.page_title).isShown());
        assertTrue(main.findViewById(R.id.team_layout).isShown());
        tab(main, R.id.user_tab);
        assertFalse(main.findViewById(R.id.team_layout).isShown());
        assertEquals("王明", text(main, R.id.tv_name));

        // Server data is changed after the first load; pausing and resuming reloads only the
        // visible user tab, so its name updates while the hidden home title keeps the old name.
        row("doctors", 1).addProperty("name", "王明明");
        controller.pause().resume();
        settle();
        assertEquals("王明明", text(main, R.id.tv_name));
        assertEquals("王明", text(main, R.id.page_title));
        // Back on home, the user tab's views stay attached but hidden.
        tab(main, R.id.home_tab);
        assertTrue(main.findViewById(R.id.page_title).isShown());
        assertFalse(main.findViewById(R.id.tv_name).isShown());
    }

    @Test
    public void workbenchShowsTheDoctorAndOpensItsScreens() throws Exception {
        signIn();
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        // texts gives every text under the content view in layout order, each in brackets: name,
        // title, fans, rating, income, then the workbench item labels and counts.
        assertEquals("[王明][副主任医师][2][粉丝][50%][好评率][290.00 元][收入][我的二维码名片][健康管理][在线问诊][患者评价][1][随访管理]",
                texts(main.findViewById(R.id.content)));
        assertEquals("http://img.medapp.example/uploads/face1.png", imageUri(main.findViewById(R.id.lv_dr_avatar)));

        main.findViewById(R.id.doctor_page_layout).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("[王明][副主任医师]", texts(card.getWindow().getDecorView()));
        // The QR image URL carries the doctor id, an empty token and size 200.
        assertEquals("https://api.example/workbench/phpqrcode?did=1&token=&codesize=200", imageUri(card.findViewById(R.id.img_qr_code)));
        card.dismiss();

        main.findViewById(R.id.layout_medical_record).performClick();
        Intent healthy = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthyMainActivity_.class.getName(), healthy.getComponent().getClassName());
        // The health screen gets the doctor's name as the extra docname.
        assertEquals("王明", healthy.getStringExtra("docname"));
        assertEquals(HomeMedicActivity_.class.getName(), clickOpens(main, R.id.my_mobile));
        assertEquals(PatientReviewsActivity_.class.getName(), clickOpens(main, R.id.patient_page_layout));
        assertEquals(FollowUpManagerActivity_.class.getName(), clickOpens(main, R.id.team_page_layout));
    }

    @Test
    public void anotherDoctorSignedInLaterGetsTheirOwnQrCardAndAPaddedMessageBar() throws Exception {
        signIn();
        MainActivity_ first = open(MainActivity_.class, new Intent());
        settle();
        // The first screen opens the card and the message tab for doctor 1, so anything kept from
        // it would show up in the second screen.
        first.findViewById(R.id.doctor_page_layout).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        tab(first, R.id.message_tab);

        // Switching both the saved id and the server's current doctor to 2 makes the next screen
        // load doctor 2.
        UserPrefs.setUserId("2");
        server.state().addProperty("current", 2);
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        main.findViewById(R.id.doctor_page_layout).performClick();
        View qr = ShadowDialog.getLatestDialog().findViewById(R.id.img_qr_code);
        assertEquals("https://api.example/workbench/phpqrcode?did=2&token=&codesize=200", imageUri(qr));
        tab(main, R.id.message_tab);
        // The message toolbar's top padding must equal the status bar height, and that height must
        // be positive so a padding of zero does not pass.
        int statusBar = DensityUtil.getStatusBarHeight(main);
        assertTrue(statusBar > 0);
        assertEquals(statusBar, main.messageFragment.getView().findViewById(R.id.toolbar).getPaddingTop());
    }

    @Test
    public void messageTabShowsTeamAndSystemRowsAndOpensTheirScreens() throws Exception {
        signIn();
        // An unread message for doctor 1 is added before opening; its content is expected as the
        // system row's text.
        server.state().getAsJsonArray("messages").add(JsonParser.parseString("{\"id\": 9, \"did\": 1, \"type\": 3, "
                + "\"content\": \"李华邀请您加入团队\", \"createtime\": 1709900000, \"is_read\": 0}"));
        MainActivity_ main = open(MainActivity_.class, new Intent());
        tab(main, R.id.message_tab);
        assertEquals("1", text(main, R.id.team_message_count));
        assertEquals("李华邀请您加入团队", text(main, R.id.system_message_count));
        assertEquals("1", text(main, R.id.chat_count));
        assertEquals("您的资质认证已通过。", text(main, R.id.order_count));
        assertTrue(main.findViewById(R.id.chat_count).isShown());

        assertEquals(TeamMessageActivity_.class.getName(), clickOpens(main, R.id.team_layout));
        assertEquals(SystemMessageActivity_.class.getName(), clickOpens(main, R.id.system_layout));
    }

    @Test
    public void userCenterShowsTheDoctorAndOpensEachItem() throws Exception {
        signIn();
        MainActivity_ main = open(MainActivity_.class, new Intent());
        tab(main, R.id.user_tab);
        // Name, hospital, status, both switches, hours, finance, team and the remaining item
        // labels, in layout order.
        assertEquals("[王明][示例市第一人民医院][已认证][家庭医生服务][健康咨询服务][出诊时间][08:00-12:00][财务管理][190.00 元][我的团队][常用语][分享我的主页][设置]",
                texts(main.findViewById(R.id.content)));
        assertEquals("http://img.medapp.example/uploads/face1.png", imageUri(main.findViewById(R.id.iv_avater)));

        assertEquals(DocPersonalMainActivity_.class.getName(), clickOpens(main, R.id.item_doctor_page));
        main.findViewById(R.id.item_setup_server).performClick();
        Intent setup = shadowOf(main).getNextStartedActivity();
        assertEquals(ServerSetupActivity_.class.getName(), setup.getComponent().getClassName());
        // The server setup screen gets the doctor's time ranges as an ArrayList extra, compared by
        // equality.
        assertEquals(new ArrayList<>(Arrays.asList("08:00-12:00", "14:00-17:30")), setup.getSerializableExtra("list"));
        assertEquals(FinancialActivity_.class.getName(), clickOpens(main, R.id.item_financial));
        main.findViewById(R.id.item_team).performClick();
        // The team screen gets department id 1 as a string extra.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("departmentId"));
        assertEquals(CommonActivity_.class.getName(), clickOpens(main, R.id.item_common));
        assertEquals(SettingActivity_.class.getName(), clickOpens(main, R.id.item_setup));

        main.findViewById(R.id.item_share).performClick();
        // The share chooser is started through the application context, so it is read from the
        // application's shadow and not the activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the name, title, hospital with department and the doctor page link
        // with the id, separated by line feeds.
        assertEquals("王明\n副主任医师\n示例市第一人民医院妇产科\nwww.clinic.example/html/doctor.html?id=1",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void serviceSwitchesPostTheNewStateAndToastTheAnswer() throws Exception {
        signIn();
        MainActivity_ main = open(MainActivity_.class, new Intent());
        tab(main, R.id.user_tab);
        // Each switch posts its new state: health service goes from 0 to 1 and family service from
        // 1 to 0, and each toast reports the result.
        main.findViewById(R.id.sw_health_service).performClick();
        settle();
        assertEquals("健康咨询服务已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(1, row("doctors", 1).get("healthservice").getAsInt());
        main.findViewById(R.id.sw_family_service).performClick();
        settle();
        assertEquals("家庭医生服务已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(0, row("doctors", 1).get("familyservice").getAsInt());
    }

    @Test
    public void uncertifiedDoctorGetsTheCertificationPromptForEveryGatedItem() throws Exception {
        signIn();
        // certi_status 0 makes the doctor uncertified, so a prompt shows at launch; it is
        // dismissed before the items are tried.
        row("doctors", 1).addProperty("certi_status", 0);
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("尚未认证"));
        ShadowDialog.getLatestDialog().dismiss();
        for (int id : new int[]{R.id.doctor_page_layout, R.id.patient_page_layout, R.id.team_page_layout}) {
            assertAuthPrompt(main, id);
        }
        // The consultation list stays open to an uncertified doctor.
        assertEquals(HomeMedicActivity_.class.getName(), clickOpens(main, R.id.my_mobile));

        tab(main, R.id.message_tab);
        assertAuthPrompt(main, R.id.team_layout);
        assertAuthPrompt(main, R.id.system_layout);

        tab(main, R.id.user_tab);
        assertEquals("未认证", text(main, R.id.tv_cert_status));
        for (int id : new int[]{R.id.sw_health_service, R.id.sw_family_service, R.id.item_setup_server,
                R.id.item_financial, R.id.item_team, R.id.item_common}) {
            assertAuthPrompt(main, id);
        }
        // Settling after the switches shows that none of them posted a change: the row keeps
        // healthservice 0 and familyservice 1.
        settle();
        assertEquals(0, row("doctors", 1).get("healthservice").getAsInt());
        assertEquals(1, row("doctors", 1).get("familyservice").getAsInt());
        // Settings also stay open.
        assertEquals(SettingActivity_.class.getName(), clickOpens(main, R.id.item_setup));
    }

    @Test
    public void withNoDataLoadedTheDoctorPageItemAsksToCheckTheNetwork() throws Exception {
        // Without signIn, the user tab asks the user to log in, and neither the doctor page item
        // nor share starts a screen; the doctor page item also shows a network toast.
        MainActivity_ main = open(MainActivity_.class, new Intent());
        tab(main, R.id.user_tab);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(clickOpens(main, R.id.item_doctor_page));
        assertEquals("无法连接到服务器，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertNull(clickOpens(main, R.id.item_share));
    }

    @Test
    public void updateCheckOffersOnlyANewerVersionAndDownloadsIt() throws Exception {
        signIn();
        open(MainActivity_.class, new Intent());
        settle();
        // With the server's version as seeded, no dialog shows.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // After the version name and code are raised, the next screen shows the update dialog with
        // its notes and two buttons.
        server.state().getAsJsonObject("version").addProperty("version_name", "1.1.0");
        server.state().getAsJsonObject("version").addProperty("version_code", 2);
        open(MainActivity_.class, new Intent());
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[发现新版本][1. 修复已知问题\n2. 优化使用体验][以后再说][立即更新]", texts(dialog.getWindow().getDecorView()));
        // Update starts the download; settle waits for it to finish.
        dialog.findViewById(R.id.update_button).performClick();
        settle();

        File apk = new File(FileUtils.getDownloadDir(), "Update.apk");
        // The downloaded file must be 20480 bytes, and the button shows its in-progress label.
        assertEquals(20480, apk.length());
        assertEquals("更新中..", ((TextView) dialog.findViewById(R.id.update_button)).getText().toString());
        // The install intent points at the downloaded file by path with the package-archive type,
        // and notification 0 reports the finished download.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification done = shadowOf(notifications).getNotification(0);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
    }
}
