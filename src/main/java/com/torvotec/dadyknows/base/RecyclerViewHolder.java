/*
 * Inflates the shared recycler view layout into a container of an activity or fragment, and serves
 * the swipe-refresh and recycler views from it. onRefresh and onLoadMore are left to subclasses,
 * so an instance can act as the RecyclerViewHost of a RecyclerViewLayout.
 */
package com.torvotec.dadyknows.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.widget.recyclerview.WrapRecyclerView;

/**
 * the abstract RecyclerView to operate
 */
public abstract class RecyclerViewHolder implements RecyclerViewHost {
    //the inflated layout which includes the RecyclerView we need!
    private View rootView;

    /**
     * init the parent view where layout_recyclerview.xml's layout
     *
     * @param activity the activity which using the RecyclerView
     * @param parentId the parent view id
     */
    public RecyclerViewHolder(Activity activity, int parentId) {
        // Because a parent is passed, the layout is attached to that container, and the return
        // value is the container itself, not the layout's own root.
        LayoutInflater inflater = LayoutInflater.from(activity);
		rootView = inflater.inflate(R.layout.layout_recyclerview,
				(ViewGroup) activity.findViewById(parentId));
	}

    /**
     * init the parent view where layout_recyclerview.xml's layout
     *
     * @param fragment the fragment which using the RecyclerView
     * @param parentId the parent view id
     */
    public RecyclerViewHolder(Fragment fragment, int parentId) {
        // The fragment's view must already exist, since the parent id is looked up inside it.
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		rootView = inflater.inflate(R.layout.layout_recyclerview,
				(ViewGroup) fragment.getView().findViewById(parentId));
	}

    @Override
	public SwipeRefreshLayout getSwipeRefreshLayout() {
		// Looked up on every call, searching the whole container the layout was attached to.
		return (SwipeRefreshLayout) rootView
				.findViewById(R.id.mSwipeRefreshLayout);
	}

    /**
     * @return WrapRecyclerView
     */
    public WrapRecyclerView getRecyclerView() {
        return (WrapRecyclerView) rootView.findViewById(R.id.mRecyclerView);
    }


}
