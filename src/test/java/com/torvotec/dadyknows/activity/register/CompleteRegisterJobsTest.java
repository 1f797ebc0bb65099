/*
 * Robolectric tests complete a doctor's profile from the complete-registration screen against the
 * test server. Each row of that screen starts another screen for a result or opens a choice
 * dialog. The tests drive that screen, send its result back with receiveResult, then check the
 * row's label and the doctor 1 row on the server. The "amap.location" system property gives the
 * location the hospital screen lists by, and the @After method clears it. Avatars are real JPEG
 * files written by jpeg(), and uploads() counts what reached the server.
 */
package com.torvotec.dadyknows.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.login.LoginActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Completing the profile after registration: avatar, real name, hospital (located, searched),
 * department and title, each driven from the complete-registration screen against the stand-in
 * server.
 */
public class CompleteRegisterJobsTest extends AppTestCase {

    @After
    public void forgetLocation() {
        // Cleared after every test so a location set by one test never reaches the next.
        System.clearProperty("amap.location");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen as JoinInRegisterCallback opens it. */
    private CompleteRegisterActivity_ openCompleteRegister() {
        // Signs in first, then opens the screen with the intent its generated builder makes.
        signIn();
        return open(CompleteRegisterActivity_.class, CompleteRegisterActivity_.createBuilder(RuntimeEnvironment.getApplication()).get());
    }

    /** The hospital screen as the hospital row opens it, once its first list has come. */
    private static CompleteRegisterHospitalActivity_ openHospital(CompleteRegisterActivity_ register, IntentForResult[] started) throws Exception {
        register.findViewById(R.id.layout_register_hospital).performClick();
        started[0] = shadowOf(register).getNextStartedActivityForResult();
        CompleteRegisterHospitalActivity_ hospital = Robolectric.buildActivity(CompleteRegisterHospitalActivity_.class, started[0].intent).setup().get();
        settle();
        return hospital;
    }

    /** Row i of the hospital list, laid out. */
    private static View hospitalRow(Activity hospital, int i) {
        RecyclerView list = (RecyclerView) hospital.findViewById(R.id.rv_hospital);
        // The list is measured with an unspecified spec and laid out into a fixed 1000 by 2000
        // box. Without a layout pass it has no children and getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    private static void search(Activity hospital, String name) throws Exception {
        EditText input = (EditText) hospital.findViewById(R.id.et_hospital_search);
        input.setText(name);
        // The search action is sent the way the keyboard's search key would send it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The user leaves a screen started for a result; its result goes back to the caller. */
    private static void goBack(Activity caller, IntentForResult started, Activity screen) {
        // Robolectric does not deliver results on its own. After back is pressed, the result code
        // and data the screen set are handed to the caller together with the original request
        // intent.
        screen.onBackPressed();
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void pick(int item) throws Exception {
        // The first settle() lets the dialog appear with its items. The second lets the request
        // made by the chosen item finish before the assertions.
        settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    private static File jpeg(String path) throws Exception {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 JPEG at quality 90, so the upload sends an actual image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private int uploads() {
        // Counts the entries in the server's "uploads" object. Tests compare counts before and
        // after, since the initial state may hold uploads.
        return server.state().getAsJsonObject("uploads").size();
    }

    @Test
    public void completeProfileThenBackToLogin() throws Exception {
        // Three comma-separated parts; the hospital screen shows them joined after 所在地.
        System.setProperty("amap.location", "贵州省,贵阳市,云岩区");
        CompleteRegisterActivity_ register = openCompleteRegister();

        // avatar from the camera
        register.findViewById(R.id.layout_register_avatar).performClick();
        register.photoPopup.getContentView().findViewById(R.id.item_camera_btn).performClick();
        IntentForResult camera = shadowOf(register).getNextStartedActivityForResult();
        // As a camera app would, the image is written to the file named in EXTRA_OUTPUT, and the
        // result comes back with null data.
        jpeg(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(register).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle();
        // The saved face is a URL under the server's /uploads/ path and matches the screen's
        // faceUrl.
        assertTrue(row("doctors", 1).get("face").getAsString().startsWith(server.baseUrl() + "/uploads/"));
        assertEquals(register.faceUrl, row("doctors", 1).get("face").getAsString());

        // real name
        register.findViewById(R.id.layout_register_name).performClick();
        IntentForResult started = shadowOf(register).getNextStartedActivityForResult();
        CompleteRegisterNameActivity_ name = Robolectric.buildActivity(CompleteRegisterNameActivity_.class, started.intent).setup().get();
        ((EditText) name.findViewById(R.id.et_real_name)).setText("张三");
        // Confirming saves the name on the server; goBack then brings the result back so the
        // register screen's label updates.
        shadowOf(name).clickMenuItem(R.id.action_confirm);
        settle();
        goBack(register, started, name);
        assertEquals("张三", text(register, R.id.tv_register_name));
        assertEquals("张三", row("doctors", 1).get("name").getAsString());

        // hospital: the located district's list, a row picked with an empty search box
        IntentForResult[] hospitalStart = new IntentForResult[1];
        CompleteRegisterHospitalActivity_ hospital = openHospital(register, hospitalStart);
        assertEquals("所在地: 贵州省贵阳市云岩区", text(hospital, R.id.tv_location));
        assertEquals("[示例市妇幼保健院]", texts(hospitalRow(hospital, 0)));
        // A row is picked while the search box is empty, and the confirm sends hospital id 2.
        hospitalRow(hospital, 0).performClick();
        shadowOf(hospital).clickMenuItem(R.id.action_confirm);
        settle();
        goBack(register, hospitalStart[0], hospital);
        assertEquals("示例市妇幼保健院", text(register, R.id.tv_register_hospital));
        assertEquals(2, row("doctors", 1).get("hospital_id").getAsInt());

        // department of that hospital, then the title
        register.findViewById(R.id.layout_register_department).performClick();
        // Item 1 of the department dialog is 新生儿科, id 4. Item 2 of the title dialog is 主治医师, id 3.
        pick(1);
        assertEquals("新生儿科", text(register, R.id.tv_register_department));
        assertEquals(4, row("doctors", 1).get("department_id").getAsInt());
        register.findViewById(R.id.layout_register_nickname).performClick();
        pick(2);
        assertEquals("主治医师", text(register, R.id.tv_register_nickname));
        assertEquals(3, row("doctors", 1).get("nickname_id").getAsInt());

        register.findViewById(R.id.btn_register_done).performClick();
        // When the profile is done, the screen starts the login screen.
        assertEquals(LoginActivity_.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hospitalSearchNeedsAPickedRow() throws Exception {
        System.setProperty("amap.location", "北京市,北京市,东城区");
        CompleteRegisterActivity_ register = openCompleteRegister();
        register.findViewById(R.id.layout_register_department).performClick();
        // The department dialog needs a hospital first, so it is refused with a toast.
        assertEquals("请先填写医院信息", ShadowToast.getTextOfLatestToast());

        // a place city.json does not know: the whole province (520000)
        CompleteRegisterHospitalActivity_ hospital = openHospital(register, new IntentForResult[1]);
        assertEquals("[示例市第一人民医院]", texts(hospitalRow(hospital, 0)));
        assertEquals(3, ((RecyclerView) hospital.findViewById(R.id.rv_hospital)).getAdapter().getItemCount());
        // Confirming with no row picked is refused.
        shadowOf(hospital).clickMenuItem(R.id.action_confirm);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());

        // a pick does not outlive a narrower search
        hospitalRow(hospital, 2).performClick();
        search(hospital, "妇幼");
        assertEquals("[示例市妇幼保健院]", texts(hospitalRow(hospital, 0)));
        shadowOf(hospital).clickMenuItem(R.id.action_confirm);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        assertEquals(1, row("doctors", 1).get("hospital_id").getAsInt());

        // A search with no match hides the list and shows the empty view.
        search(hospital, "没有这家");
        assertEquals(View.GONE, hospital.findViewById(R.id.rv_hospital).getVisibility());
        assertEquals(View.VISIBLE, hospital.findViewById(R.id.rela_empty).getVisibility());

        // no location fix at all: the same province list
        System.clearProperty("amap.location");
        CompleteRegisterHospitalActivity_ unlocated = openHospital(register, new IntentForResult[1]);
        assertEquals(3, ((RecyclerView) unlocated.findViewById(R.id.rv_hospital)).getAdapter().getItemCount());
    }

    @Test
    public void eachResultReachesOnlyItsOwnHandler() throws Exception {
        CompleteRegisterActivity_ register = openCompleteRegister();
        int before = uploads();

        // an album pick (request 1, with extras as galleries send) uploads and sets no hospital
        register.findViewById(R.id.layout_register_avatar).performClick();
        register.photoPopup.getContentView().findViewById(R.id.item_photo_album_btn).performClick();
        IntentForResult album = shadowOf(register).getNextStartedActivityForResult();
        // The album result carries the image URI as data plus a "name" extra. The hospital result
        // below also uses request 1 and a "name" extra, so the screen must tell the two apart by
        // their content.
        Intent picked = new Intent().setData(Uri.fromFile(jpeg(register.getCacheDir() + "/picked.jpg")));
        picked.putExtra("name", "picked.jpg");
        shadowOf(register).receiveResult(album.intent, Activity.RESULT_OK, picked);
        settle();
        // The album pick caused exactly one upload and left the hospital label empty.
        assertEquals(before + 1, uploads());
        assertEquals("", text(register, R.id.tv_register_hospital));

        // a hospital result (request 1) and a name result (request 2) start no upload
        Bundle hospital = new Bundle();
        hospital.putString("hospitalName", "示例市第一人民医院");
        hospital.putString("hospitalId", "1");
        // Called directly with request 1 and result code 1, and with request 2 and result code 2,
        // each with a Bundle under "name".
        register.onActivityResult(1, 1, new Intent().putExtra("name", hospital));
        Bundle name = new Bundle();
        name.putString("realName", "张三");
        register.onActivityResult(2, 2, new Intent().putExtra("name", name));
        settle();
        // Neither result started an upload, and each set only its own label.
        assertEquals(before + 1, uploads());
        assertEquals("示例市第一人民医院", text(register, R.id.tv_register_hospital));
        assertEquals("张三", text(register, R.id.tv_register_name));
    }
}
