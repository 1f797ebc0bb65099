package com.torvotec.dadyknows.activity.health;

import android.widget.TextView;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Detail view of one medical record, selected by the rid extra.
 */
public class RecordDetails extends BaseActivity {

    TextView titleText;
    TextView diseaseText;
    TextView dateText;
    TextView hospitalText;
    TextView doctorText;
    TextView adviceText;
    TextView noteText;
    SimpleDraweeView image1;
    SimpleDraweeView image2;
    SimpleDraweeView image3;
    TextView countText;
    String rid;

    /**
     * rid is sent as received, a string form of the record id.
     */
    protected void loadDetail() {
        getTracker()
                .url("https://api.example/workbench/onemedicalrecord")
                .param("rid", rid)
                .get(new RecordDetailsCallback(this));
    }

}
