/*
 * Implemented by the owner of a DeletableListAdapter and handed to it through setCallback.
 */
package com.torvotec.dadyknows.adapter;

/**
 * Told by DeletableListAdapter when a row is deleted and whether the list is full.
 */
public interface DeleteCallback {

    void onItemRemoved(int position);

    void onLimitChanged(boolean isFull);
}
