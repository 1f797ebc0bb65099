/*
 * Robolectric tests drive the system and team message screens from the main screen's message tab
 * against the test server. Each test seeds the server's JSON state (the "messages" and "invites"
 * arrays) and opens screens through the real UI or with open(). It calls settle() after every
 * action so requests and UI updates finish, then checks the row text from texts() and the server
 * state. signInAs changes the app's stored user id and the server's "current" field together, so
 * requests and the server both refer to the same doctor. frames() advances swipe animations, which
 * Robolectric does not run by itself.
 */
package com.torvotec.dadyknows.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Interceptor;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.activity.team.AddMyTeamActivity_;
import com.torvotec.dadyknows.activity.team.MyTeamActivity_;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.testing.AppTestCase;
import com.torvotec.dadyknows.util.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System and team messages (notes §1.9, §1.10), reached from the message tab. */
public class MessageJobsTest extends AppTestCase {

    @Test
    public void systemMessagesPageToTheTotalAndAreMarkedRead() throws Exception {
        signIn();
        // Eleven more type 1 messages for doctor 1, with ids 101 to 111; the assertions below
        // expect 13 rows in all, so two come from the initial server state.
        for (int i = 1; i <= 11; i++) {
            message(100 + i, 1, 1, "通知" + i, 0);
        }
        // A one-element array because the lambda can only capture effectively final locals; the
        // interceptor increments the element.
        int[] lists = new int[1];
        Interceptor spy = chain -> {
            // Only paths ending in "/messagelist" are counted, so other requests made while the
            // screen opens do not change the count.
            lists[0] += chain.request().httpUrl().encodedPath().endsWith("/messagelist") ? 1 : 0;
            return chain.proceed(chain.request());
        };
        // The interceptor is added to the shared singleton client, so the finally block must
        // remove it or every later test would keep counting through it.
        OkHttpClientManager.getInstance().getHttpClient().interceptors().add(spy);
        try {
            Activity screen = fromMessageTab(R.id.system_layout, SystemMessageActivity_.class);
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
            assertEquals(10, list.getAdapter().getItemCount());
            // The first row comes from the initial server state, not from the eleven messages
            // added here.
            assertTrue(texts(list.getChildAt(0)).startsWith("[您的资质认证已通过。][2024-03-0"));

            // The first scroll to the bottom loads page 2. The second scroll reaches the end again
            // and must not fetch, because all 13 rows are already loaded.
            list.scrollBy(0, 100000);
            settle();
            list.scrollBy(0, 100000);
            settle();
            assertEquals(13, list.getAdapter().getItemCount());
            // Position 12 is the last row and holds 通知1, the lowest added id (101).
            assertTrue(texts(list.getLayoutManager().findViewByPosition(12)).startsWith("[通知1]"));
            // Exactly two list requests: page 1 when the screen opened and page 2 after the first
            // scroll.
            assertEquals(2, lists[0]);
        } finally {
            OkHttpClientManager.getInstance().getHttpClient().interceptors().remove(spy);
        }
        // After the list has been viewed, every message addressed to doctor 1 has is_read 1 and
        // every other message stays 0. The row's JSON is the assertion message, so a failure names
        // the row.
        for (JsonElement m : server.state().getAsJsonArray("messages")) {
            boolean mine = m.getAsJsonObject().get("did").getAsInt() == 1;
            assertEquals(m.toString(), mine ? 1 : 0, m.getAsJsonObject().get("is_read").getAsInt());
        }
    }

