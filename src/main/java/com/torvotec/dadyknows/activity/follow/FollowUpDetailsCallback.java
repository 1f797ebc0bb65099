/*
 * Fills the details screen from the response. The first six children of infoLayout that are
 * TextViews get their label plus name, gender, age, ID number, type and time, in that order. It
 * then puts the saved report into reportInput and allows editing only when the activity's state is
 * 1.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.View;
import android.widget.TextView;

import com.torvotec.dadyknows.been.result.FollowUpDetailsData;
import com.torvotec.dadyknows.net.callback.ApiCallback;

class FollowUpDetailsCallback extends ApiCallback<FollowUpDetailsData>{

    final FollowUpDetailsActivity activity;

    FollowUpDetailsCallback(FollowUpDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(FollowUpDetailsData result) {
        // Index i picks both the child view and the label; getChildAt returns null past the last
        // child and null fails instanceof, so a short layout just leaves the later fields unset.
        for(int i = 0; i < 6;i++){
            View view = activity.infoLayout.getChildAt(i);
            if(view instanceof TextView){
                if( i == 0){
                    ((TextView)view).setText(activity.labels[i] + result.getData().getTruename());
                }
                if( i == 1){
                    ((TextView)view).setText(activity.labels[i] + result.getData().getGender());
                }
                if( i == 2){
                    ((TextView)view).setText(activity.labels[i] + result.getData().getAge());
                }
                if( i == 3){
                    ((TextView)view).setText(activity.labels[i] + result.getData().getIdnumber());
                }
                if( i == 4){
                    ((TextView)view).setText(activity.labels[i] +result.getData().getFollow_type());
                }
                if( i == 5){
                    ((TextView)view).setText(activity.labels[i] +result.getData().getFollow_at());
                }
            }
        }

        activity.reportInput.setText(result.getData().getFollow_report());
        // State 1 is the only editable state, matching the menu in FollowUpDetailsActivity.
        if(activity.state == 1){
            activity.reportInput.setEnabled(true);
        }else{
            activity.reportInput.setEnabled(false);
        }
    }
}
