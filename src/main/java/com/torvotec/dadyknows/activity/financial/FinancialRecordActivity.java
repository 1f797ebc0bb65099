/*
 * Shows the financial records in three tabs: all, expense and income. Each tab is a
 * FinancialRecordFragment filtered by type. initPages labels the fragments, fills the shared list
 * in tab order, and hands it to a PagerLayout inside fragment_container.
 */
package com.torvotec.dadyknows.activity.financial;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.base.PagerLayout;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.fragment.main.FinancialRecordFragment;
import com.torvotec.dadyknows.fragment.main.FinancialRecordFragment_;

import java.util.ArrayList;
import java.util.List;

public class FinancialRecordActivity extends BaseActivity {

    List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    /**
     * No type is set here, unlike the expense fragment (2) and the income fragment (1) below.
     */
    FinancialRecordFragment allFragment = FinancialRecordFragment_.builder().build();

    FinancialRecordFragment expenseFragment = FinancialRecordFragment_.builder().setType(2).build();

    FinancialRecordFragment incomeFragment = FinancialRecordFragment_.builder().setType(1).build();

    private PagerLayout pageController;

    protected void initPages() {
        this.allFragment.simpleName = "全部";
        this.expenseFragment.simpleName = "支出";
        this.incomeFragment.simpleName = "收入";
        this.fragments.add(0, this.allFragment);
        this.fragments.add(1, this.expenseFragment);
        this.fragments.add(2, this.incomeFragment);
        // The list is filled before the adapter is built, because RecordTabsAdapter reads it
        // directly.
        this.pageController = new PagerLayout(new RecordTabsAdapter(this, this, R.id.fragment_container));
        this.pageController.setupWithFragments(getSupportFragmentManager());
    }
}
