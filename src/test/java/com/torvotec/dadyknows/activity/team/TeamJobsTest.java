/*
 * Robolectric tests for the My team and Add member screens, run with doctor 1 signed in. Tests
 * seed the server's doctors and invites arrays, open the screens, and read rows through row(),
 * which scrolls a RecyclerView position into view before fetching its view. An invite's status
 * decides a row's state, as the assertions show: 1 joined, 2 invited, -1 refused. A page-spying
 * interceptor in one test records which search pages are requested.
 */
package com.torvotec.dadyknows.activity.team;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.squareup.okhttp.Interceptor;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.net.OkHttpClientManager;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My team and Add member (notes §1.7, §1.8), doctor 1 signed in. */
public class TeamJobsTest extends AppTestCase {

    @Test
    public void myTeamShowsEachMembersStateFromTheUserCenter() throws Exception {
        signIn();
        addDoctor(4, "孙丽");
        // Statuses 1, 2 and -1 give a joined, an invited and a refused member.
        invite(1, 2, 1);
        invite(1, 3, 2);
        invite(1, 4, -1);
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        ((RadioButton) main.findViewById(R.id.user_tab)).setChecked(true);
        settle();
        main.findViewById(R.id.item_team).performClick();
        MyTeamActivity_ team = open(MyTeamActivity_.class, shadowOf(main).getNextStartedActivity());
        settle();

        // The title counts only the joined member: 1, although three rows are listed.
        assertEquals("我的团队 ( 1 )", team.getTitleView().getText().toString());
        RecyclerView list = (RecyclerView) team.findViewById(R.id.my_team_recycle_view);
        assertEquals("[李华][主治医师][示例市第一人民医院][妇产科][产前检查与孕期保健]", texts(row(list, 0)));
        // Status labels stack their characters with newlines, so they end in "[已\n邀\n请]"-style
        // text.
        assertTrue(texts(row(list, 1)).startsWith("[赵强]") && texts(row(list, 1)).endsWith("[已\n邀\n请]"));
        assertTrue(texts(row(list, 2)).startsWith("[孙丽]") && texts(row(list, 2)).endsWith("[已\n拒\n绝]"));
        // the invited member's row, reused for the refused one, shows the refusal
        RecyclerView.ViewHolder reused = list.getChildViewHolder(row(list, 1));
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding is called on the adapter directly, without a layout pass, so the holder's view
        // reflects position 2 as soon as texts reads it.
        adapter.bindViewHolder(reused, 2);
        assertTrue(texts(reused.itemView).endsWith("[已\n拒\n绝]"));
        assertFalse(team.findViewById(R.id.my_team_empty_layout).isShown());

        team.onOptionsItemSelected(new RoboMenuItem(R.id.invite_menu_item));
        Intent add = shadowOf(team).getNextStartedActivity();
        assertEquals(AddMyTeamActivity_.class.getName(), add.getComponent().getClassName());
        // The invite menu passes the signed-in doctor's department id, "1", to the add screen.
        assertEquals("1", add.getStringExtra("departmentId"));
    }

    @Test
    public void myTeamWithoutMembersShowsTheEmptyView() throws Exception {
        signIn();
        // Opened directly with the departmentId extra; no invite exists, so the count is 0.
        MyTeamActivity_ team = open(MyTeamActivity_.class, new Intent().putExtra("departmentId", "1"));
        settle();
        assertEquals("我的团队 ( 0 )", team.getTitleView().getText().toString());
        assertTrue(team.findViewById(R.id.my_team_empty_layout).isShown());
    }

    @Test
    public void addMemberSearchesInvitesAndShowsTheRowAsInvited() throws Exception {
        signIn();
        AddMyTeamActivity_ add = open(AddMyTeamActivity_.class, new Intent().putExtra("departmentId", "1"));
        search(add, "李");
        RecyclerView list = (RecyclerView) add.findViewById(R.id.mRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("[李华]") && texts(row(list, 0)).endsWith("[邀请]"));

        row(list, 0).findViewById(R.id.search_add_btn).performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("邀请李华加入您的团队", ((TextView) invite.findViewById(R.id.popup_title)).getText().toString());
        ((EditText) invite.findViewById(R.id.message_input_edit)).setText("欢迎加入我们");
        // Confirming stores an invite with status 2 (invited) and the typed message, as the
        // serialized JSON below shows.
        invite.findViewById(R.id.ok_btn).performClick();
        settle();
        Dialog success = ShadowDialog.getLatestDialog();
        // Success is reported in a new dialog, not the invite dialog reused.
        assertNotSame(invite, success);
        assertTrue(success.isShowing());
        JsonObject sent = server.state().getAsJsonArray("invites").get(0).getAsJsonObject();
        assertEquals("{\"from\":1,\"to\":2,\"msg\":\"欢迎加入我们\",\"status\":2}", sent.toString());

        success.findViewById(R.id.my_team_add_success_confrim_btn).performClick();
        settle();
        assertFalse(success.isShowing());
        assertTrue(texts(row(list, 0)).endsWith("[已邀请]"));
        // After the success dialog closes, the row shows the invited label and its button is
        // disabled, so the same doctor cannot be invited twice.
        assertFalse(row(list, 0).findViewById(R.id.search_add_btn).isEnabled());
    }

