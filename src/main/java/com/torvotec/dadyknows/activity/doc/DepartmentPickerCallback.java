package com.torvotec.dadyknows.activity.doc;

import com.bigkoo.pickerview.b_2;

class DepartmentPickerCallback implements b_2 {

    final DocPersonalMainActivity activity;

    DepartmentPickerCallback(DocPersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int options1, int options2, int options3) {
        activity.departmentId = String.valueOf(activity.departments.get(options1).getId());
        activity.departmentType = String.valueOf(activity.departments.get(options1).getType());
        activity.saveDepartment(options1);
    }
}
