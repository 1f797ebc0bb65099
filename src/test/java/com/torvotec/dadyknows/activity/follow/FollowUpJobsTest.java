/*
 * Covers the follow-up manager reached from the workbench, with its three counted, paged tabs. It
 * also covers the create form's patient search, type picker and date-time pickers, and the details
 * screen that posts a report. seedFollowUps writes rows for doctor 1 into server state before a
 * screen opens. menu and tip reach toolbar actions and dialogs through Robolectric, and menu idles
 * the main looper first so pending menu setup has run. Each created or finished follow-up is
 * checked twice: on its server row, and on screens that are opened or resumed afterwards.
 */
package com.torvotec.dadyknows.activity.follow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Follow-ups: the manager's tabs and lists, creating one, its details and report. */
public class FollowUpJobsTest extends AppTestCase {

    /**
     * The same tip text is expected after creating a follow-up and after posting a report on the
     * details screen.
     */
    private static final String CREATED = "创建成功，安心医护会通过站内消息的形式通知随访对象";

    /** Follow-ups of doctor 1 for patient 1001 (type 1); state 1 = ongoing, 2 = finished. */
    private void seedFollowUps(int ongoing, int finished) {
        // Ids run from 1 in order, so the first ongoing ids get state 1 and the rest state 2. For
        // example, seedFollowUps(2, 1) gives ids 1 and 2 ongoing and id 3 finished. The times are
        // Unix seconds.
        for (int i = 0; i < ongoing + finished; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", i + 1);
            f.addProperty("did", 1);
            f.addProperty("uid", 1001);
            f.addProperty("wife_id", 1001);
            f.addProperty("baby_id", 2001);
            f.addProperty("type_id", 1);
            f.addProperty("follow_at", 1709280000);
            f.addProperty("created_at", 1709337600);
            f.addProperty("state", i < ongoing ? 1 : 2);
            f.addProperty("report", "");
            server.state().getAsJsonArray("follows").add(f);
        }
    }

    private static String tab(Activity manager, int index) {
        // Each tab label carries its count in parentheses, which the tests compare whole.
        return String.valueOf(((TabLayout) manager.findViewById(R.id.tab_layout)).getTabAt(index).getText());
    }

    private static RecyclerView list(FollowUpManagerActivity manager, int tab) {
        // The manager keeps one fragment per tab in tab order: 0 for all, 1 for ongoing, 2 for
        // finished, as the label checks confirm.
        BaseFragment step = manager.fragments.get(tab);
        return (RecyclerView) step.getView().findViewById(R.id.mRecyclerView);
    }