    @Test
    public void addMemberButtonsFollowTheStatePagesToTheTotalAndSurviveARefresh() throws Exception {
        signIn();
        // Eleven extra doctors, ids 10 to 20, enough to need a second search page.
        for (int i = 0; i < 11; i++) {
            addDoctor(10 + i, "医生" + i);
        }
        invite(1, 2, -1);
        invite(1, 10, 2);
        invite(11, 1, 1);
        // the rows of page 1 end so: own row (no button), refused, invited, joined (the other's invite), none
        String[] ends = {"[妊娠期高血压、糖尿病的诊治]", "[已拒绝]", "[已邀请]", "[已添加]", "保健][邀请]"};
        List<String> asked = new ArrayList<>();
        Interceptor spy = chain -> {
            // Only searchdoctor requests are recorded, by their page query parameter.
            if (chain.request().httpUrl().encodedPath().endsWith("/searchdoctor")) {
                asked.add(chain.request().httpUrl().queryParameter("page"));
            }
            return chain.proceed(chain.request());
        };
        OkHttpClientManager.getInstance().getHttpClient().interceptors().add(spy);
        try {
            AddMyTeamActivity_ add = open(AddMyTeamActivity_.class, new Intent().putExtra("departmentId", "1"));
            search(add, "");
            RecyclerView list = (RecyclerView) add.findViewById(R.id.mRecyclerView);
            assertEquals(10, list.getAdapter().getItemCount());
            for (int i = 0; i < ends.length; i++) {
                assertTrue(i + ": " + texts(row(list, i)), texts(row(list, i)).endsWith(ends[i]));
                View button = row(list, i).findViewById(R.id.search_add_btn);
                // Only row 4, the doctor with no invite, has a button that is both shown and
                // enabled; the own row and the rows with a status do not.
                assertEquals(i == 4, button.isShown() && button.isEnabled());
            }

            // Each scroll to the far end loads the next page. The list reaches its total of 13
            // after page 2 (10 + 3 rows), so the second scroll requests no page 3.
            list.scrollBy(0, 100000);
            settle();
            list.scrollBy(0, 100000);
            settle();
            assertEquals("[1, 2]", asked.toString());
            assertEquals(13, list.getAdapter().getItemCount());
            assertTrue(texts(row(list, 12)).startsWith("[医生10]"));

            // Searching again reloads page 1 from scratch, and the first five rows must keep their
            // states.
            search(add, "");
            for (int i = 0; i < ends.length; i++) {
                assertTrue("refreshed " + i + ": " + texts(row(list, i)), texts(row(list, i)).endsWith(ends[i]));
            }
        } finally {
            // Removal in finally keeps the spy off the shared OkHttp client even when an assertion
            // fails.
            OkHttpClientManager.getInstance().getHttpClient().interceptors().remove(spy);
        }
    }

    private void addDoctor(int id, String name) {
        // Copies an existing doctor so that all other fields are filled, then overrides id, mobile
        // and name. For id 10 the mobile becomes "1390000" + 1010 = "13900001010". deepCopy leaves
        // the stored original untouched.
        JsonObject doctor = row("doctors", 2).deepCopy();
        doctor.addProperty("id", id);
        doctor.addProperty("mobile", "1390000" + (1000 + id));
        doctor.addProperty("name", name);
        server.state().getAsJsonArray("doctors").add(doctor);
    }

    private void invite(int from, int to, int status) {
        JsonObject invite = new JsonObject();
        invite.addProperty("from", from);
        invite.addProperty("to", to);
        invite.addProperty("status", status);
        server.state().getAsJsonArray("invites").add(invite);
    }

    private static void search(AddMyTeamActivity_ add, String keywords) throws InterruptedException {
        EditText input = (EditText) add.findViewById(R.id.search_et);
        input.setText(keywords);
        // Typing alone does not search; the IME search action submits the keywords, and settle
        // waits for the results.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition followed by settle lets layout place the row; findViewByPosition only
        // returns views that are laid out.
        list.scrollToPosition(position);
        settle();
        return list.getLayoutManager().findViewByPosition(position);
    }
}
