/*
 * Supplies a ViewPager with one PhotoDraweeView per URL, created when the pager asks for a page
 * and removed when it drops one. The page view itself serves as the page's key object.
 */
package com.torvotec.dadyknows.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.torvotec.dadyknows.widget.photodraweeview.PhotoDraweeView;

import java.util.List;

/**
 * One zoomable image per URL.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> imageUrls;

    public PhotoPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the very view it added, so the key and the view
        // are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a new view; nothing is recycled between positions.
        PhotoDraweeView photoView = new PhotoDraweeView(context);
        photoView.setImageURI(Uri.parse(imageUrls.get(position)));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem for this page.
        container.removeView((View) object);
    }
}
