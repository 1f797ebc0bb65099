/*
 * HomePageFragment subclass that supplies the fragment_home_page layout. Once the view exists, it
 * binds the title, avatar and count views and attaches click listeners to five areas. It reads no
 * arguments. onCreate registers it with its own OnViewChangedNotifier, onViewCreated fires it, and
 * findViewById searches only the content view held between onCreateView and onDestroyView.
 */
package com.torvotec.dadyknows.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomePageFragment_
    extends HomePageFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while restoreState registers the listener; the
        // previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass returns no view, the layout is inflated without attaching it to the
        // container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home_page, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference makes findViewById return null after the view is destroyed.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged only after the view exists, so the lookups below can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HomePageFragmentBuilder builder() {
        return new HomePageFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null while no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view fields are assigned whatever the lookup returns; an id absent from the layout
        // leaves that field null.
        followCountView = ((TextView) hasViews.findViewById(R.id.follow_count));
        followUpCountView = ((TextView) hasViews.findViewById(R.id.follow_up_count));
        reviewCountView = ((TextView) hasViews.findViewById(R.id.review_count));
        commentBadgeView = ((TextView) hasViews.findViewById(R.id.comment_badge_count));
        titleView = ((TextView) hasViews.findViewById(R.id.page_title));
        patientCountView = ((TextView) hasViews.findViewById(R.id.patient_count));
        teamCountView = ((TextView) hasViews.findViewById(R.id.team_count));
        avatarView = ((SimpleDraweeView) hasViews.findViewById(R.id.lv_dr_avatar));
        messageCountView = ((TextView) hasViews.findViewById(R.id.message_count));
        // One variable is reused for each click area, and a listener is attached only when the
        // area exists in the layout.
        View view = hasViews.findViewById(R.id.doctor_page_layout);
        if (view!= null) {
            // Each listener gets this fragment so it can call back into it.
            view.setOnClickListener(new HomePageCertDialogClickListener(this));
        }
        view = hasViews.findViewById(R.id.layout_medical_record);
        if (view!= null) {
            view.setOnClickListener(new HomePageHealthyClickListener(this));
        }
        view = hasViews.findViewById(R.id.my_mobile);
        if (view!= null) {
            view.setOnClickListener(new HomePageMedicClickListener(this));
        }
        view = hasViews.findViewById(R.id.patient_page_layout);
        if (view!= null) {
            view.setOnClickListener(new HomePagePatientReviewsClickListener(this));
        }
        view = hasViews.findViewById(R.id.team_page_layout);
        if (view!= null) {
            view.setOnClickListener(new HomePageFollowUpClickListener(this));
        }
    }

}
