/*
 * Reacts when the family-service switch on the user center screen is flipped. If the stored
 * certification flag is set, it posts the switch's new on or off state for the current doctor to
 * the service endpoint, and FamilyServiceResultCallback receives the reply. Otherwise it shows the
 * certification dialog and sends no request.
 */
package com.torvotec.dadyknows.fragment.main;

import android.widget.CompoundButton;

import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class FamilyServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final UserCenterFragment fragment;
        
        FamilyServiceSwitchListener(UserCenterFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The profile callbacks write this flag from certi_status. If it was never stored, the
            // default false applies, so a profile that has not loaded counts as uncertified.
            Object isAuth = SpUtils.get(fragment.getContext(), "is_cert_on", false);
            if ((Boolean) isAuth){
                Map<String, String> map = new HashMap<>();
                map.put("did", UserPrefs.getUserId());
                // Key "1" selects the family service on the shared endpoint, and the health
                // listener sends "2". The value is "1" when the switch is on and "0" when it is
                // off.
                map.put("key", "1");
                map.put("value", fragment.familyServiceSwitch.isChecked() ? "1":"0");
                fragment.request().url("https://doctorapi.clinic.example/doctor/doctorservicedo").params(map).post(new FamilyServiceResultCallback(this));
            }else {
                AuthDialogManager.getInstance().show(fragment.getContext());
            }
        }
    }
