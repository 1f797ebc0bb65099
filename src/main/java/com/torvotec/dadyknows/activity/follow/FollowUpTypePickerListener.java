/*
 * Applies the type chosen in the picker: the first option index selects the entry in typeList,
 * whose id becomes followTypeId and whose name is shown in typeView.
 */
package com.torvotec.dadyknows.activity.follow;

import com.bigkoo.pickerview.OptionsPickerView;

class FollowUpTypePickerListener implements OptionsPickerView.OnOptionsSelectListener {

    final FollowUpActivity activity;
    FollowUpTypePickerListener(FollowUpActivity activity){
        this.activity = activity;
    }


    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Only options1 is used, because the picker has a single column.
        activity.followTypeId = String.valueOf(activity.typeList.get(options1).getId());
        activity.typeView.setText(activity.typeList.get(options1).getName());
    }
}
