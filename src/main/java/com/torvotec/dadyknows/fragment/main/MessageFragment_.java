/*
 * MessageFragment subclass that supplies the fragment_message layout. Once the view exists, it
 * binds the toolbar and message count views, attaches click listeners to the team and system
 * areas, and pads the toolbar. onCreate briefly installs this fragment's OnViewChangedNotifier so
 * its own registration lands there, and onViewCreated fires it. findViewById searches only the
 * content view kept between onCreateView and onDestroyView; it reads no arguments.
 */
package com.torvotec.dadyknows.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvotec.dadyknows.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageFragment_
    extends MessageFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap is scoped to restoreState and super.onCreate; the previous notifier is
        // reinstated afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_message, unattached, when the superclass returns no
        // view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_message, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops the reference so findViewById returns null after the view is destroyed.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the view exists, so the toolbar and count views can be
        // found.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MessageFragmentBuilder builder() {
        return new MessageFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields take the lookup result as is; an id missing from the layout leaves that field
        // null.
        bannerCount = ((TextView) hasViews.findViewById(R.id.banner_count));
        noticeCount = ((TextView) hasViews.findViewById(R.id.notice_count));
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        chatCount = ((TextView) hasViews.findViewById(R.id.chat_count));
        systemMessageCount = ((TextView) hasViews.findViewById(R.id.system_message_count));
        orderCount = ((TextView) hasViews.findViewById(R.id.order_count));
        teamMessageCount = ((TextView) hasViews.findViewById(R.id.team_message_count));
        // Listeners are attached only when the area is present in the layout; each receives this
        // fragment.
        View view = hasViews.findViewById(R.id.team_layout);
        if (view!= null) {
            view.setOnClickListener(new MessageTeamClickListener(this));
        }
        view = hasViews.findViewById(R.id.system_layout);
        if (view!= null) {
            view.setOnClickListener(new MessageSystemClickListener(this));
        }
        // Must run after the toolbar field is assigned above, because initToolbar pads that
        // toolbar.
        initToolbar();
    }

}
