/*
 * Handles the reply to the family-service toggle request by showing the message carried in the
 * Result as a toast. Only success is overridden; every other outcome uses ApiCallback's own
 * handling.
 */
package com.torvotec.dadyknows.fragment.main;

import com.torvotec.dadyknows.been.result.Result;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.torvotec.dadyknows.util.ToastUtils;

class FamilyServiceResultCallback extends ApiCallback<Result> {
    final FamilyServiceSwitchListener listener;
        
        FamilyServiceResultCallback(FamilyServiceSwitchListener listener) {
            this.listener = listener;
        }
        
        @Override
        public void onSuccess(Result result) {
            ToastUtils.showToast(result.getMessage());
        }
    }
