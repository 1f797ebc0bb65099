/*
 * Shows one medical record: its description, disease, cure time, hospital, doctor, advice,
 * medication, three inspection image views and a label for more images. loadDetail asks for the
 * record by rid and passes the response to RecordDetailsCallback along with this activity.
 */
package com.torvotec.dadyknows.activity.health;

import android.widget.TextView;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecordDetails extends BaseActivity {

    TextView sickDescribeText;
    TextView diseaseText;
    TextView curetimeText;
    TextView hospitalNameText;
    TextView doctorNameText;
    TextView doctorAdviceText;
    TextView medicationText;
    SimpleDraweeView firstInspectionImage;
    SimpleDraweeView secondInspectionImage;
    SimpleDraweeView thirdInspectionImage;
    TextView moreImagesText;
    String rid;

    protected void loadDetail() {
        request()
                .url("https://api.example/workbench/onemedicalrecord")
                .param("rid", rid)
                .get(new RecordDetailsCallback(this));
    }

}
