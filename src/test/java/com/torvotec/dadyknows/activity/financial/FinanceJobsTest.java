/*
 * Drives the doctor's finance screens through the AppTestCase helpers. signIn, open and settle
 * bring up an activity and let its server requests finish, row reads or edits a server record in
 * place, and next takes an intent an activity started. The tests cover the overview totals reached
 * from the user tab, saving a bank account through the account form and its bank picker, the three
 * record tabs with pull to refresh, and the form's input checks. Server state is changed before a
 * screen opens so that the screen loads it. Changes made after a screen opens only show after a
 * reload.
 */
package com.torvotec.dadyknows.activity.financial;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finance: overview, bank account, records. */
public class FinanceJobsTest extends AppTestCase {

    /**
     * Reads a view's text as a String. String.valueOf turns a null text into the word null rather
     * than throwing, so a missing text fails the compare instead of crashing the test.
     */
    private String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Robolectric records started intents without launching them. Each call takes the next one off
     * that queue, so two clicks need two calls in click order.
     */
    private Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Puts a bank account on doctor 1's server row before any screen loads it. The number ends in
     * 0001, and those four digits are what the overview keeps visible.
     */
    private void saveAccountOnServer(String bank) {
        JsonObject account = new JsonObject();
        account.addProperty("account_name", "王明");
        account.addProperty("account_bank", bank);
        account.addProperty("account_num", "6225880000000001");
        row("doctors", 1).add("account", account);
    }

    /**
     * Opens the account form and waits for its loads, including the bank list that both the picker
     * and saving rely on.
     */
    private FinancialAccountActivity_ openAccount() throws InterruptedException {
        FinancialAccountActivity_ screen = open(FinancialAccountActivity_.class, new Intent());
        settle();
        return screen;
    }

    @Test
    public void overviewFromUserCenterShowsTotalsAndOpensAccountAndRecords() throws Exception {
        signIn();
        saveAccountOnServer("招商银行");
        Activity main = open(MainActivity_.class, new Intent());
        // The finance item sits on the user tab, so the tab is shown and settled before the item
        // is clicked.
        main.findViewById(R.id.user_tab).performClick();
        settle();
        main.findViewById(R.id.item_financial).performClick();
        Intent intent = next(main);
        assertEquals(FinancialActivity_.class.getName(), intent.getComponent().getClassName());

        // Builds a real activity from the intent the user center started, so the overview gets
        // whatever extras were passed.
        FinancialActivity_ overview = Robolectric.buildActivity(FinancialActivity_.class, intent).setup().get();
        settle();
        // seed payments of doctor 1: income 200 + 30 + 50 + 10, cash 100
        assertEquals("290.00", text(overview, R.id.text_total));
        // The balance is the total minus the cash taken: 290 - 100 = 190.
        assertEquals("190.00", text(overview, R.id.text_balance));
        assertEquals("100.00", text(overview, R.id.text_cash));
        // Only the last four digits of the stored number stay visible, behind three masked groups
        // of four.
        assertEquals("**** **** **** 0001", text(overview, R.id.text_account_num));

        overview.findViewById(R.id.layout_account).performClick();
        assertEquals(FinancialAccountActivity_.class.getName(), next(overview).getComponent().getClassName());
        overview.findViewById(R.id.layout_record).performClick();
        assertEquals(FinancialRecordActivity_.class.getName(), next(overview).getComponent().getClassName());
    }

