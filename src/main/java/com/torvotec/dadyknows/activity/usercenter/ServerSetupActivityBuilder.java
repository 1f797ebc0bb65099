/*
 * Builds the intent for ServerSetupActivity_, passing the current time ranges as a serializable
 * "list" extra, and launches it from a context or from a support fragment so the result returns to
 * that fragment.
 */
package com.torvotec.dadyknows.activity.usercenter;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ServerSetupActivityBuilder
    extends ActivityIntentBuilder<ServerSetupActivityBuilder>
{

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ServerSetupActivityBuilder(Context context) {
        super(context, ServerSetupActivity_.class);
    }

    /**
     * Takes the host activity from the fragment and keeps the fragment, so startForResult routes
     * through it; the fragment must be attached or getActivity returns null.
     */
    public ServerSetupActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), ServerSetupActivity_.class);
        this.supportFragment = fragment;
    }

    public ServerSetupActivityBuilder withList(List<String> list) {
        // The cast needs a list implementation that is Serializable; an ArrayList is, and any
        // other list throws ClassCastException here.
        return super.extra("list", ((Serializable) list));
    }

    @Override
    public void startForResult(int requestCode) {
        // With a support fragment set, that fragment receives onActivityResult, which is how
        // result code 10 and the "time" bundle reach it.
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
