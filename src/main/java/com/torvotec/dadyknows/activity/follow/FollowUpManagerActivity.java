/*
 * Lists a doctor's follow-ups in three tabs: all, in progress and completed, each a FollowUpStep
 * built with state 0, 1 or 2. init names the steps and puts them into fragments at fixed indices.
 * It then hands that list to PagerLayout through FollowUpManagerTabAdapter. updateTabTitle
 * rewrites a tab's text with a count, and the add action opens the create screen.
 */
package com.torvotec.dadyknows.activity.follow;

import android.view.Menu;
import android.view.MenuItem;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.base.PagerLayout;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.fragment.followup.FollowUpStep;
import com.torvotec.dadyknows.fragment.followup.FollowUpStep_;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访管理界面
 */
public class FollowUpManagerActivity extends BaseActivity {

    private PagerLayout tabManager;

    private MenuItem menuItem;

    /**
     * A fragment's index in this list is its tab index, which updateTabTitle relies on.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    FollowUpStep allStep = FollowUpStep_.builder().setState(0).build();
    FollowUpStep doingStep = FollowUpStep_.builder().setState(1).build();
    FollowUpStep doneStep = FollowUpStep_.builder().setState(2).build();


    /**
     * tabManager is set in init, so this must not run earlier; e.g. index 1 with count 4 gives
     * "正在进行(4)".
     */
    public void updateTabTitle(int index, int count){
        tabManager.setTabText(index, fragments.get(index).simpleName +"(" + count + ")");
    }

    protected void init() {
        allStep.simpleName = "全部";
        doingStep.simpleName = "正在进行";
        doneStep.simpleName = "已完成";
        // Fixed indices keep the list order equal to the tab order.
        fragments.add(0, allStep);
        fragments.add(1, doingStep);
        fragments.add(2, doneStep);
        tabManager = new PagerLayout(new FollowUpManagerTabAdapter(this, this, R.id.followup_pager));
        tabManager.setupWithFragments(this.getSupportFragmentManager());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_followup_manager, menu);
        menuItem = menu.findItem(R.id.action_followup_toolbar_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_followup_toolbar_add) {
            // Opens the create screen without asking for a result.
            FollowUpActivity_.intentBuilder(this).start();
        }
        return super.onOptionsItemSelected(item);
    }
}
