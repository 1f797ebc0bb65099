/*
 * Edits the user's real name. The name passed in prefills the input, and the confirm menu item
 * posts the typed text under the key name, with RealNameSaveCallback handling the reply.
 */
package com.torvotec.dadyknows.activity.register;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class CompleteRegisterNameActivity extends BaseActivity {

    /**
     * Filled from the name extra. It is applied only when non-empty, so the input otherwise starts
     * blank.
     */
    String name;

    EditText nameInput;

    MenuItem confirmMenuItem;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);

        if (!StringUtils.isEmpty(name)) {
            nameInput.setText(name);
        }
    }

    /**
     * Sends the text exactly as typed, with no trimming or empty check.
     */
    private void submitName() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "name");
        params.put("value", nameInput.getText().toString());

        request().url("https://api.clinic-app.example/reg/news")
                .params(params)
                .post(new RealNameSaveCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        confirmMenuItem = menu.findItem(R.id.action_confirm);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitName();
        }
        return super.onOptionsItemSelected(item);
    }

}
