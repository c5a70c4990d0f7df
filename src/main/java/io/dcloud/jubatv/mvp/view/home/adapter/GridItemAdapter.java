/*
 * Shared click handling for the grid adapters. getViewHolder makes this adapter the click listener
 * of each new row, and onClick forwards the row's Integer tag as the position, dropping taps that
 * NoDoubleClickUtils flags as repeats.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.View;

import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the home grids (topics, short videos, placeholder cells): the caller's list is kept by
 * reference, and a tap reports the position read from the tag bindData must set.
 */
public abstract class GridItemAdapter<T> extends AbsRVAdapter<T, AbsHolder> implements View.OnClickListener {

    private OnListItemClickListener onItemClickListener;

    /**
     * Base passed with each picture path to UIutils.getServiceUrl; null until setDataList.
     */
    protected String uriserver;

    public GridItemAdapter(Context context, List<T> data) {
        super(context, data);
    }

    /**
     * Swaps in dataList by reference together with its picture base, so subclasses always bind
     * with the base that matches the data.
     */
    public void setDataList(ArrayList<T> dataList, String uriserver) {
        this.uriserver = uriserver;
        mData = dataList;
        notifyDataSetChanged();
    }

    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected AbsHolder getViewHolder(View itemView, int viewType) {
        itemView.setOnClickListener(this);
        return new AbsHolder(itemView);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            // The cast expects an Integer tag; the position is the one recorded at the row's last
            // bind.
            onItemClickListener.onItemClick((Integer) v.getTag());
        }
    }
}
