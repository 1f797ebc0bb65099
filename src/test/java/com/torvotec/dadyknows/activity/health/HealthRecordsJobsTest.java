/*
 * Exercises the health workbench's service times, the records screen reached from a chat title,
 * the personal data page and record details with their image slots. Each test signs in, adjusts
 * server rows, opens each screen from the intent the one before started, and settles. It then
 * compares the joined view texts with the expected row content. The chat test logs into
 * ChatManager and delivers a message carrying a reportId before the chat opens. The records screen
 * it leads to shows that report's patient and baby.
 */
package com.torvotec.dadyknows.activity.health;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.common.ImageListBrowseActivity_;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.activity.talk.BaseTalkActivity_;
import com.torvotec.dadyknows.activity.usercenter.ServerSetupActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.ChatManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.torvotec.dadyknows.activity.main.MainJobsTest.imageUri;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health workbench, a patient's health records, personal data and record details, each driven
 * from the screen that opens it against the stand-in server.
 */
public class HealthRecordsJobsTest extends AppTestCase {

    @Test
    public void workbenchShowsTheServiceTimeAndOpensItsSetup() throws Exception {
        signIn();
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        main.findViewById(R.id.layout_medical_record).performClick();
        HealthyMainActivity_ healthy = open(HealthyMainActivity_.class, shadowOf(main).getNextStartedActivity());
        settle();
        // Only the first service time is shown on the workbench, while the setup screen receives
        // the whole list as the list extra.
        assertEquals("08:00-12:00", text(healthy, R.id.text_service_time));

        healthy.findViewById(R.id.layout_service_time).performClick();
        Intent setup = shadowOf(healthy).getNextStartedActivity();
        assertEquals(ServerSetupActivity_.class.getName(), setup.getComponent().getClassName());
        assertEquals(Arrays.asList("08:00-12:00", "14:00-17:30"), setup.getStringArrayListExtra("list"));
    }

