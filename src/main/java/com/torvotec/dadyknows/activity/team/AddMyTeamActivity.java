/*
 * Lets the signed-in doctor search for doctors by keyword within a department and invite one of
 * them to their team. A keyboard search action refreshes the RecyclerViewLayout, and its
 * SearchRefreshListener calls searchDoctors. SearchResponseCallback stores the returned page in
 * doctors and calls showResults, which creates, replaces or extends the adapter. Tapping an
 * enabled row button opens the invite dialog; confirming it posts the invite through sendInvite,
 * and on success a second dialog appears whose button reloads the list. initEvents must run after
 * keywordInput is bound, because initList creates the loader and the editor listener reads the
 * input.
 */
package com.torvotec.dadyknows.activity.team;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.adapter.ItemViewHolder;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.SearchDetail;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.ArrayList;

public class AddMyTeamActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Bound from R.id.search_et by the subclass; its current text is sent as the keywords
     * parameter of every search page.
     */
    EditText keywordInput;
    /**
     * Filled from the departmentId intent extra and sent with each search; it stays null when the
     * extra is absent.
     */
    String departmentId;

    /**
     * Owns the RecyclerView and the paging state; it is created in initList, so it is null until
     * initEvents has run.
     */
    RecyclerViewLayout loader;

    /**
     * Replaced by each search response with the page just received; showResults hands it to the
     * adapter.
     */
    ArrayList<SearchDetail> doctors;
    BaseAdapter2<SearchDetail> adapter;

    protected void initEvents() {
        initList();
        keywordInput.setOnEditorActionListener(this);

    }

    /**
     * The dialog is not cancelable, so it closes only through its OK or cancel button. The OK
     * listener gets the message field and the dialog so it can send the typed text and then
     * dismiss.
     */
    void showInviteDialog(SearchDetail detail, ItemViewHolder holder) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.dialog_my_team_invite, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTalking);

        builder.setView(popupView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        TextView inviteTitle = (TextView) popupView.findViewById(R.id.popup_title);
        EditText messageEditText = (EditText) popupView.findViewById(R.id.message_input_edit);

        inviteTitle.setText("邀请" + detail.getName() + "加入您的团队");
        Button confirmBtn = (Button) popupView.findViewById(R.id.ok_btn);
        Button cancelBtn = (Button) popupView.findViewById(R.id.cancel_btn);

        confirmBtn.setOnClickListener(new InviteConfirmListener(this, detail, holder, messageEditText, dialog));
        cancelBtn.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Shown only after the server accepts an invite. It is also not cancelable, and its single
     * button reloads the search list from the server before closing.
     */
    final void showInviteSuccessDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.dialog_my_team_invite_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTalking);
        builder.setView(popupView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        final Button confirmBtn = (Button) popupView.findViewById(R.id.my_team_add_success_confrim_btn);

        confirmBtn.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Posts the current user's id, the chosen doctor's id and the message text read at call time.
     * The success dialog follows only from InviteResultCallback.onSuccess.
     */
    final void sendInvite(SearchDetail detail, ItemViewHolder holder, EditText editText) {

        request().url("https://service.example/doctor/doctorteamadd")
                .addParam("doctor_id", UserPrefs.getUserId())
                .addParam("bind_doctor_id", String.valueOf(detail.getId()))
                .addParam("msg", editText.getText().toString())
                .post(new InviteResultCallback(AddMyTeamActivity.this));

    }

    /**
     * Requests one page of at most ten results. The page number comes from
     * loader.getNextPage(refresh), so the paging position lives in the loader. The refresh flag
     * travels with the callback to showResults.
     */
    final void searchDoctors(boolean refresh) {

        request().url("https://service.example/doctor/searchdoctor")
                .addParam("department_id", departmentId)
                .addParam("keywords", keywordInput.getText().toString())
                .addParam("limit", "10")
                .addParam("page", "" + loader.getNextPage(refresh))
                .get(new SearchResponseCallback(AddMyTeamActivity.this, refresh));

    }

    /**
     * The first response creates and attaches the adapter. Later responses replace the rows on
     * refresh or append them on load-more, and each path ends the matching loader animation.
     * Loading more is switched off once the adapter holds at least total rows; for example, with
     * total 23 and pages of 10, the third page brings the count to 23 and ends paging.
     */
    final void showResults(boolean refresh, int total) {
        if (adapter == null) {
            adapter = new SearchResultAdapter(this, this.doctors, R.layout.layout_my_team_list_item);
            loader.setAdapter(adapter);
            loader.finishLoad(refresh, true);
        } else if (refresh) {
            adapter.setItems(doctors);
            loader.finishRefresh(true);
        } else {
            adapter.addItems(doctors);
            loader.finishLoadMore(true);
        }

        if (adapter.getItemCount() >= total) {
            loader.setLoadEnd();
        }

    }

    /**
     * Creates an empty doctors list and a loader bound to R.id.search_soft_layout, then gives its
     * RecyclerView a vertical list, no over-scroll effect and default item animations.
     */
    private void initList() {
        this.doctors = new ArrayList<SearchDetail>();
        this.loader = new RecyclerViewLayout(new SearchRefreshListener(this, this, R.id.search_soft_layout));
        this.loader.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        this.loader.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.loader.getRecyclerView().setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Only the keyboard search action starts a refresh, which returns through the loader to
     * searchDoctors(true). Returning false leaves the event to default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loader.refresh();
        }
        return false;
    }
}
