/*
 * Edits a single text value. The field is prefilled from the content extra, and the save menu item
 * posts the current text with the key summary.
 */
package com.torvotec.dadyknows.activity.doc;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.widget.LoadingDialog;

public class DocPersonalIntroActivity extends BaseActivity {

    EditText editText;

    LoadingDialog loadingDialog;

    MenuItem saveItem;

    String content;

    /**
     * Needs editText set first; empty content leaves the field as the layout defines it.
     */
    protected void initContent() {
        loadingDialog = new LoadingDialog(this);
        if (!StringUtils.isEmpty(content)) {
            editText.setText(content);
        }
    }

    private void submitIntro() {
        // Sends the text exactly as it stands when save is tapped, even if empty, and
        // DocPersonalIntroSaveCallback handles the response.
        request().url("https://doctorapi.medapp.example/reg/news")
                .addParam("key", "summary")
                .addParam("value", editText.getText().toString())
                .post(new DocPersonalIntroSaveCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shares the menu resource with DocGoodAtActivity, so the save item's id is menu_save.
        getMenuInflater().inflate(R.menu.menu_doc_goodat, menu);
        saveItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitIntro();
        }
        return super.onOptionsItemSelected(item);
    }

}
