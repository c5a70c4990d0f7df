/*
 * A one-method callback that carries only an int position.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

/**
 * Tap on a list item that carries a like button; gets the item's adapter position.
 */
public interface OnItemLikeClickListener {
    void onItemClick(int position);
}