    @Test
    public void savesTheAccountWithThePickedBank() throws Exception {
        signIn();
        FinancialAccountActivity_ screen = openAccount();
        screen.findViewById(R.id.img_select_bank).performClick();
        // Picking item 1 must save the bank checked below, which ties the picker index to the
        // server's bank list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        screen.nameInput.setText("王明");
        // The spaces typed between digit groups are gone from the saved number asserted below.
        screen.accountNumInput.setText("6222 0210 0000 1234");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        // Saving completes only after the server answers and the screen finishes, so the test
        // waits on isFinishing rather than a single settle.
        waitFor(screen::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = row("doctors", 1).getAsJsonObject("account");
        assertEquals("中国建设银行", saved.get("account_bank").getAsString());
        assertEquals("王明", saved.get("account_name").getAsString());
        assertEquals("6222021000001234", saved.get("account_num").getAsString());

        // Fresh screens read the saved account back from the server: the new masked number on the
        // overview, and the picked bank and plain number on the form.
        FinancialActivity_ overview = open(FinancialActivity_.class, new Intent());
        settle();
        assertEquals("**** **** **** 1234", text(overview, R.id.text_account_num));
        FinancialAccountActivity_ again = openAccount();
        assertEquals("中国建设银行", text(again, R.id.text_bank));
        assertEquals("6222021000001234", text(again, R.id.input_account_num));
    }

    @Test
    public void recordsPerPayTypeWithPullToRefresh() throws Exception {
        signIn();
        FinancialRecordActivity_ screen = open(FinancialRecordActivity_.class, new Intent());
        settle();
        // Tab 0 lists 5 rows, which equals tab 1's single cash row plus tab 2's four rows.
        assertEquals(5, list(screen, 0).getAdapter().getItemCount());
        assertEquals(1, list(screen, 1).getAdapter().getItemCount());
        assertEquals(4, list(screen, 2).getAdapter().getItemCount());
        String expense = texts(list(screen, 1));
        // texts wraps each text view in brackets, so the regex looks for a bracketed time, a
        // newline, then a date within one view.
        assertTrue(expense, expense.contains("100.00") && expense.contains("提现")
                && expense.matches("(?s).*\\[\\d\\d:\\d\\d\n2024-03-0\\d].*"));

        JsonObject pay = new JsonObject();
        pay.addProperty("doctor_id", 1);
        pay.addProperty("pay_type", 2);
        pay.addProperty("category", "cash");
        pay.addProperty("name", "提现");
        pay.addProperty("pay_price", "40.00");
        pay.addProperty("pay_time", 1709712000);
        // The new cash row goes into server state after the tab has loaded, so it can only appear
        // through a refresh.
        server.state().getAsJsonArray("payments").add(pay);
        View swipe = screen.fragments.get(1).getView().findViewById(R.id.mSwipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in a private field with no getter. Reflection
        // fetches it so the test can fire the same refresh a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // The count is 2 after the refresh: the earlier cash row plus the new one, with no
        // duplicate of the first.
        assertEquals(2, list(screen, 1).getAdapter().getItemCount());
        assertTrue(texts(list(screen, 1)).contains("40.00"));
    }

    /**
     * Each record tab is a fragment whose view holds the list. Fragment.getView is null until that
     * view exists, so the tabs must already be created.
     */
    private RecyclerView list(FinancialRecordActivity screen, int tab) {
        return (RecyclerView) screen.fragments.get(tab).getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void accountChecksAndTheLoadedBankKeptWithoutRepicking() throws Exception {
        signIn();
        saveAccountOnServer("招商银行");
        FinancialAccountActivity_ screen = openAccount();
        assertEquals("招商银行", text(screen, R.id.text_bank));
        // Each case holds a name, a number and the expected toast: an empty name, an empty number,
        // then a number with a dash and too few digits.
        String[][] cases = {{"", "6222021000001234", "请输入收款人姓名"}, {"李华", "", "请输入银行帐号"},
                {"李华", "6222-0210", "银行卡格式错误"}};
        for (String[] c : cases) {
            screen.nameInput.setText(c[0]);
            screen.accountNumInput.setText(c[1]);
            shadowOf(screen).clickMenuItem(R.id.menu_save);
            settle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A refused save shows its toast and leaves the form open.
            assertFalse(screen.isFinishing());
        }
        // None of the refused saves reached the server, because the stored account name is still
        // the seeded one.
        assertEquals("王明", row("doctors", 1).getAsJsonObject("account").get("account_name").getAsString());

        // saved again without opening the picker: the bank shown stays the bank saved
        screen.nameInput.setText("李华");
        screen.accountNumInput.setText("6225880000000001");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        waitFor(screen::isFinishing);
        JsonObject saved = row("doctors", 1).getAsJsonObject("account");
        assertEquals("李华", saved.get("account_name").getAsString());
        // The bank was loaded with the account and never re-picked, yet the save kept it.
        assertEquals("招商银行", saved.get("account_bank").getAsString());

        // no banks from the server: the picker does not open
        server.state().add("banks", new JsonArray());
        // Clears the remembered dialog, so the null check below only sees dialogs opened after
        // this point.
        ShadowAlertDialog.reset();
        // With an empty bank list, tapping the picker shows the bank-info toast and no dialog.
        FinancialAccountActivity_ empty = openAccount();
        empty.findViewById(R.id.img_select_bank).performClick();
        assertEquals("银行信息获取失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the bank list request fails: saving asks for the banks instead of failing
        server.state().addProperty("banks", "none");
        // With banks set to a non-array value the form still opens, but a save with valid input is
        // refused with the same bank-info toast and the form stays open.
        FinancialAccountActivity_ failed = openAccount();
        failed.nameInput.setText("李华");
        failed.accountNumInput.setText("6225880000000001");
        shadowOf(failed).clickMenuItem(R.id.menu_save);
        settle();
        assertEquals("银行信息获取失败", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.isFinishing());
    }
}
