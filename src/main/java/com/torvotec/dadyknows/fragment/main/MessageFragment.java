/*
 * Message panel screen. Each resume while visible requests the panel counts for the current
 * doctor, handled by MessageCallback. The fragment holds count views for several message kinds and
 * pads its toolbar below the status bar once. The team and system message screens open only when
 * the "is_cert_on" preference is true; otherwise the authentication prompt shows.
 */
package com.torvotec.dadyknows.fragment.main;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torvotec.dadyknows.activity.message.SystemMessageActivity_;
import com.torvotec.dadyknows.activity.message.TeamMessageActivity_;
import com.torvotec.dadyknows.fragment.BaseFragment;
import com.torvotec.dadyknows.util.AuthDialogManager;
import com.torvotec.dadyknows.util.DensityUtil;
import com.torvotec.dadyknows.util.SpUtils;
import com.torvotec.dadyknows.util.UserPrefs;

public class MessageFragment extends BaseFragment {

    Toolbar toolbar;

    TextView teamMessageCount;

    TextView systemMessageCount;


    TextView chatCount;

    TextView bannerCount;

    TextView noticeCount;

    TextView orderCount;

    private void loadMessagePanel() {
        request().url("https://api.clinic.example/messageslogs/messagepanel")
                .param("did", UserPrefs.getUserId())
                .execute(new MessageCallback(this));
    }

    /**
     * On KitKat and later, adds the status bar height to the toolbar's height and top padding so
     * its content starts below the status bar. A 168 px toolbar with a 72 px status bar becomes
     * 240 px with 72 px of top padding. A null toolbar is skipped.
     */
    public void applyStatusBarPadding(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (toolbar != null) {
                int statusBarHeight = DensityUtil.getStatusBarHeight(toolbar.getContext());
                // Height and top padding grow together, keeping the toolbar's content area the
                // same size.
                toolbar.getLayoutParams().height += statusBarHeight;
                toolbar.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * Per instance, so each fragment pads its own toolbar once.
     */
    private boolean firstLoad = true;

    /**
     * The flag prevents the status bar height from being added twice to the same toolbar.
     */
    protected void initToolbar() {
        if (firstLoad) {
            applyStatusBarPadding(toolbar);
            firstLoad = false;
        }
    }

    protected void openTeamMessages() {
        // Opens the team messages screen only when certified; otherwise shows the authentication
        // prompt.
        if ((Boolean) SpUtils.get(getContext(), "is_cert_on", false)) TeamMessageActivity_.builder(this).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }

    protected void openSystemMessages() {
        // Same check for the system messages screen; a missing flag counts as false.
        if ((Boolean) SpUtils.get(getContext(), "is_cert_on", false))  SystemMessageActivity_.builder(this).start();
        else {
            AuthDialogManager.getInstance().show(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments skip the panel request until they are shown and resumed.
        if (!isHidden()) {
            loadMessagePanel();
        }

    }
}
