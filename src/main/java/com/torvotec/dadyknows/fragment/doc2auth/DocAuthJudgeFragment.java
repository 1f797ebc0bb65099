/*
 * A fragment whose loadData hook does nothing when the view is ready.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import com.torvotec.dadyknows.fragment.BaseFragment;

public class DocAuthJudgeFragment extends BaseFragment {

    /**
     * Called from DocAuthJudgeFragment_.onViewChanged once the view exists.
     */
    protected void loadData() {}


}
