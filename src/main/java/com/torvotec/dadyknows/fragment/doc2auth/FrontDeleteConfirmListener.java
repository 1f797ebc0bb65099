package com.torvotec.dadyknows.fragment.doc2auth;

import android.support.v7.app.q;
import android.view.View;

class FrontDeleteConfirmListener implements View.OnClickListener{

    final FrontDeleteCallback parent;
    final q dialog;

    FrontDeleteConfirmListener(FrontDeleteCallback parent, q dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.frontLayout.setVisibility(View.VISIBLE);
        // An empty path marks the slot free, so the next click opens the picker again.
        parent.fragment.frontPath = "";
        // The hint hides only if the back slot is also empty.
        parent.fragment.refreshHint();
        dialog.dismiss();
    }
}
