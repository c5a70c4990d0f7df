/*
 * Click handling for the horizontal strips. Each new row gets this adapter as its click listener,
 * and a tap that NoDoubleClickUtils does not flag as a repeat is forwarded with the tapped view
 * and the position stored in its tag.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.View;

import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.List;

/**
 * Base of the horizontal strips (me page history, follows and downloads, a show's cast): the
 * caller's list is kept by reference, and a tap reports the row view and its position, read from
 * the tag bindData must set.
 */
public abstract class HorizontalItemAdapter<T> extends AbsRVAdapter<T, AbsHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener = null;

    public HorizontalItemAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected AbsHolder getViewHolder(View itemView, int viewType) {
        // Set once per created row rather than per bind, because the listener is the adapter
        // itself and the position comes from the tag.
        itemView.setOnClickListener(this);
        return new AbsHolder(itemView);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
