/*
 * Reacts when the health-service switch on the user center screen is flipped. If the stored
 * certification flag is set, it posts the switch's new on or off state for the current doctor to
 * the service endpoint, and HealthServiceResultCallback receives the reply. Otherwise it shows the
 * certification dialog and sends no request.
 */
package com.torvotec.dadyknows.fragment.main;

import android.widget.CompoundButton;

import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class HealthServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final UserCenterFragment fragment;
        
        HealthServiceSwitchListener(UserCenterFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The profile callbacks write this flag from certi_status. If it was never stored, the
            // default false applies, so a profile that has not loaded counts as uncertified.
            Object isAuth = SpUtils.get(fragment.getContext(), "is_cert_on", false);
            if ((Boolean) isAuth){
                Map<String, String> maps = new HashMap<>();
                maps.put("did", UserPrefs.getUserId());
                // Key "2" selects the health service on the same endpoint the family listener uses
                // with "1". The value is "1" when on and "0" when off.
                maps.put("key", "2");
                maps.put("value", fragment.healthServiceSwitch.isChecked() ? "1":"0");
                fragment.request().url("https://doctorapi.clinic.example/doctor/doctorservicedo").params(maps).post(new HealthServiceResultCallback(this));
            }else {
                AuthDialogManager.getInstance().show(fragment.getContext());
            }
        }
    }
