/*
 * Shows the doctor's name, practice category and practice scope. loadData requests the doctor
 * record for the current user id and passes the result to DoctorInfoCallback, which fills the text
 * views.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.been.been.UserCenterInfoDetail;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.UserPrefs;

public class DocAuthFinishFragment extends BaseFragment {

    LinearLayout container;
    TextView nameView;
    TextView categoryView;
    TextView scopeView;

    /**
     * Filled by DoctorInfoCallback.onSuccess; it stays null until a request succeeds.
     */
    UserCenterInfoDetail userInfo;

    /**
     * Called from DocAuthFinishFragment_.onViewChanged after the views are bound, so the callback
     * can write into them.
     */
    protected void loadData() {
        loadDoctorInfo();
    }

    private void loadDoctorInfo() {
        request()
                .url("https://doctorapi.example/doctor/doctorinfo")
                .addParam("id", UserPrefs.getUserId())
                .execute(new DoctorInfoCallback(this));
    }
}