    @Test
    public void anInvitationFromAddMemberIsAcceptedInTeamMessagesAndDeleted() throws Exception {
        signIn();
        // Doctor 1 searches for 李华 and taps add on the first result, then fills in and confirms
        // the invitation dialog; the settle() after the dialog lets the invitation reach the
        // server.
        AddMyTeamActivity_ add = open(AddMyTeamActivity_.class, new Intent().putExtra("departmentId", "1"));
        ((EditText) add.findViewById(R.id.search_et)).setText("李华");
        ((EditText) add.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        ((RecyclerView) add.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.search_add_btn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message_input_edit)).setText("欢迎加入我们");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        settle();

        // The invited doctor is 2, so the team message list is read as that doctor.
        signInAs(2);
        Activity screen = fromMessageTab(R.id.team_layout, TeamMessageActivity_.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        String sent = "[王明][示例市第一人民医院 妇产科 副主任医师]";
        // The row starts with the sender's name and hospital line and ends with the invitation
        // text and three actions: reject, accept and delete.
        assertTrue(texts(list.getChildAt(0)).startsWith(sent) && texts(list.getChildAt(0)).endsWith("[欢迎加入我们][拒绝][接受][删除]"));
        // Accepting shows a tip dialog and replaces the reject and accept actions with a status
        // label. On the server it sets is_accept 1 and is_read 1 on the message, and status 1 on
        // the first invite.
        list.getChildAt(0).findViewById(R.id.llAccept).performClick();
        settle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && texts(tip.getWindow().getDecorView()).startsWith("[回复成功]"));
        assertTrue(texts(list.getChildAt(0)).endsWith("[欢迎加入我们][已接受][删除]"));
        JsonObject message = teamMessageOf(2);
        assertEquals(1, message.get("is_accept").getAsInt());
        assertEquals(1, message.get("is_read").getAsInt());
        assertEquals(1, server.state().getAsJsonArray("invites").get(0).getAsJsonObject().get("status").getAsInt());

        tip.dismiss();
        // Clicking the row opens its swipe menu. After frames() the layer has moved left by
        // exactly the delete button's width, which shows the button.
        list.getChildAt(0).findViewById(R.id.msg_layer).performClick();
        frames(screen);
        assertEquals(-list.getChildAt(0).findViewById(R.id.swipe_delete).getWidth(),
                list.getChildAt(0).findViewById(R.id.msg_layer).getLeft());
        // Deleting removes the row from the list and the message from the server, so no type 3
        // message is left for doctor 2.
        list.getChildAt(0).findViewById(R.id.swipe_delete).performClick();
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(teamMessageOf(2));

        // Back as the inviting doctor: the team title counts one member, and that member is the
        // doctor who accepted.
        signInAs(1);
        MyTeamActivity_ team = open(MyTeamActivity_.class, new Intent().putExtra("departmentId", "1"));
        settle();
        assertEquals("我的团队 ( 1 )", team.getTitleView().getText().toString());
        assertTrue(texts(team.findViewById(R.id.my_team_recycle_view)).startsWith("[李华]"));
    }

