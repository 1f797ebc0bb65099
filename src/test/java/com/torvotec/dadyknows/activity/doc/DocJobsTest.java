/*
 * Drives the doctor's screens as a user would, through clicks, popups, dialogs and faked activity
 * results, then checks both the visible texts and the rows the server stored. The page field keeps
 * the controller of the last page opened by openPage, so a test can pause and resume it to make it
 * reload. Image tests write real JPEGs of chosen sizes and read the uploaded bytes back from the
 * server's state, so a width proves which file reached which field.
 */
package com.torvotec.dadyknows.activity.doc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.activity.register.CompleteRegisterHospitalActivity_;
import com.torvotec.dadyknows.activity.register.CompleteRegisterNameActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Doctor page (rows, pickers, avatar), good-at / intro editors and certification, each driven
 * from its screen against the stand-in server.
 */
public class DocJobsTest extends AppTestCase {

    /**
     * Raw view ids of DocAuthActivity_, used as they are.
     */
    private static final int FRONT_SLOT = 0x7f0c00a4;
    private static final int FRONT_EMPTY = 0x7f0c00a6;
    private static final int BACK_SLOT = 0x7f0c00a7;

    /**
     * Kept so a test can pause and resume the same page after changing server data.
     */
    private ActivityController<DocPersonalMainActivity_> page;

    /** The doctor page with the Intent the user center starts it with, once doctorinfo has filled it. */
    private DocPersonalMainActivity_ openPage(Intent intent) throws Exception {
        // setClass only sets the target, so an intent recorded from another screen keeps its
        // extras.
        intent.setClass(RuntimeEnvironment.getApplication(), DocPersonalMainActivity_.class);
        // setup runs the lifecycle through resume; the controller is stored for later pause and
        // resume calls.
        page = Robolectric.buildActivity(DocPersonalMainActivity_.class, intent).setup();
        settle();
        return page.get();
    }

    private DocPersonalMainActivity_ openPage() throws Exception {
        return openPage(new Intent());
    }

