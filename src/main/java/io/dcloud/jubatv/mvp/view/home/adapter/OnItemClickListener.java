/*
 * Callback type only; data arrives as Object, so the receiver casts it to the item type it
 * expects.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tap on a grid item, with the list, the item view, its position and its data.
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, View view, int position, Object data);
}
