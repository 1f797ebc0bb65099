/*
 * Shows a user's personal profile: name, ID number, phone, and family, personal, surgical,
 * drug-allergy and food-allergy rows, with an empty-state layout. loadInfo requests the profile by
 * uid and hands the response to PersonalDataCallback along with this activity.
 */
package com.torvotec.dadyknows.activity.health;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity {

    LinearLayout container;
    RelativeLayout emptyLayout;
    TextView nameText;
    TextView idNumberText;
    TextView mobileText;
    TextView familyHistoryText;
    TextView personalHistoryText;
    TextView surgicalHistoryText;
    TextView drugAllergyText;
    TextView foodAllergyText;
    RelativeLayout familyHistoryRow;
    RelativeLayout personalHistoryRow;
    RelativeLayout surgicalHistoryRow;
    RelativeLayout drugAllergyRow;
    RelativeLayout foodAllergyRow;
    String uid;
    String bid;

    protected void loadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // bid is sent only when it is non-empty and not the string "0", so an empty bid or "0"
        // asks by uid alone.
        if (!StringUtils.isEmpty(bid) && !bid.equals("0")) {
            params.put("bid", bid);
        }
        request()
                .url("https://api.example/workbench/basicuserinfo")
                .params(params)
                .get(new PersonalDataCallback(this));
    }
}