    @Test
    public void aRejectedInvitationOffersNoRepliesAndDeletingItLeavesTheOtherRowClosed() throws Exception {
        signInAs(2);
        // Message 51 comes from doctor 1 and message 52 from doctor 3, so the newest, 52 (赵强), is
        // row 0.
        invitation(51, 1);
        invitation(52, 3);
        Activity screen = open(TeamMessageActivity_.class, new Intent());
        settle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        assertTrue(texts(list.getChildAt(0)).startsWith("[赵强]"));
        // Rejecting shows 已拒绝 and hides the bottom wrapper that holds the reply actions. On the
        // server it sets is_accept -1 and is_read 1 on message 52, and status -1 on the invite
        // that was seeded second.
        list.getChildAt(0).findViewById(R.id.llNoAccept).performClick();
        settle();
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(texts(list.getChildAt(0)).endsWith("[来吧][已拒绝][删除]"));
        assertFalse(list.getChildAt(0).findViewById(R.id.bottomWrapper).isShown());
        // teamMessageOf(2) returns the highest id, 52, which is the rejected message.
        assertEquals(-1, teamMessageOf(2).get("is_accept").getAsInt());
        assertEquals(1, teamMessageOf(2).get("is_read").getAsInt());
        assertEquals(-1, server.state().getAsJsonArray("invites").get(1).getAsJsonObject().get("status").getAsInt());

        // Row 1 is message 51 from doctor 1, which is accepted.
        list.getChildAt(1).findViewById(R.id.llAccept).performClick();
        settle();
        ShadowDialog.getLatestDialog().dismiss();
        // Row 0, the rejected message, is swiped open and deleted. The second frames() lets the
        // remaining row move into position 0 and settle.
        list.getChildAt(0).findViewById(R.id.msg_layer).performClick();
        frames(screen);
        list.getChildAt(0).findViewById(R.id.swipe_delete).performClick();
        settle();
        frames(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).startsWith("[王明]") && texts(list.getChildAt(0)).endsWith("[已接受][删除]"));
        // The remaining row sits at left 0, so deleting the other row did not leave it swiped
        // open.
        assertEquals(0, list.getChildAt(0).findViewById(R.id.msg_layer).getLeft());
        // Only message 51 remains on the server.
        assertEquals(51, teamMessageOf(2).get("id").getAsInt());
    }

    /**
     * Both values must change together: UserPrefs is the user the app acts as, and "current" is
     * the user the server's state treats as signed in.
     */
    private void signInAs(int id) {
        UserPrefs.setUserId(String.valueOf(id));
        server.state().addProperty("current", id);
    }

    /**
     * Robolectric records started activities but does not launch them. The helper therefore checks
     * that the entry started the expected class, then opens that class itself with the same
     * intent.
     */
    private <T extends Activity> T fromMessageTab(int entry, Class<T> screen) throws InterruptedException {
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        ((RadioButton) main.findViewById(R.id.message_tab)).setChecked(true);
        settle();
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = open(screen, next);
        settle();
        return opened;
    }

    /**
     * createtime is 1700000000 plus the id, so a larger id always has a later createtime. is_read
     * and is_accept start at 0.
     */
    private void message(int id, int to, int type, String content, int from) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("did", to);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("createtime", 1700000000 + id);
        m.addProperty("is_read", 0);
        m.addProperty("is_accept", 0);
        m.addProperty("from_id", from);
        server.state().getAsJsonArray("messages").add(m);
    }

    /** An open invitation from a doctor to doctor 2, and its team message. */
    private void invitation(int messageId, int from) {
        // Every invite goes to doctor 2 and starts with status 2; the tests then expect it to
        // change to 1 on accept or -1 on reject.
        JsonObject invite = new JsonObject();
        invite.addProperty("from", from);
        invite.addProperty("to", 2);
        invite.addProperty("status", 2);
        server.state().getAsJsonArray("invites").add(invite);
        message(messageId, 2, 3, "来吧", from);
        // from_name is copied from the sender's doctors row onto doctor 2's newest type 3 message.
        // That is the message just added only while new ids are higher than existing ones.
        JsonObject m = teamMessageOf(2);
        m.add("from_name", row("doctors", from).get("name"));
    }

    /** The newest team message of a doctor (null when none). */
    private JsonObject teamMessageOf(int doctor) {
        // A linear scan that keeps the type 3 message with the highest id for the doctor. Because
        // the comparison is strict, the first of two messages with equal ids wins.
        JsonObject found = null;
        for (JsonElement e : server.state().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("did").getAsInt() == doctor && m.get("type").getAsInt() == 3
                    && (found == null || m.get("id").getAsInt() > found.get("id").getAsInt())) {
                found = m;
            }
        }
        return found;
    }

    /** Lets a swipe settle: Robolectric draws no frames by itself. */
    private static void frames(Activity screen) {
        // The bitmap needs the decor view's width and height, so the window must already be laid
        // out; createBitmap rejects a zero size.
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Forty rounds of 20 ms advance the main looper by 800 ms. Each round draws the tree, and
        // drawing is what runs the views' computeScroll, so a scroller moves only when this
        // happens.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(new Canvas(bitmap));
        }
    }
}
