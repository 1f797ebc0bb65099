/*
 * Robolectric tests drive the doctor's chat screens from start to end. Each test signs in, logs
 * the chat client in as Y1 and delivers patient text messages through the chat client. It then
 * opens the consultation list, the health-management list or the chat screen, and checks rows,
 * started intents and the server's JSON state. An OkHttp interceptor is added before each test and
 * removed after it; it records the uid parameter of every userserve request, so a test can count
 * list reloads and see which chats each one named. Helpers find views by type and text, open
 * screens from the workbench and build the chat intent, and settle() follows every step that may
 * post work.
 */
package com.torvotec.dadyknows.activity.talk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.util.DateUtils;
import com.squareup.okhttp.Interceptor;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.common.ImageListBrowseActivity_;
import com.torvotec.dadyknows.activity.health.HealthyDataActivity_;
import com.torvotec.dadyknows.activity.health.HealthyMainActivity_;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.activity.medic.HomeMedicActivity_;
import com.torvotec.dadyknows.database.ContactRepository;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.ChatManager;
import com.torvotec.dadyknows.widget.talk.ChatHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okio.Buffer;

import static com.torvotec.dadyknows.activity.main.MainJobsTest.imageUri;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat jobs of the doctor: the consultation and health-management lists, the chat screen and
 * its report rows. Patients' messages arrive through the chat stand-in's delivery.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobsTest extends AppTestCase {

    /**
     * Avatar URLs carried as message attributes: FACE and FACE2 travel on patients' messages,
     * while DOCTOR_FACE is passed to the chat screen and expected on the doctor's own sent
     * messages.
     */
    private static final String FACE = "http://img.medapp.example/uploads/face3.png";
    private static final String FACE2 = "http://img.medapp.example/uploads/face4.png";
    private static final String DOCTOR_FACE = "http://img.medapp.example/uploads/face1.png";

    /** The uid parameter of every userserve request, as sent. */
    private final List<String> sentUids = new ArrayList<>();
    /**
     * Only requests whose URL ends in /messageslogs/userserve are inspected, and every request,
     * inspected or not, proceeds unchanged. The form body is URL-decoded as a whole before
     * splitting on &, so an encoded comma inside the uid value becomes the literal comma that
     * assertEachUidSentOnce splits on.
     */
    private final Interceptor uidSpy = chain -> {
        if (chain.request().urlString().endsWith("/messageslogs/userserve")) {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            for (String pair : URLDecoder.decode(body.readUtf8(), "UTF-8").split("&")) {
                if (pair.startsWith("uid=")) {
                    // substring(4) drops the four characters of "uid=", leaving e.g.
                    // "u1001,u1002".
                    sentUids.add(pair.substring(4));
                }
            }
        }
        return chain.proceed(chain.request());
    };

    @Before
    public void chatSignedIn() {
        // Order matters: sign-in comes first, then the chat login, and only then the spy, so
        // requests made during sign-in never reach sentUids.
        signIn();
        // The chat client is logged in as Y1 with a null context, and every receive addresses its
        // message to Y1.
        ChatManager.getInstance().login(null, "Y1");
        OkHttpClientManager.getInstance().getHttpClient().interceptors().add(uidSpy);
    }

    @After
    public void removeSpy() {
        // The OkHttp client comes from a singleton, so the same interceptor instance must be
        // removed or it would keep recording into this test's list during later tests.
        OkHttpClientManager.getInstance().getHttpClient().interceptors().remove(uidSpy);
    }

    /**
     * attributes must hold key/value pairs; an odd count throws ArrayIndexOutOfBoundsException at
     * attributes[i + 1]. For example, ("username", name, "face", FACE) sets two attributes.
     */
    private static void receive(String from, String text, String... attributes) {
        EMMessage message = EMMessage.createTxtSendMessage(text, "Y1");
        // The sender is set to the patient id, which is the id that last() and the chat screens
        // later look the conversation up by.
        message.setFrom(from);
        for (int i = 0; i < attributes.length; i += 2) {
            message.setAttribute(attributes[i], attributes[i + 1]);
        }
        EMClient.getInstance().chatManager().deliverMessage(message);
    }

    /**
     * Gives the newest message of the one-to-one chat with peer, whether sent or received; the
     * tests call it only after a message with that peer exists.
     */
    private static EMMessage last(String peer) {
        return EMClient.getInstance().chatManager()
                .getConversation(peer, EMConversation.EMConversationType.Chat, false).getLastMessage();
    }

    /** The first view of the type under root (with the text, if one is given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Pre-order, depth-first search: the root is tested before its children, and the first
        // match in child order wins. A non-null text is cast to TextView, so text may only be
        // passed for TextView types such as Button.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        // The loop condition re-checks instanceof on every pass, so a leaf view skips the loop and
        // yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen a click on the workbench opens. */
    private <T extends Activity> T openFromWorkbench(MainActivity_ main, int entry, Class<T> screen) throws Exception {
        // Clicks the workbench entry, opens whatever activity main started next, and settles so
        // the new screen's loading completes before it is returned.
        main.findViewById(entry).performClick();
        T opened = open(screen, shadowOf(main).getNextStartedActivity());
        settle();
        return opened;
    }

    private MainActivity_ mainScreen() throws Exception {
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        return main;
    }

    private BaseTalkActivity_ chatWith(String patient) throws Exception {
        // Carries the id, docface and doctorname extras, the same ones the list tests expect the
        // lists to send when a row is tapped.
        BaseTalkActivity_ talk = open(BaseTalkActivity_.class, BaseTalkActivity_.newBuilder(RuntimeEnvironment.getApplication())
                .withId(patient).withDocFace(DOCTOR_FACE).withDoctorName("王明").get());
        settle();
        return talk;
    }

    /** One userserve request, naming each chat (u1001 and u1002) once. */
    private void assertEachUidSentOnce() {
        // Exactly one request must have gone out, and its uid value must be comma-separated.
        // Sorting makes the check independent of list order, e.g. "u1002,u1001" becomes [u1001,
        // u1002]; the Arrays.asList view supports sort because it is backed by an array.
        assertEquals(1, sentUids.size());
        List<String> uids = Arrays.asList(sentUids.get(0).split(","));
        uids.sort(null);
        assertEquals(Arrays.asList("u1001", "u1002"), uids);
    }

    @Test
    public void consultationListShowsHomeDoctorChatsAndOpensOne() throws Exception {
        MainActivity_ main = mainScreen();
        // The first patient sends both name and face, the second only a name; both chats exist
        // before the list opens.
        receive("u1001", "医生你好", "username", "张丽", "face", FACE);
        receive("u1002", "孕早期可以喝咖啡吗？", "username", "陈静");
        settle();
        // Drops the requests made while the main screen loaded, so only those made by opening the
        // list are counted.
        sentUids.clear();
        HomeMedicActivity_ medic = openFromWorkbench(main, R.id.my_mobile, HomeMedicActivity_.class);

        assertEachUidSentOnce();
        RecyclerView rows = (RecyclerView) medic.findViewById(R.id.lvMessages);
        // Both uids went to the server, but only u1001 yields a row here; the health-list test
        // shows u1002 on the other list.
        assertEquals(1, rows.getChildCount());
        // The expected time is formatted the same way from the last message's own timestamp, so
        // the check does not depend on when the test runs.
        String time = DateUtils.getTimestampString(new Date(last("u1001").getMsgTime()));
        assertEquals("[1][张丽][家庭医生][" + time + "][医生你好]", texts(rows.getChildAt(0)));
        // Opening the list stored the face from the message attribute in the ContactRepository.
        assertEquals(FACE, new ContactRepository(medic).getUser("u1001").getAvatar());

        // Tapping the row starts the chat screen with the patient id and the doctor's name and
        // face as extras.
        rows.getChildAt(0).performClick();
        Intent chat = shadowOf(medic).getNextStartedActivity();
        assertEquals(BaseTalkActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1001", chat.getStringExtra("id"));
        assertEquals("王明", chat.getStringExtra("doctorname"));
        assertEquals(DOCTOR_FACE, chat.getStringExtra("docface"));
    }

    @Test
    public void healthListShowsTheOtherChatsAndOpensOne() throws Exception {
        MainActivity_ main = mainScreen();
        receive("u1001", "医生你好", "username", "张丽", "face", FACE);
        receive("u1002", "孕早期可以喝咖啡吗？", "username", "陈静", "face", FACE2);
        settle();
        sentUids.clear();
        HealthyMainActivity_ health = openFromWorkbench(main, R.id.layout_medical_record, HealthyMainActivity_.class);

        assertEachUidSentOnce();
        ListView rows = find(health.getWindow().getDecorView(), ListView.class, null);
        assertEquals(1, rows.getChildCount());
        String time = DateUtils.getTimestampString(new Date(last("u1002").getMsgTime()));
        // In this row, the time text carries two leading spaces and the count comes last.
        assertEquals("[陈静][  " + time + "][孕早期可以喝咖啡吗？][1]", texts(rows.getChildAt(0)));
        // imageUri, from MainJobsTest, reads the URI the drawee view loads, so this checks that
        // the second patient's face is shown.
        assertEquals(FACE2, imageUri(find(rows.getChildAt(0), SimpleDraweeView.class, null)));
        // performItemClick with position 0 and id 0 goes through the ListView's item-click
        // listener, as a tap would.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent chat = shadowOf(health).getNextStartedActivity();
        assertEquals(BaseTalkActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1002", chat.getStringExtra("id"));
        assertEquals("王明", chat.getStringExtra("doctorname"));
    }

    @Test
    public void bothListsStillHearMessagesAfterTheirScreenComesBack() throws Exception {
        MainActivity_ main = mainScreen();
        main.findViewById(R.id.my_mobile).performClick();
        // Both screens are built through controllers, so the test drives pause, stop, restart and
        // resume itself and can destroy them at the end.
        ActivityController<HomeMedicActivity_> medic =
                Robolectric.buildActivity(HomeMedicActivity_.class, shadowOf(main).getNextStartedActivity()).setup();
        // Sending each screen through stop and restart checks that its message listening survives
        // a return to the screen.
        medic.pause().stop().restart().resume();
        main.findViewById(R.id.layout_medical_record).performClick();
        ActivityController<HealthyMainActivity_> health =
                Robolectric.buildActivity(HealthyMainActivity_.class, shadowOf(main).getNextStartedActivity()).setup();
        health.pause().stop().restart().resume();
        settle();
        // After both screens came back, the chat user-info provider still reports the doctor name
        // given at sign-in as the current user's nick.
        assertEquals("王明", ChatHelper.getInstance().getUserInfoProvider().getCurrentUser().getNick());

        sentUids.clear();
        // One message from u1001 after the clear; the two identical entries that follow mean one
        // reload per list.
        receive("u1001", "医生你好", "username", "张丽");
        settle();
        // each list reloads once
        assertEquals(Arrays.asList("u1001", "u1001"), sentUids);
        // Both screens end through the full pause, stop and destroy path once the assertions have
        // passed.
        medic.pause().stop().destroy();
        health.pause().stop().destroy();
    }

    @Test
    public void chatWithoutMessagesYetIsTitledWithThePatientsId() throws Exception {
        View root = chatWith("u1002").getWindow().getDecorView();
        // No message from u1002 exists in this test, so there is no username attribute and the
        // title bar's first child shows the raw id.
        assertEquals("u1002", ((TextView) find(root, EaseTitleBar.class, null).getChildAt(0)).getText().toString());
    }

    /**
     * Appends one open service (ended 0) of doctor 1 to the server's services array. The test adds
     * Y1 with is_home_doc "1" and "0", and each list then shows a Y1 row.
     */
    private void serve(String uid, String isHomeDoc) {
        JsonObject service = new JsonObject();
        service.addProperty("did", 1);
        service.addProperty("uid", uid);
        service.addProperty("is_home_doc", isHomeDoc);
        service.addProperty("serve_type", "家庭医生");
        service.addProperty("ended", 0);
        server.state().getAsJsonArray("services").add(service);
    }

    @Test
    public void listsRefuseTheOwnChatAndEmptyOnceServicesEnd() throws Exception {
        // Y1 is the signed-in chat account, so both lists get a row for the doctor's own chat.
        serve("Y1", "1");
        serve("Y1", "0");
        MainActivity_ main = mainScreen();
        receive("Y1", "自己的消息");
        settle();
        HomeMedicActivity_ medic = openFromWorkbench(main, R.id.my_mobile, HomeMedicActivity_.class);
        RecyclerView medicRows = (RecyclerView) medic.findViewById(R.id.lvMessages);
        medicRows.getChildAt(0).performClick();
        // Tapping the own-chat row only shows the refusal toast; lines below check that neither
        // list started an activity.
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        HealthyMainActivity_ health = openFromWorkbench(main, R.id.layout_medical_record, HealthyMainActivity_.class);
        ListView healthRows = find(health.getWindow().getDecorView(), ListView.class, null);
        // Resets toasts so the second check cannot pass on the first list's toast.
        ShadowToast.reset();
        healthRows.performItemClick(healthRows.getChildAt(0), 0, 0);
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(medic).getNextStartedActivity());
        assertNull(shadowOf(health).getNextStartedActivity());

        // every service ends: the next message reloads both lists, which the server leaves empty
        for (JsonElement service : server.state().getAsJsonArray("services")) {
            // The services are edited in place in the server's state; the message delivered next
            // triggers the reload that sees them ended.
            service.getAsJsonObject().addProperty("ended", 1);
        }
        receive("u1001", "医生你好", "username", "张丽");
        settle();
        assertEquals(0, medicRows.getChildCount());
        assertEquals(0, healthRows.getChildCount());
        // Once emptied, the health list stays visible and the latest dialog is no longer showing.
        assertEquals(View.VISIBLE, healthRows.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chatScreenRepliesSendsPicturesAndEndsTheConsultation() throws Exception {
        mainScreen();
        receive("u1001", "医生你好", "username", "张丽", "face", FACE);
        // The chat opens after a named message arrived, so the title shows the username attribute
        // instead of the id.
        BaseTalkActivity_ talk = chatWith("u1001");
        View root = talk.getWindow().getDecorView();
        assertEquals("张丽", ((TextView) find(root, EaseTitleBar.class, null).getChildAt(0)).getText().toString());
        // Finds the first common-phrase row by its text; its sibling at index 1 must be the second
        // phrase, which checks the phrase order.
        TextView reply = find(root, TextView.class, "1.请按时服药,注意休息。");
        assertEquals("2.您好,请问有什么可以帮您?", ((TextView) ((ViewGroup) reply.getParent()).getChildAt(1)).getText().toString());

        ((ListView) reply.getParent()).performItemClick(reply, 0, 0);
        // Picking the phrase and pressing send must send exactly that phrase as a text message.
        find(root, Button.class, "发送").performClick();
        settle();
        EMMessage sent = last("u1001");
        assertEquals("1.请按时服药,注意休息。", ((EMTextMessageBody) sent.getBody()).getMessage());
        // The doctor's message carries face and username attributes, mirroring those on patients'
        // messages.
        assertEquals(DOCTOR_FACE, sent.getStringAttribute("face", null));
        assertEquals("王明", sent.getStringAttribute("username", null));
        assertTrue(texts(root).contains("[王明][1.请按时服药,注意休息。]"));
        EaseChatMessageList messages = find(root, EaseChatMessageList.class, null);
        // Child 0 is the patient's incoming message with the patient face, child 1 the doctor's
        // reply with DOCTOR_FACE.
        assertEquals(FACE, imageUri(find(messages.getChildAt(0), SimpleDraweeView.class, null)));
        assertEquals(DOCTOR_FACE, imageUri(find(messages.getChildAt(1), SimpleDraweeView.class, null)));

        find(root, Button.class, "拍照").performClick();
        Intent camera = shadowOf(talk).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A camera result of RESULT_OK with no data intent is still enough to produce an image
        // message.
        shadowOf(talk).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(EMMessage.Type.IMAGE, last("u1001").getType());
        find(root, Button.class, "相册").performClick();
        Intent album = shadowOf(talk).getNextStartedActivity();
        // Inserting an empty row into MediaStore yields a content Uri to return as the picked
        // picture, and the image message's local URL must equal that Uri string.
        Uri picked = talk.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        shadowOf(talk).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), ((EMImageMessageBody) last("u1001").getBody()).getLocalUrl());

        // Ending sends a closing text with Evaluation set to 1 and marks the first stored service
        // ended on the server.
        find(root, Button.class, "评价结束咨询").performClick();
        settle();
        EMMessage end = last("u1001");
        assertEquals("本次会话已结束", ((EMTextMessageBody) end.getBody()).getMessage());
        assertEquals(1, end.getIntAttribute("Evaluation", 0));
        assertEquals(1, server.state().getAsJsonArray("services").get(0).getAsJsonObject().get("ended").getAsInt());
    }

    @Test
    public void reportRowShowsTheReportAndOpensItsImagesAndThePatientsData() throws Exception {
        // An empty text with a reportId attribute of "1" renders as a report row filled from the
        // server's reports.
        receive("u1001", "", "reportId", "1", "username", "张丽");
        BaseTalkActivity_ talk = chatWith("u1001");
        View root = talk.getWindow().getDecorView();
        assertTrue(texts(root).contains("[体温: 36.8℃][血压: 135/88 mmHg][孕周: 20周]"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.second_image).getVisibility());
        // With two report images, the second image shows and the third image's container is gone.
        assertEquals(View.GONE, root.findViewById(R.id.third_image_container).getVisibility());

        root.findViewById(R.id.second_image).performClick();
        Intent browse = shadowOf(talk).getNextStartedActivity();
        assertEquals(ImageListBrowseActivity_.class.getName(), browse.getComponent().getClassName());
        // The browser opens at position 1, the index of the tapped second image, with the report's
        // full image list.
        assertEquals(1, browse.getIntExtra("position", -1));
        assertEquals(Arrays.asList("http://img.medapp.example/uploads/rec1.png", "http://img.medapp.example/uploads/rec2.png"),
                browse.getSerializableExtra("stringList"));
        find(root, EaseTitleBar.class, null).getRightLayout().performClick();
        Intent data = shadowOf(talk).getNextStartedActivity();
        assertEquals(HealthyDataActivity_.class.getName(), data.getComponent().getClassName());
        // The patient-data screen gets uid 1001, although the chat id is u1001, and bid 2001 from
        // report 1.
        assertEquals("1001", data.getStringExtra("uid"));
        assertEquals("2001", data.getStringExtra("bid"));
    }

    @Test
    public void reportRowsWithoutImagesOrWithMoreThanThree() throws Exception {
        // Report 2 has no images and no bid; this chat sends no username attribute.
        receive("u1002", "", "reportId", "2");
        BaseTalkActivity_ talk = chatWith("u1002");
        View root = talk.getWindow().getDecorView();
        assertTrue(texts(root).contains("[症状: 孕早期恶心呕吐]"));
        assertEquals(View.GONE, root.findViewById(R.id.image_layout).getVisibility());
        find(root, EaseTitleBar.class, null).getRightLayout().performClick();
        Intent data = shadowOf(talk).getNextStartedActivity();
        assertEquals("1002", data.getStringExtra("uid"));
        assertFalse(data.hasExtra("bid"));

        JsonObject report = server.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        // Report 1, rendered by reportId "1", has two images (rec1 and rec2), so adding rec3 to
        // rec5 makes five. Three are shown, and the more-count text reads "+ 2" (5 - 3).
        for (int i = 3; i <= 5; i++) {
            report.getAsJsonArray("images").add("http://img.medapp.example/uploads/rec" + i + ".png");
        }
        receive("u1001", "", "reportId", "1");
        root = chatWith("u1001").getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.third_image).getVisibility());
        assertEquals("+ 2", ((TextView) root.findViewById(R.id.more_count_text)).getText().toString());
    }
}
