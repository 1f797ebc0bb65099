/*
 * Keeps the doctor's template list in templates and shows it through a CommonAdapter that is
 * created on the first refresh and fed new lists afterwards. initViews sets the layout manager and
 * loads. Loads and deletions go out as tagged requests whose callbacks receive this activity. A
 * delete reads the id from templates by position, so positions must match the list shown.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.been.been.CommonBeen;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语：列表、删除，新增和编辑后（消息 4）重新加载
 */
public class CommonActivity extends BaseActivity {

    RecyclerView recyclerView;

    List<CommonBeen> templates = new ArrayList<>();

    CommonAdapter adapter;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadTemplates();
    }

    private void loadTemplates() {
        request().url("https://api.example/doctor/doctortemplate")
                .param("doctor_id", UserPrefs.getUserId())
                .param("type", "select")
                .execute(new CommonDataCallback(this));
    }

    void refreshList() {
        // The first call creates and attaches the adapter; later calls pass the current list to
        // setItems instead of rebuilding it.
        if (adapter == null) {
            adapter = new CommonAdapter(this, this, templates, R.layout.item_common);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(templates);
        }
    }

    void deleteTemplate(int position) {
        request().url("https://api.example/doctor/doctortemplate")
                .param("doctor_id", UserPrefs.getUserId())
                .param("type", "del")
                .param("tid", String.valueOf(templates.get(position).getId()))
                .execute(new CommonDeleteCallback(this, position));
    }

    protected void openAdd() {
        CommonAddActivity_.intent(this).start();
    }

    @Override
    public int[] getMessageIds() {
        // 常用语新增或修改后重新加载
        return new int[]{4};
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        if (msg.what == 4) {
            loadTemplates();
        }
    }
}
