/*
 * Callback reporting the clicked item's position in a list.
 */
package io.dcloud.jubatv.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
