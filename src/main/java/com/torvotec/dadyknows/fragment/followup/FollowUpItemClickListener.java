/*
 * Opens the details screen for one follow-up record when its row avatar is tapped, sending the
 * record id as the fid extra. A record in state 1 also sends withState(1); any other state sends
 * no state extra.
 */
package com.torvotec.dadyknows.fragment.followup;

import android.view.View;

import com.torvotec.dadyknows.activity.follow.FollowUpDetailsActivity_;
import com.torvotec.dadyknows.been.been.FollowUpBeen;

class FollowUpItemClickListener implements View.OnClickListener {

    final FollowUpAdapter adapter;
    final FollowUpBeen been;
    FollowUpItemClickListener(FollowUpAdapter adapter,final FollowUpBeen been){
        this.adapter=adapter;
        this.been=been;
    }

    @Override
    public void onClick(View view) {
        if(been.getState()==1){
        // The launch context is the fragment's activity, reached through the adapter's step field.
        FollowUpDetailsActivity_.intentBuilder(adapter.step.getActivity()).withFid(String.valueOf(been.getId())).withState(1).start();
        }else {
            FollowUpDetailsActivity_.intentBuilder(adapter.step.getActivity()).withFid(String.valueOf(been.getId())).start();
        }
    }

}
