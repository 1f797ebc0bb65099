/*
 * Turns the loaded doctor templates into a new chat fragment. The dialog is shown on start and
 * hidden on finish. On success, the template messages and the activity's user id, avatar and name
 * become the arguments of a ChatFragment added to the container.
 */
package com.torvotec.dadyknows.activity.talk;

import android.os.Bundle;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.been.result.CommonData;
import com.torvotec.dadyknows.fragment.talk.ChatFragment;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.hyphenate.easeui.EaseConstant;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

class TemplateLoadCallback extends ApiCallback<CommonData> {
    final BaseTalkActivity activity;

    TemplateLoadCallback(BaseTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(CommonData data) {
        ArrayList<String> saveTemplates = new ArrayList<>();
        // An empty template list still builds the fragment, with an empty "list" argument.
        if (data.getData().size() > 0) {
            // Iterating from the end reverses the order, so templates A, B, C arrive in the
            // fragment as [C, B, A].
            for (int i = data.getData().size() - 1; i >= 0; i--) {
                saveTemplates.add(data.getData().get(i).getMsg());
            }
        }
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", EaseConstant.CHATTYPE_SINGLE);
        // The keys differ from the launch extras: "docname" here versus "doctorname" when the
        // activity is started.
        bundle.putString("userId", activity.userId);
        bundle.putString("docface", activity.docFace);
        bundle.putString("docname", activity.docName);
        bundle.putStringArrayList("list", saveTemplates);
        chatFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add proceed even if the response arrives after the
        // activity's state was saved, though the transaction may then be lost on restore.
        activity.fragmentManager.beginTransaction().
                add(R.id.container, chatFragment, chatFragment.getTag()).
                commitAllowingStateLoss();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }
}
