/*
 * Screen where a doctor creates a follow-up: look up a patient by ID number, pick a follow-up
 * type, pick a date and time, then post the record. init builds the date and time pickers and
 * requests the type list. The subclass wires the search, type and time views to searchUser,
 * showTypePicker and showDatePicker. The network callbacks and the type picker listener write
 * straight into the package-visible fields here: the patient, wife and baby ids, typeList,
 * typeNames and followTypeId. The toolbar action runs submitFollowUp, which posts only when every
 * id, the type id and the time are filled.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.been.been.FollowUpTypeBeen;
import com.torvotec.dadyknows.util.StringUtils;
import com.torvotec.dadyknows.util.TextHelper;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.sleepbot.datetimepicker.time.TimePickerDialog.OnTimeSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 随访创建界面
 *
 */

public class FollowUpActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, OnTimeSetListener{

    /**
     * Names shown in the type picker, filled by FollowUpTypeCallback in the same order as
     * typeList, so a picker index points to the same type in both lists.
     */
    ArrayList<String> typeNames = new ArrayList<>();
    List<FollowUpTypeBeen> typeList = new ArrayList<>();
    /**
     * Shown by FollowUpSearchCallback when a search starts and dismissed when it ends.
     */
    LoadingDialog loadingDialog;

    OptionsPickerView typePicker;
    DatePickerDialog datePicker;
    TimePickerDialog timePicker;
    Calendar calendar;
    /**
     * Date part kept between onDateSet and onTimeSet, in year-month-day form with no zero padding.
     */
    private String selectedDate;

    /**
     * Set by FollowUpSearchCallback from the lookup result; submit needs this, wifeId and babyId
     * to be non-empty.
     */
    String patientId;
    String wifeId;
    String babyId;
    /**
     * Set by FollowUpTypePickerListener from the chosen entry of typeList.
     */
    String followTypeId;
    /**
     * Whatever TextHelper returns for the chosen date and time; it stays empty until onTimeSet
     * runs, and validateForm refuses to submit while it is empty.
     */
    private String followTime;

    EditText idNumberInput;

    TextView nameView;
    TextView genderView;
    TextView ageView;

    TextView typeView;


    RelativeLayout noResultLayout;
    LinearLayout resultLayout;
    TextView timeView;

    MenuItem menuItem;


    /**
     * Called from FollowUpActivity_.onViewChanged after the views are bound, so the dialog and
     * pickers exist before any click handler uses them.
     */
    protected void init() {
        loadingDialog = new LoadingDialog(this);
        initPickers();
        loadFollowTypes();
    }

    private void loadFollowTypes(){
        // FollowUpTypeCallback adds the results to typeList and typeNames.
        request().url("https://backend.example/workbench/followtype").get(new FollowUpTypeCallback(this));
    }


    private void initPickers(){
        // Both pickers start at the current date and time, read once here.
        calendar = java.util.Calendar.getInstance();
         datePicker = DatePickerDialog.newInstance(FollowUpActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
         timePicker = TimePickerDialog.newInstance(FollowUpActivity.this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false, false);

        datePicker.setVibrate(true);
        // Limits the years the picker offers to 1985 through 2030.
        datePicker.setYearRange(1985, 2030);
        datePicker.setCloseOnSingleTapDay(false);

        timePicker.setVibrate(true);
        timePicker.setCloseOnSingleTapMinute(false);

    }

    private void requestUserInfo(){
        request().url("https://backend.example/workbench/userinfobyidnumber").addParam("idnumber", idNumberInput.getText().toString())
                .get(new FollowUpSearchCallback(this));
    }

    /**
     * Sends the lookup only when the ID number field is non-empty; otherwise the click does
     * nothing and the result panels keep their current state.
     */
    public void searchUser(){
        if(!StringUtils.isEmpty(idNumberInput.getText().toString())){
            requestUserInfo();
        }
    }

    public void showTypePicker(){

        // The picker is built on first open and reused after that, so its title, data and listener
        // are set only once.
        if(typePicker == null){
            typePicker = new OptionsPickerView<String>(this);
            typePicker.setTitle("随访类型");
            typePicker.setPicker(typeNames);
            typePicker.setCyclic(false);
            typePicker.setOnoptionsSelectListener(new FollowUpTypePickerListener(this));
            typePicker.show();
        }else{
            typePicker.show();
        }

    }

    public void showDatePicker(){
        datePicker.show(getSupportFragmentManager(), "datepicker");
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // The picker was seeded with Calendar.MONTH, which counts from 0, so 1 is added; nothing
        // is zero-padded, e.g. month index 2 and day 7 end in "-3-7".
        selectedDate = year + "-" + (month + 1) + "-" + day;
        // Picking a date opens the time picker at once, so followTime is set only after both steps
        // are done.
        timePicker.show(getSupportFragmentManager(),"timepicker");
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
        // Appends the time to the stored date without padding, e.g. hour 9 and minute 5 add "
        // 9:5"; timeView shows this same text.
        String timeStamp = selectedDate + " " + hour + ":" + minute;
        followTime = TextHelper.formatDateToTimestamp(timeStamp);
        timeView.setText(timeStamp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_followup_create, menu);
        menuItem = menu.findItem(R.id.action_followup_toolbar_create);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_followup_toolbar_create) {
            submitFollowUp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the doctor id from UserPrefs along with the form; on success FollowUpCreateCallback
     * shows the confirmation dialog.
     */
    private void submitFollowUp(){
        if(!validateForm()){
            return;
        }
        request().url("https://backend.example/workbench/doctorfollow").addParam("uid", patientId).addParam("wifeId", wifeId).addParam("babyId", babyId)
                .addParam("did", UserPrefs.getUserId()).addParam("followTypeId", followTypeId).addParam("followTime", followTime)
                .post(new FollowUpCreateCallback(this));
    }

    private boolean validateForm(){
        boolean valid =false;
        // A missing patient, wife, baby or type id all give the same message, and the time is
        // checked only after all four pass.
        if(StringUtils.isEmpty(patientId) || StringUtils.isEmpty(wifeId) || StringUtils.isEmpty(babyId) || StringUtils.isEmpty(followTypeId)){
            ToastUtils.showToast("服务器信息获取失败，创建失败");
        }else if(StringUtils.isEmpty(followTime)){
            ToastUtils.showToast("请选择创建时间");
        }else{
            valid = true;
        }
        return valid;
    }
}
