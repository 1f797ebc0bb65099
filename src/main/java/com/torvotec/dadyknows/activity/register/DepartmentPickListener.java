/*
 * Turns a picker selection into a department choice. option1 indexes departmentNames and, through
 * the paired list, departments.
 */
package com.torvotec.dadyknows.activity.register;

import com.bigkoo.pickerview.OptionsPickerView;

class DepartmentPickListener implements OptionsPickerView.OnOptionsSelectListener {

    final CompleteRegisterActivity activity;

    DepartmentPickListener(CompleteRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // option2 and option3 are ignored because the picker is given a single list. The id is
        // stored before the request that sends it.
        activity.departmentId = String.valueOf(activity.departments.get(option1).getId());
        activity.requestDepartmentName(option1);
    }

}
