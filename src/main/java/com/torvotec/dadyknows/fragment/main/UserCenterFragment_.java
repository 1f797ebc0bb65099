/*
 * Adds view binding to the user center fragment in the AndroidAnnotations style. onCreate
 * registers this instance with its own notifier. onCreateView inflates the layout unless the base
 * class already returned a view. onViewCreated then fires the notifier, so onViewChanged looks up
 * the views, attaches the click listeners and creates the progress dialog. findViewById searches
 * only the stored content view, which is dropped when the view is destroyed.
 */
package com.torvotec.dadyknows.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates the user center layout and binds its views and click listeners.
 */
public final class UserCenterFragment_
    extends UserCenterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view returned from onCreateView. It is null before creation and after onDestroyView.
     */
    private View contentView_;
    /**
     * Notifier owned by this fragment. It collects the fragment as a listener during onCreate and
     * calls it back once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only around injection and the base onCreate, then the
        // previous one is restored. This makes the registration land on this fragment's notifier
        // rather than an outer one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier .replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class gets the first chance to supply a view. The layout is inflated only when
        // that returns null, and attachToRoot is false because the fragment manager attaches the
        // view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_center, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference releases the old view tree, and findViewById returns null until
        // the next onCreateView.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view is in place before any lookup. This call is what triggers
        // onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, and onCreate has set that to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static UserCenterFragmentBuilder builder() {
        return new UserCenterFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null instead of failing on a
        // missing root.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is looked up in the inflated layout. An id that is absent leaves its field null.
        familyServiceSwitch = ((SwitchButton) hasViews.findViewById(R.id.sw_family_service));
        balanceView = ((TextView) hasViews.findViewById(R.id.tv_balance));
        avatarView = ((SimpleDraweeView) hasViews.findViewById(R.id.iv_avater));
        bestTimeView = ((TextView) hasViews.findViewById(R.id.tv_bestTime));
        certStatusView = ((TextView) hasViews.findViewById(R.id.tv_cert_status));
        hospitalView = ((TextView) hasViews.findViewById(R.id.tv_hospital));
        healthServiceSwitch = ((SwitchButton) hasViews.findViewById(R.id.sw_health_service));
        doctorTeamView = ((TextView) hasViews.findViewById(R.id.tv_team_count));
        nameView = ((TextView) hasViews.findViewById(R.id.tv_name));
        // Click targets are optional, so each listener is attached only when its view exists in
        // the layout.
        View view_item_setup_server = hasViews.findViewById(R.id.item_setup_server);
        if (view_item_setup_server!= null) {
            view_item_setup_server.setOnClickListener(new UserCenterServerSetupClickListener(this));
        }
        View view_item_financial = hasViews.findViewById(R.id.item_financial);
        if (view_item_financial!= null) {
            view_item_financial.setOnClickListener(new UserCenterFinancialClickListener(this));
        }
        View view_item_setup = hasViews.findViewById(R.id.item_setup);
        if (view_item_setup!= null) {
            view_item_setup.setOnClickListener(new UserCenterSettingClickListener(this));
        }
        View view_item_common = hasViews.findViewById(R.id.item_common);
        if (view_item_common!= null) {
            view_item_common.setOnClickListener(new UserCenterCommonClickListener(this));
        }
        View view_item_team = hasViews.findViewById(R.id.item_team);
        if (view_item_team!= null) {
            view_item_team.setOnClickListener(new UserCenterTeamClickListener(this));
        }
        View view_item_doctor_page = hasViews.findViewById(R.id.item_doctor_page);
        if (view_item_doctor_page!= null) {
            view_item_doctor_page.setOnClickListener(new UserCenterDoctorPageClickListener(this));
        }
        View view_item_share = hasViews.findViewById(R.id.item_share);
        if (view_item_share!= null) {
            view_item_share.setOnClickListener(new UserCenterShareClickListener(this));
        }
        // Runs once the views are bound. onResume, which issues the profile request, comes later
        // in the lifecycle, so the dialog exists before the callback checks it.
        initProgressDialog();
    }

}
