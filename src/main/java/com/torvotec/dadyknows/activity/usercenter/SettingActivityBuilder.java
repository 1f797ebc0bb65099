/*
 * Builds the intent for SettingActivity_ from a support fragment only, keeping the fragment so a
 * result-returning launch comes back to it.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SettingActivityBuilder
    extends ActivityIntentBuilder<SettingActivityBuilder>
{
    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public SettingActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The host activity comes from the fragment, so the fragment must be attached when the
        // builder is made.
        super(fragment.getActivity(), SettingActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The only constructor sets supportFragment, so this branch is always taken and the
        // fragment receives the result.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (nativeFragment != null) {
                nativeFragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}
