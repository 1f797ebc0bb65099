/*
 * Receives the result of the end-consultation request. On success, with the loading dialog still
 * showing, it dismisses the dialog, raises evaluationPending and sends a closing text from the
 * chat. On failure it runs the base handling and dismisses the dialog.
 */
package com.torvotec.dadyknows.fragment.talk;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class EndTalkCallback extends ApiCallback<Result> {

    final ChatFragmentListener helper;

    EndTalkCallback(ChatFragmentListener helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Result result) {
        // The closing message is sent only while the dialog is showing, so a response arriving
        // after the dialog was dismissed sends nothing.
        if (helper.fragment.progressDialog != null && helper.fragment.progressDialog.isShowing()) {
            helper.fragment.progressDialog.dismiss();
            // The flag is set before sending so ChatFragment.sendMessage adds "Evaluation" to this
            // closing message and then clears the flag.
            helper.fragment.evaluationPending = true;
            helper.fragment.sendTextMessage("本次会话已结束");
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
        super.onFailure(request, e);
        helper.fragment.progressDialog.dismiss();
    }
}
