/*
 * Receives the department picker choice, copies that department's id and type into the activity as
 * strings, and then asks the activity to save the choice.
 */
package com.torvotec.dadyknows.activity.doc;

import com.bigkoo.pickerview.OptionsPickerView;

class DepartmentPickerCallback implements OptionsPickerView.OnOptionsSelectListener {

    final DocPersonalMainActivity activity;

    DepartmentPickerCallback(DocPersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // The picker is given a single list, so options1 is the index into both departments and
        // departmentNames.
        activity.departmentId = String.valueOf(activity.departments.get(options1).getId());
        activity.departmentType = String.valueOf(activity.departments.get(options1).getType());
        activity.saveDepartment(options1);
    }
}
