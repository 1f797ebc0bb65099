/*
 * Caches the child views of one list row by id in a SparseArray, so repeated binds skip
 * findViewById; setText and setImageUri both go through this cache.
 */
package com.torvotec.dadyknows.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvotec.dadyknows.helper.AspectRatioListener;

/**
 * Row holder of BaseAdapter2; looks each view up once.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        // A miss looks the id up and stores the result even when it is null, but SparseArray
        // returns null for a stored null too, so that id is looked up again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
    }

    /**
     * Loads uri (http, file or res:///id) into the SimpleDraweeView id.
     *
     * @param adjustAspectRatio true to let the view take the image's aspect ratio where its size
     *                          is not fixed
     */
    public void setImageUri(int id, String uri, boolean adjustAspectRatio) {
        SimpleDraweeView view = (SimpleDraweeView) findView(id);
        // Passing the old controller lets Fresco reuse it when a recycled row gets a new image. A
        // null uri gives the builder nothing to load, and without the aspect flag no listener is
        // attached.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri == null ? null : Uri.parse(uri))
                .setControllerListener(adjustAspectRatio ? new AspectRatioListener(view) : null)
                .setOldController(view.getController())
                .build());
    }
}
