/*
 * Lets a user edit a list of service time ranges: existing ranges come in as an extra, new ones
 * are added through a time picker, and each deletion is sent to the server on its own. The save
 * menu item returns the last range to the caller and posts the whole list as JSON; the screen
 * closes only when that post succeeds. The list shown and the list sent are the same serverTimes
 * object, shared with the adapter and the time picker callback.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.DeleteCallback;
import com.torvotec.dadyknows.adapter.DeletableListAdapter;
import com.torvotec.dadyknows.util.JsonUtils;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.TimePickerPanel;

import java.util.ArrayList;
import java.util.List;

public class ServerSetupActivity extends BaseActivity implements DeleteCallback{

    RecyclerView recyclerView;

    LinearLayout emptyLayout;

    /**
     * Filled from the "list" extra before the views are bound; stays null when no extra was
     * passed.
     */
    List<String> savedTimes;

    DeletableListAdapter adapter;

    /**
     * Starts as a new empty list and is replaced by savedTimes in initList when that list holds a
     * real entry; the adapter and ServerTimeSelectListener both work on this one instance.
     */
    List<String> serverTimes = new ArrayList<String>();

    TimePickerPanel timePicker;

    MenuItem saveMenuItem;

    protected void initList(){
        // Only the first entry is checked: a list like ["null"] or [""] counts as no saved times
        // and the empty list is kept.
        if(savedTimes != null && savedTimes.size()>0 && !StringUtils.isEmpty(savedTimes.get(0)) && !savedTimes.get(0).equals("null")){
            serverTimes = savedTimes;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the serverTimes reference itself, so ranges added by the picker show up
        // after adapter.refresh without a new adapter.
        adapter = new DeletableListAdapter(this,serverTimes, R.layout.item_deletable_list);
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);
    }

    protected void initTimePicker(){
        // A new panel and callback are made on every call, so each tap on the empty layout opens a
        // fresh picker.
        timePicker = new TimePickerPanel(this);
        timePicker.setCallback(new ServerTimeSelectListener(this));
        timePicker.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save,menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nothing happens on save while the list is empty.
        if(item.getItemId() == R.id.menu_save && serverTimes != null && serverTimes.size() > 0){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Only the last range is returned; with ranges "08:00 - 12:00" and "14:00 - 18:00" the
            // caller receives "14:00 - 18:00" under "server_time" inside the "time" bundle.
            bundle.putString("server_time",serverTimes.get(serverTimes.size()-1));
            intent.putExtra("time",bundle);
            // Result code 10 is set before the request, so it is already in place when
            // ServerSetupCallback finishes the activity.
            setResult(10,intent);
            submitServerTimes();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitServerTimes(){
        // Sends the user id, key "5" and the full list serialised by JsonUtils in one POST;
        // success closes the screen.
        request()
                .url("https://doctorapi.example/doctor/doctorservicedo")
                .param("did", UserPrefs.getUserId())
                .param("key","5")
                .param("value", JsonUtils.toJson(serverTimes))
                .post(new ServerSetupCallback(this));
    }

    @Override
    public void onItemRemoved(int position) {
        // The removed row's position, not a stored id, goes out as timeid, turned into text;
        // position 2 is sent as "2".
        request()
                .url("https://doctorapi.example/doctor/doctortimedel")
                .param("id",UserPrefs.getUserId())
                .param("timeid",""+position)
                .get(new ServerSetupEmptyCallback(this));
    }

    @Override
    public void onLimitChanged(boolean isEmpty) {
        // Visibility of the empty layout follows the flag the adapter reports.
        if(isEmpty){
            emptyLayout.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }
}
