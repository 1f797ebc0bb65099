/*
 * Shows one follow-up's details and, while it is in progress, lets the doctor submit a report.
 * init loads the details for fid, and FollowUpDetailsCallback fills the screen. The submit action
 * appears only in state 1 and posts the text in reportInput.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;

/**
 * 随访详情界面
 *
 */

public class FollowUpDetailsActivity extends BaseActivity {


    /**
     * Read from the intent extras by FollowUpDetailsActivity_.
     */
    String fid;

    /**
     * Read from the extras; 1 enables editing and the submit menu, and any other value is
     * read-only.
     */
    int state;

    LinearLayout infoLayout;
    EditText reportInput;
    MenuItem menuItem;

    /**
     * Prefixes matched by index to the first six children of infoLayout.
     */
    String[] labels = {"姓名:  ","性别:  ","年纪:  ","身份证号:  ","随访类型:  ","随访时间:  "};

    protected void init() {
        loadDetails();
    }

    private void loadDetails(){
        request().url("https://backend.example/workbench/followdetail").addParam("did", UserPrefs.getUserId()).addParam("fid", fid)
                .get(new FollowUpDetailsCallback(this));
    }

    public void submitReport(){
        request().url("https://backend.example/workbench/doctorfollowreport").addParam("did", UserPrefs.getUserId()).addParam("fid", fid)
        .addParam("reportContent", reportInput.getText().toString())
                .post(new FollowUpReportCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only in state 1, so other states have no submit action.
        if(state == 1){
            getMenuInflater().inflate(R.menu.menu_followup_create, menu);
            menuItem = menu.findItem(R.id.action_followup_toolbar_create);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_followup_toolbar_create) {
            // Empty report text shows a prompt, and no request is sent.
            if(!StringUtils.isEmpty(reportInput.getText().toString())){
                submitReport();
            }else{
                ToastUtils.showToast("请填写随访报告");
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
