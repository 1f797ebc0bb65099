// Stand-in for bigkoo Android-PickerView's com.bigkoo.pickerview.OptionsPickerView (not served): shows the options in a plain list dialog and hands the picked index to its listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> items = new ArrayList<T>();
    private String title;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> items) {
        this.items = items;
    }

    /**
     * Ignored here; the library's picker wheels wrap around when cyclic.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(which, 0, 0);
                        }
                    }
                })
                .show();
    }
}