    /** Taps the toolbar's menu item; false if the screen shows no such item. */
    private static boolean menu(BaseActivity screen, int id) {
        // Runs pending main-looper work so that menu items added after setup are present before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.getToolbar().getMenu().findItem(id) == null) {
            return false;
        }
        // performIdentifierAction runs the item's handler just as a tap on it would.
        screen.getToolbar().getMenu().performIdentifierAction(id, 0);
        return true;
    }

    /** The message of the tip dialog showing now (a support AlertDialog). */
    private static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test fails unless the latest dialog is still on screen. Its text is then read from
        // the standard android.R.id.message view.
        assertTrue(dialog.isShowing());
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void managerFromWorkbenchShowsTabsWithCountsAndOpensDetailsAndCreate() throws Exception {
        signIn();
        seedFollowUps(2, 1);
        Activity main = open(MainActivity_.class, new Intent());
        settle();
        // The workbench tile starts the manager. Its intent is checked first, then replayed into a
        // real activity.
        main.findViewById(R.id.team_page_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FollowUpManagerActivity_.class.getName(), intent.getComponent().getClassName());

        FollowUpManagerActivity_ manager = Robolectric.buildActivity(FollowUpManagerActivity_.class, intent).setup().get();
        settle();
        // The counts come from the seed: 2 ongoing + 1 finished = 3 in all.
        assertEquals("全部(3)", tab(manager, 0));
        assertEquals("正在进行(2)", tab(manager, 1));
        assertEquals("已完成(1)", tab(manager, 2));
        assertEquals(3, list(manager, 0).getAdapter().getItemCount());
        String finished = texts(list(manager, 2));
        assertTrue(finished, finished.contains("张丽") && finished.contains("孕期随访")
                && finished.contains("已完成") && finished.contains("2024-03-0"));

        // Tapping the avatar of the first ongoing row opens details for fid 2, not 1, passed as a
        // string. The state 1 is passed as an int extra.
        list(manager, 1).getChildAt(0).findViewById(R.id.mine_avatar).performClick();
        Intent details = shadowOf(manager).getNextStartedActivity();
        assertEquals(FollowUpDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("fid"));
        assertEquals(1, details.getIntExtra("state", 0));

        // The add action starts the create form.
        assertTrue(menu(manager, R.id.action_followup_toolbar_add));
        assertEquals(FollowUpActivity_.class.getName(),
                shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagingLoadsTenAtATimeAndEndsAtEachTabsOwnTotal() throws Exception {
        signIn();
        // With 11 ongoing and 2 finished, tabs 0 and 1 exceed one page of 10 while tab 2 does not.
        seedFollowUps(11, 2);
        FollowUpManagerActivity_ manager = open(FollowUpManagerActivity_.class, new Intent());
        settle();
        assertEquals("全部(13)", tab(manager, 0));
        assertEquals(10, list(manager, 0).getAdapter().getItemCount());
        assertEquals(10, list(manager, 1).getAdapter().getItemCount());
        assertEquals(2, list(manager, 2).getAdapter().getItemCount());
        // A tab whose first page already holds its whole total, here 2 of 2, shows the end marker
        // at once as bottom padding.
        assertTrue("finished tab ends at once", list(manager, 2).getPaddingBottom() > 0);

        // Tabs 0 and 1 start without the marker. Scrolling far down makes each of them load its
        // next page.
        for (int tab = 0; tab < 2; tab++) {
            assertEquals(0, list(manager, tab).getPaddingBottom());
            list(manager, tab).scrollBy(0, 10000);
            settle();
        }
        // Tab 0 gains 3 rows for 13 and tab 1 gains 1 row for 11, so each tab stops at its own
        // total.
        assertEquals(13, list(manager, 0).getAdapter().getItemCount());
        assertEquals(11, list(manager, 1).getAdapter().getItemCount());
        // "没有更多了" is drawn in the bottom padding once a tab has all of its own total
        assertTrue(list(manager, 0).getPaddingBottom() > 0);
        assertTrue(list(manager, 1).getPaddingBottom() > 0);
    }

    @Test
    public void createFindsThePatientPicksTypeAndTimeAndTheManagerListsIt() throws Exception {
        signIn();
        // The controller is kept so the manager can be paused and resumed later, which makes it
        // reload its counts and lists.
        ActivityController<FollowUpManagerActivity_> managerScreen =
                Robolectric.buildActivity(FollowUpManagerActivity_.class).setup();
        FollowUpManagerActivity_ manager = managerScreen.get();
        settle();
        assertEquals("全部(0)", tab(manager, 0));
        assertTrue(menu(manager, R.id.action_followup_toolbar_add));
        FollowUpActivity_ create = Robolectric.buildActivity(FollowUpActivity_.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        settle();

        // Searching by ID number shows the result layout filled with the patient found on the
        // server.
        create.idNumberInput.setText("520102199601010021");
        create.findViewById(R.id.followup_search).performClick();
        settle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.followup_result_layout).getVisibility());
        assertEquals("张丽", create.nameView.getText().toString());

        create.typeView.performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("随访类型", String.valueOf(shadowOf(types).getTitle()));
        // Item 1 of the type dialog is saved as type_id 2 below.
        shadowOf(types).clickOnItem(1);
        assertEquals("产后随访", create.typeView.getText().toString());

        create.timeView.performClick();
        // The date dialog is a fragment. Idling the looper commits it, so findFragmentByTag can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) create.getSupportFragmentManager().findFragmentByTag("datepicker");
        // Months are zero-based here: month index 5 appears as 6 in the shown text.
        date.onDayOfMonthSelected(2025, 5, 5);
        date.getView().findViewById(R.id.done).performClick();
        // Confirming the date opens the time picker, which again only exists after the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment time = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("timepicker");
        ((RadialPickerLayout) time.getView().findViewById(R.id.time_picker)).setTime(9, 30);
        time.getView().findViewById(R.id.done_button).performClick();
        // The shown text has no zero padding on month, day or hour.
        assertEquals("2025-6-5 9:30", create.timeView.getText().toString());

        assertTrue(menu(create, R.id.action_followup_toolbar_create));
        // Waits until the server holds the new row, then settles so that the tip dialog is up
        // before it is read.
        waitFor(() -> server.state().getAsJsonArray("follows").size() == 1);
        settle();
        assertEquals(CREATED, tip());
        JsonObject saved = row("follows", 1);
        assertEquals(1001, saved.get("uid").getAsInt());
        assertEquals(2001, saved.get("baby_id").getAsInt());
        assertEquals(2, saved.get("type_id").getAsInt());
        // follow_at is in Unix seconds in the default time zone: the picked local time is parsed,
        // then divided by 1000.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("2025-06-05 09:30").getTime() / 1000,
                saved.get("follow_at").getAsLong());
        assertEquals(1, saved.get("state").getAsInt());

        // Pausing and resuming makes the manager reload, so its counts and its ongoing list
        // include the new follow-up.
        managerScreen.pause().resume();
        settle();
        assertEquals("全部(1)", tab(manager, 0));
        assertEquals("正在进行(1)", tab(manager, 1));
        assertTrue(texts(list(manager, 1)).contains("产后随访"));
    }

    @Test
    public void formsRefuseIncompleteInput() throws Exception {
        signIn();
        FollowUpActivity_ create = open(FollowUpActivity_.class, new Intent());
        settle();
        // Searching with no ID number shows neither the no-result view nor a result. Create is
        // then refused with the server-info toast.
        create.findViewById(R.id.followup_search).performClick();
        settle();
        assertEquals(View.GONE, create.findViewById(R.id.followup_no_result).getVisibility());
        assertTrue(menu(create, R.id.action_followup_toolbar_create));
        assertEquals("服务器信息获取失败，创建失败", ShadowToast.getTextOfLatestToast());

        // An unknown ID number shows the no-result view and hides the result layout.
        create.idNumberInput.setText("520102199001019999");
        create.findViewById(R.id.followup_search).performClick();
        settle();
        assertEquals("未找到该用户", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, create.findViewById(R.id.followup_no_result).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.followup_result_layout).getVisibility());

        create.idNumberInput.setText("520102199601010021");
        create.findViewById(R.id.followup_search).performClick();
        settle();
        create.typeView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A patient and type are chosen but no time, so create is refused with the time toast.
        assertTrue(menu(create, R.id.action_followup_toolbar_create));
        assertEquals("请选择创建时间", ShadowToast.getTextOfLatestToast());
        // Settling before counting lets any outstanding request finish, so the zero count cannot
        // be a race.
        settle();
        assertEquals(0, server.state().getAsJsonArray("follows").size());

        seedFollowUps(1, 0);
        FollowUpDetailsActivity_ details = open(FollowUpDetailsActivity_.class,
                FollowUpDetailsActivity_.intentBuilder(RuntimeEnvironment.getApplication()).withFid("1").withState(1).get());
        settle();
        // An ongoing follow-up with an empty report is refused, and its server state stays 1.
        assertTrue(menu(details, R.id.action_followup_toolbar_create));
        assertEquals("请填写随访报告", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(1, row("follows", 1).get("state").getAsInt());
    }

    @Test
    public void detailsShowTheFollowUpAndTheReportAfterPosting() throws Exception {
        signIn();
        seedFollowUps(1, 0);
        FollowUpDetailsActivity_ details = open(FollowUpDetailsActivity_.class,
                FollowUpDetailsActivity_.intentBuilder(RuntimeEnvironment.getApplication()).withFid("1").withState(1).get());
        settle();
        // The bracketed values come from the seeded patient and follow-up, and appear in screen
        // order.
        String page = texts(details.findViewById(R.id.followup_details_info_layout));
        assertTrue(page, page.contains("[姓名:  张丽][性别:  女][年纪:  28][身份证号:  520102199601010021][随访类型:  孕期随访][随访时间:  "));
        // An ongoing follow-up leaves the report box editable.
        assertTrue(details.reportInput.isEnabled());

        details.reportInput.setText("血压平稳，继续观察");
        assertTrue(menu(details, R.id.action_followup_toolbar_create));
        // Posting the report sets state 2 on the server row. The test waits for that before it
        // checks the tip.
        waitFor(() -> row("follows", 1).get("state").getAsInt() == 2);
        settle();
        assertEquals(CREATED, tip());
        assertEquals("血压平稳，继续观察", row("follows", 1).get("report").getAsString());

        // opened again as a finished follow-up (its row passes no state): the report shows, read-only
        FollowUpDetailsActivity_ again = open(FollowUpDetailsActivity_.class,
                FollowUpDetailsActivity_.intentBuilder(RuntimeEnvironment.getApplication()).withFid("1").get());
        settle();
        // The report comes from the reloaded server row, because this is a new activity.
        assertEquals("血压平稳，继续观察", again.reportInput.getText().toString());
        assertFalse(again.reportInput.isEnabled());
        // menu returns false because this finished screen shows no create item.
        assertFalse(menu(again, R.id.action_followup_toolbar_create));
    }
}
