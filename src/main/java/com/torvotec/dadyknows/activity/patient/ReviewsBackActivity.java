/*
 * Screen for writing a reply to one review. Tapping the submit menu item posts did, cid and the
 * typed content, and ReviewsBackCallback handles the loading dialog and the result. cid and
 * contentEdit are filled in by ReviewsBackActivity_.
 */
package com.torvotec.dadyknows.activity.patient;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

public class ReviewsBackActivity extends BaseActivity {
    String cid;
    EditText contentEdit;
    MenuItem submitItem;

    LoadingDialog loadingDialog;

    /**
     * A new LoadingDialog is made on each submit; ReviewsBackCallback.onStart shows it, so it must
     * exist before the request starts.
     */
    private void submitReply() {
        loadingDialog = new LoadingDialog(this);
        request()
                .url("https://doctorapi.example/workbench/doctorreply")
                .param("did", UserPrefs.getUserId())
                .param("cid", cid)
                .param("content", contentEdit.getText().toString())
                .post(new ReviewsBackCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reviews_back_activity, menu);
        submitItem = menu.findItem(R.id.action_submit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            submitReply();
        }
        // The base handler still runs after a submit.
        return super.onOptionsItemSelected(item);
    }
}