    @Test
    public void chatTitleOpensTheRecordsOfThePatientWithAReport() throws Exception {
        signIn();
        // Logs in so that getCurrentUser names the account the report message is addressed to.
        ChatManager.getInstance().login(null, "Y1");
        EMMessage report = EMMessage.createTxtSendMessage("健康报告", EMClient.getInstance().getCurrentUser());
        // The sender u1001 matches the id the chat is opened with, and reportId points at report
        // 1.
        report.setFrom("u1001");
        report.setAttribute("reportId", "1");
        EMClient.getInstance().chatManager().deliverMessage(report);
        BaseTalkActivity_ talk = open(BaseTalkActivity_.class, new Intent().putExtra("id", "u1001"));
        settle();
        Fragment chat = talk.getSupportFragmentManager().getFragments().get(0);
        ((EaseTitleBar) ((ViewGroup) chat.getView()).getChildAt(0)).getRightLayout().performClick();
        HealthyDataActivity_ data = open(HealthyDataActivity_.class, shadowOf(talk).getNextStartedActivity());
        settle();
        // Logs out once the records screen has loaded, so the chat session does not outlast this
        // test.
        ChatManager.getInstance().logout();

        // Report 1 is about patient 1001 and her baby 2001: the baby's record is listed.
        assertEquals("张丽  女  28", text(data, R.id.text_user_name));
        assertEquals("联系电话: 13900000001", text(data, R.id.text_user_phone));
        RecyclerView list = data.listHelper.getRecyclerView();
        // One row is listed, and each bracket holds one text view of that row in order.
        assertEquals("[05-02][2024][新生儿黄疸][示例市妇幼保健院][赵强]", texts(list));

        // A new record on the server appears after a pull, replacing the rows rather than adding.
        JsonObject record = row("records", 2).deepCopy();
        record.addProperty("id", 4);
        record.addProperty("curetime", "2024-06-20");
        record.addProperty("disease", "新生儿湿疹");
        server.state().getAsJsonArray("records").add(record);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) data.findViewById(R.id.mSwipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).endsWith("[06-20][2024][新生儿湿疹][示例市妇幼保健院][赵强]"));

        data.findViewById(R.id.layout_user_info).performClick();
        Intent personal = shadowOf(data).getNextStartedActivity();
        assertEquals(PersonalDataActivity_.class.getName(), personal.getComponent().getClassName());
        // uid and bid are report 1's patient and baby, passed as strings.
        assertEquals("1001", personal.getStringExtra("uid"));
        assertEquals("2001", personal.getStringExtra("bid"));
        // Child 1 is the new copy, so details open with rid 4.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(data).getNextStartedActivity();
        assertEquals(RecordDetails_.class.getName(), details.getComponent().getClassName());
        assertEquals("4", details.getStringExtra("rid"));
    }

    @Test
    public void personalDataShowsEveryField() throws Exception {
        signIn();
        HealthyDataActivity_ data = records("1001");
        data.findViewById(R.id.layout_user_info).performClick();
        PersonalDataActivity_ personal = open(PersonalDataActivity_.class, shadowOf(data).getNextStartedActivity());
        settle();

        // Histories marked perfect (personal history, food allergy) are hidden.
        assertEquals("[个人资料][姓名][张丽][身份证号][520102199601010021][手机号][13900000001]"
                + "[家族病史][高血压][手术史][阑尾切除术][药物过敏][青霉素]", texts(personal.getWindow().getDecorView()));
        // isShown is false when the view or any parent is hidden, which the joined texts alone
        // would not reveal.
        assertFalse(personal.findViewById(R.id.layout_personal_history).isShown());
        assertFalse(personal.findViewById(R.id.layout_food_allergy).isShown());
        assertFalse(personal.findViewById(R.id.layout_personal_empty).isShown());
    }

    @Test
    public void recordDetailsShowTheRecordAndOpenItsImages() throws Exception {
        signIn();
        HealthyDataActivity_ data = records("1001");
        data.listHelper.getRecyclerView().getChildAt(0).performClick();
        RecordDetails_ details = open(RecordDetails_.class, shadowOf(data).getNextStartedActivity());
        settle();

        assertEquals("[病历详情][病情描述][孕20周，偶有头晕][诊断][妊娠期高血压][就诊时间][2024-03-15]"
                + "[就诊医院][示例市第一人民医院][医生][王明][医嘱][低盐饮食，每日监测血压][检查报告]"
                + "[用药][拉贝洛尔 100mg 每日两次]", texts(details.getWindow().getDecorView()));
        // The first two slots show the record's two images, and the third slot stays hidden.
        assertImage(details, R.id.img_inspection_1, "rec1.png");
        assertImage(details, R.id.img_inspection_2, "rec2.png");
        assertFalse(details.findViewById(R.id.img_inspection_3).isShown());

        details.findViewById(R.id.img_inspection_2).performClick();
        Intent browse = shadowOf(details).getNextStartedActivity();
        assertEquals(ImageListBrowseActivity_.class.getName(), browse.getComponent().getClassName());
        // position is the zero-based index of the tapped image, 1 for the second. The full URL
        // list is passed with it.
        assertEquals(1, browse.getIntExtra("position", -1));
        assertEquals(Arrays.asList("http://img.medapp.example/uploads/rec1.png",
                "http://img.medapp.example/uploads/rec2.png"), browse.getStringArrayListExtra("stringList"));
    }

    @Test
    public void recordImagesStopAtThreeAndCountTheRest() throws Exception {
        signIn();
        JsonArray imgs = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            imgs.add("http://img.medapp.example/uploads/more" + i + ".png");
        }
        // Five image URLs replace record 1's list before its details open.
        row("records", 1).add("imgs", imgs);
        RecordDetails_ many = open(RecordDetails_.class, RecordDetails_.intentBuilder(RuntimeEnvironment.getApplication()).withRid("1").get());
        settle();
        assertImage(many, R.id.img_inspection_3, "more3.png");
        // The three slots show the first three images, and the count shows the rest: 5 - 3 = 2.
        assertEquals("2", text(many, R.id.text_more_images));
        many.findViewById(R.id.img_inspection_3).performClick();
        Intent browse = shadowOf(many).getNextStartedActivity();
        // Tapping the third slot passes position 2 and all five URLs, not only the three on
        // screen.
        assertEquals(2, browse.getIntExtra("position", -1));
        assertEquals(5, browse.getStringArrayListExtra("stringList").size());

        // Without images no image and no count shows.
        RecordDetails_ none = open(RecordDetails_.class, RecordDetails_.intentBuilder(RuntimeEnvironment.getApplication()).withRid("2").get());
        settle();
        assertEquals("新生儿黄疸", text(none, R.id.text_record_disease));
        // A record without images shows no image slot and no count.
        for (int id : new int[]{R.id.img_inspection_1, R.id.img_inspection_2, R.id.img_inspection_3, R.id.text_more_images}) {
            assertFalse(none.findViewById(id).isShown());
        }
    }

    @Test
    public void workbenchWithoutServiceTimesShowsNoneAndPassesAnEmptyList() throws Exception {
        signIn();
        // An empty best_time array leaves the service time text empty. The setup screen then gets
        // an empty list rather than a missing extra.
        row("doctors", 1).add("best_time", new JsonArray());
        HealthyMainActivity_ healthy = open(HealthyMainActivity_.class, new Intent());
        settle();
        assertEquals("", text(healthy, R.id.text_service_time));
        healthy.findViewById(R.id.layout_service_time).performClick();
        assertTrue(shadowOf(healthy).getNextStartedActivity().getStringArrayListExtra("list").isEmpty());
    }

    /** The records screen as the chat title opens it for a patient whose report names no baby. */
    private HealthyDataActivity_ records(String uid) throws InterruptedException {
        // Only the uid is set on the intent, and no baby id is passed.
        HealthyDataActivity_ data = open(HealthyDataActivity_.class,
                HealthyDataActivity_.intentBuilder(RuntimeEnvironment.getApplication()).setUid(uid).get());
        settle();
        return data;
    }

    private static void assertImage(Activity screen, int id, String file) {
        // Checks both that the image is visible and which URI it loaded, using imageUri shared
        // from MainJobsTest.
        SimpleDraweeView image = (SimpleDraweeView) screen.findViewById(id);
        assertTrue(image.isShown());
        assertEquals("http://img.medapp.example/uploads/" + file, imageUri(image));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