    /**
     * All texts in the activity's window, through the inherited View overload.
     */
    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A JPEG of the given size, as the album or the camera leaves it. */
    private static File jpeg(File file, int width, int height) throws Exception {
        // The folder is created first because a target such as the camera's output path may not
        // exist yet, and ImageIO cannot write into a missing folder.
        file.getParentFile().mkdirs();
        // Only the size matters later, read back through uploadWidth; the pixels are left black.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static File jpeg(String name, int width, int height) throws Exception {
        return jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), width, height);
    }

    /** Taps the row / slot, then the popup's button; returns the started picker. */
    private static IntentForResult pickFrom(Activity activity, int rowId, int buttonId) {
        // The popup is taken as the newest one shown anywhere in the app and must be open after
        // the row tap.
        activity.findViewById(rowId).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(buttonId).performClick();
        // Advancing the main looper a second runs whatever the click posted or delayed, so the
        // popup is closed by the time it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(menu.isShowing());
        // null when the button started nothing for a result, as with cancel.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void album(Activity activity, IntentForResult pick, File image) {
        // Fails unless the chosen button started an album pick.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result carries the image as a file URI in its data, as a picker returns it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static void camera(Activity activity, IntentForResult shot, int width, int height) throws Exception {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera intent names where the photo must go; the JPEG is written to that path before
        // a result with no data arrives, as camera apps answer when EXTRA_OUTPUT is given.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()), width, height);
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** Long-presses a filled slot and confirms the deletion. */
    private static void delete(Activity activity, int slotId) {
        // performLongClick is true only when the long press was handled.
        assertTrue(activity.findViewById(slotId).performLongClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is checked so the delete question, and no other dialog, is the one accepted.
        assertEquals("要删除当前图片吗", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertFalse(confirm.isShowing());
    }

    private String tip() {
        // Message of the newest dialog of any kind; the editors report saving this way.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The width of the stored upload an URL names. */
    private int uploadWidth(String url) throws Exception {
        // The name after the last slash keys the base64 upload in the server state: a URL ending
        // in /a.jpg looks up a.jpg.
        String data = server.state().getAsJsonObject("uploads").get(url.substring(url.lastIndexOf('/') + 1)).getAsString();
        // The decoded width tells which source image was uploaded, since each test gives its
        // images distinct widths.
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(data))).getWidth();
    }

    @Test
    public void doctorPageShowsTheDoctorAndSavesPickedValues() throws Exception {
        signIn();
        // The page is reached as a user would, from the user tab's doctor-page row, and opened
        // with that exact intent.
        Activity main = open(MainActivity_.class, new Intent());
        main.findViewById(R.id.user_tab).performClick();
        settle();
        main.findViewById(R.id.item_doctor_page).performClick();
        DocPersonalMainActivity_ activity = openPage(shadowOf(main).getNextStartedActivity());
        // Bracketed texts in view order: each row's label and value, then the avatar button's
        // label.
        assertEquals("[医生主页][头像][姓名][王明][医院][示例市第一人民医院][科室][妇产科][职称][副主任医师][认证状态][已认证]"
                + "[擅长][妊娠期高血压、糖尿病的诊治][个人简介][从事妇产科临床工作十五年。][更换头像]", texts(activity));

        activity.findViewById(R.id.doc_personal_nickname_rl).performClick();
        // Item positions are one below the stored ids: item 0 stores nickname_id 1, and department
        // item 1 stores department_id 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        activity.findViewById(R.id.doc_personal_department_rl).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        assertTrue(texts(activity).contains("[科室][儿科][职称][主任医师]"));
        assertEquals(1, row("doctors", 1).get("nickname_id").getAsInt());
        assertEquals(2, row("doctors", 1).get("department_id").getAsInt());

        activity.findViewById(R.id.doc_personal_name_rl).performClick();
        IntentForResult name = shadowOf(activity).getNextStartedActivityForResult();
        // The name editor is started with request code 3 and the hospital picker with 4; each
        // opened screen must show the current value passed in its intent.
        assertEquals(3, name.requestCode);
        assertTrue(texts(open(CompleteRegisterNameActivity_.class, name.intent)).contains("王明"));
        activity.findViewById(R.id.doc_personal_hospital_rl).performClick();
        IntentForResult hospital = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4, hospital.requestCode);
        assertTrue(texts(open(CompleteRegisterHospitalActivity_.class, hospital.intent)).contains("示例市第一人民医院"));
    }

    @Test
    public void avatarFromAlbumOrCameraIsUploadedAndSaved() throws Exception {
        signIn();
        DocPersonalMainActivity_ activity = openPage();

        // Album route: a 64x48 JPEG through the avatar row's popup; the stored face must become a
        // URL on this server.
        album(activity, pickFrom(activity, R.id.doc_personal_bottom_rl, R.id.item_photo_album_btn), jpeg("album.jpg", 64, 48));
        waitFor(() -> row("doctors", 1).get("face").getAsString().startsWith(server.baseUrl()));
        settle();
        String albumFace = row("doctors", 1).get("face").getAsString();
        // Width 64 proves that the album file, not an earlier image, was stored.
        assertEquals(64, uploadWidth(albumFace));

        // Camera route with a photo 32 px wide; the wait is on face differing from the album URL,
        // since both start with the server URL.
        camera(activity, pickFrom(activity, R.id.doc_personal_bottom_rl, R.id.item_camera_btn), 32, 48);
        waitFor(() -> !row("doctors", 1).get("face").getAsString().equals(albumFace));
        settle();
        String cameraFace = row("doctors", 1).get("face").getAsString();
        assertEquals(32, uploadWidth(cameraFace));

        // Cancel starts nothing, so pickFrom returns null once the popup has closed.
        assertEquals(null, pickFrom(activity, R.id.doc_personal_bottom_rl, R.id.item_cancel_btn));
        activity.findViewById(R.id.doc_personal_avatar).performClick();
        // The avatar tap passes the newest face URL to the browser.
        assertEquals(cameraFace, shadowOf(activity).getNextStartedActivity().getStringExtra("uri"));
    }

    @Test
    public void certStatusTextsAndTheDepartmentNeedsAHospital() throws Exception {
        signIn();
        // Changed before the page opens: status 1 reads as under review, and hospital_id 0 as no
        // hospital chosen.
        row("doctors", 1).addProperty("certi_status", 1);
        row("doctors", 1).addProperty("hospital_id", 0);
        DocPersonalMainActivity_ activity = openPage();
        assertTrue(texts(activity).contains("[认证状态][审核中]"));
        activity.findViewById(R.id.doc_personal_department_rl).performClick();
        // Without a hospital, the department row only shows a toast asking for the hospital first
        // and opens no dialog.
        assertEquals("请先选择您所在的医院信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        row("doctors", 1).addProperty("certi_status", 0);
        // Pausing and resuming makes the page fetch again, so status 0 now shows as not certified.
        page.pause().resume();
        settle();
        assertTrue(texts(activity).contains("[认证状态][未认证]"));
    }

    @Test
    public void goodAtAndIntroEditorsSaveAndThePageShowsTheText() throws Exception {
        signIn();
        DocPersonalMainActivity_ activity = openPage();

        activity.findViewById(R.id.doc_personal_good_at_rl).performClick();
        // Each editor is opened with the page's started intent and starts from the stored text.
        DocGoodAtActivity_ goodAt = open(DocGoodAtActivity_.class, shadowOf(activity).getNextStartedActivity());
        EditText goodAtField = (EditText) goodAt.findViewById(0x7f0c00ae);
        assertEquals("妊娠期高血压、糖尿病的诊治", goodAtField.getText().toString());
        goodAtField.setText("高危妊娠管理");
        // Saved through the menu item; the newest dialog must report it as saved.
        shadowOf(goodAt).clickMenuItem(R.id.menu_save);
        settle();
        assertEquals("已保存", tip());

        activity.findViewById(R.id.doc_personal_intro_rl).performClick();
        DocPersonalIntroActivity_ intro = open(DocPersonalIntroActivity_.class, shadowOf(activity).getNextStartedActivity());
        EditText introField = (EditText) intro.findViewById(0x7f0c00af);
        assertEquals("从事妇产科临床工作十五年。", introField.getText().toString());
        introField.setText("妇产科副主任医师。");
        shadowOf(intro).clickMenuItem(R.id.menu_save);
        settle();
        assertEquals("已保存", tip());

        // Both texts reach the server's doctor row, and the page shows them after pause and resume
        // reload it.
        assertEquals("高危妊娠管理", row("doctors", 1).get("goodat").getAsString());
        assertEquals("妇产科副主任医师。", row("doctors", 1).get("summary").getAsString());
        page.pause().resume();
        settle();
        assertTrue(texts(activity).contains("[擅长][高危妊娠管理][个人简介][妇产科副主任医师。]"));
    }

    @Test
    public void certificationUploadsFrontThenBackAndSubmits() throws Exception {
        signIn();
        row("doctors", 1).addProperty("certi_status", 0);
        // External storage is marked mounted before the back slot is filled from the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DocPersonalMainActivity_ activity = openPage();
        activity.findViewById(R.id.doc_personal_cert_status_rl).performClick();
        DocAuthActivity_ auth = open(DocAuthActivity_.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(texts(auth).contains("[提交]"));

        // Front from the album at 60 px wide, back from the camera at 40, so the two uploads can
        // be told apart by width.
        album(auth, pickFrom(auth, FRONT_SLOT, R.id.bt_album), jpeg("front.jpg", 60, 40));
        camera(auth, pickFrom(auth, BACK_SLOT, R.id.bt_camera), 40, 60);
        shadowOf(auth).clickMenuItem(R.id.menu_submit);
        // The auth screen finishing marks the submit as done.
        waitFor(auth::isFinishing);

        assertEquals("已上传", ShadowToast.getTextOfLatestToast());
        // Submitting sets status 1 and stores both URLs, front first.
        assertEquals(1, row("doctors", 1).get("certi_status").getAsInt());
        JsonArray src = row("doctors", 1).getAsJsonArray("certi_src");
        assertEquals(2, src.size());
        assertEquals(60, uploadWidth(src.get(0).getAsString()));
        assertEquals(40, uploadWidth(src.get(1).getAsString()));
    }

    @Test
    public void certificationNeedsBothImagesEachInItsOwnSlot() throws Exception {
        signIn();
        DocAuthActivity_ auth = open(DocAuthActivity_.class, new Intent().putExtra("status", 0));
        shadowOf(auth).clickMenuItem(R.id.menu_submit);
        // With both slots empty, the toast asks for the required certificate photos.
        assertEquals("请选择必要的证件照片！", ShadowToast.getTextOfLatestToast());

        // back first, then the front; each slot is emptied (after confirming) and chosen again
        album(auth, pickFrom(auth, BACK_SLOT, R.id.bt_album), jpeg("back1.jpg", 30, 60));
        shadowOf(auth).clickMenuItem(R.id.menu_submit);
        // With only the back filled, the toast asks for both certificates together.
        assertEquals("请同时上传医师资格证和执业医师证", ShadowToast.getTextOfLatestToast());
        album(auth, pickFrom(auth, FRONT_SLOT, R.id.bt_album), jpeg("front1.jpg", 60, 30));
        // Deleting the front leaves only the back again, so the same toast repeats.
        delete(auth, FRONT_SLOT);
        shadowOf(auth).clickMenuItem(R.id.menu_submit);
        assertEquals("请同时上传医师资格证和执业医师证", ShadowToast.getTextOfLatestToast());
        album(auth, pickFrom(auth, FRONT_SLOT, R.id.bt_album), jpeg("front2.jpg", 70, 30));
        // The back is replaced after a confirmed delete; widths 70 and 50 then show that the final
        // picks, not the first ones, were submitted in slot order.
        delete(auth, BACK_SLOT);
        album(auth, pickFrom(auth, BACK_SLOT, R.id.bt_album), jpeg("back2.jpg", 50, 60));

        shadowOf(auth).clickMenuItem(R.id.menu_submit);
        waitFor(auth::isFinishing);
        JsonArray src = row("doctors", 1).getAsJsonArray("certi_src");
        assertEquals(70, uploadWidth(src.get(0).getAsString()));
        assertEquals(50, uploadWidth(src.get(1).getAsString()));
    }

    @Test
    public void certificationStatusPicksTheFragment() throws Exception {
        signIn();
        // Status 1 shows the under-review fragment with no submit button.
        DocAuthActivity_ judge = open(DocAuthActivity_.class, new Intent().putExtra("status", 1));
        assertTrue(texts(judge).contains("正在审核中"));
        assertFalse(texts(judge).contains("[提交]"));

        // Status 2 shows the certified name, title and department from the doctor record, read
        // after settling.
        DocAuthActivity_ finish = open(DocAuthActivity_.class, new Intent().putExtra("status", 2));
        settle();
        assertTrue(texts(finish).contains("[姓名: 王明][执业类别: 副主任医师][执业范围: 妇产科]"));
        assertFalse(texts(finish).contains("[提交]"));

        // Status 3 toasts that the data failed review and shows the upload form again, with the
        // front slot's empty view visible.
        DocAuthActivity_ rejected = open(DocAuthActivity_.class, new Intent().putExtra("status", 3));
        assertEquals("您的提交的数据没有通过审核!", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(rejected).contains("[提交]"));
        assertTrue(rejected.findViewById(FRONT_EMPTY).isShown());
    }
}
