/*
 * Hands a page of financial records to FinancialRecordFragment.showList, along with the refresh
 * mode this request was made with and the number of records in the page.
 */
package com.torvotec.dadyknows.fragment.main;

import com.torvotec.dadyknows.been.result.FinancialRecordData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class FinancialRecordCallback extends ApiCallback<FinancialRecordData> {
    final FinancialRecordFragment fragment;
        /**
         * Passed to showList unchanged. It marks which kind of request this reply answers.
         */
        final boolean refresh;
        
        FinancialRecordCallback(FinancialRecordFragment fragment, boolean refresh) {
            this.fragment = fragment;
            this.refresh = refresh;
            
        }
        
        @Override
        public void onSuccess(FinancialRecordData financialRecordData) {
            // The page size goes along with the list itself, so an empty page gives 0.
            fragment. showList(refresh , financialRecordData.getData(), financialRecordData.getData().size());
        }
    }
