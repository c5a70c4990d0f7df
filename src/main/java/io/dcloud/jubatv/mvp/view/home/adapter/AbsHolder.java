/*
 * Holds one RecyclerView item and caches its child views by id in a SparseArray, so repeated
 * lookups for the same id skip the tree search.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class AbsHolder extends RecyclerView.ViewHolder {
    private View mView;
    private SparseArray<View> mViews;

    public AbsHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
        mView = itemView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        View view = mViews.get(id);
        // An id with no matching view is cached as null, so the next call for that id searches the
        // item view again.
        if (view == null) {
            view = mView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
