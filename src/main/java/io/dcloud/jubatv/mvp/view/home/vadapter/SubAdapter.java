/*
 * Base adapter for one section of a vlayout DelegateAdapter page. It holds the context, the
 * section's layout helper, a fixed row count and optional layout params. Subclasses must override
 * onCreateViewHolder, because this base version returns null. The base bind applies a fresh copy
 * of the layout params, if any were given, and sends row taps that pass the double-click filter to
 * onItemClickListener.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

public class SubAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    /**
     * Row count reported to DelegateAdapter; every subclass here passes 1.
     */
    private int mCount = 0;
    /**
     * Package-private so that subclasses in this package can inflate layouts and load images with
     * it.
     */
    Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Null when the three-argument constructor is used, and then bind leaves each row's layout
     * params as inflated.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private OnListItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SubAdapter(Context context, LayoutHelper layoutHelper, final int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
    }

    public SubAdapter(Context context, LayoutHelper layoutHelper, final int count) {
        this(context, layoutHelper, count, null);
    }

    /**
     * DelegateAdapter uses this helper to decide how the section's rows are placed.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        if (mLayoutParams != null) {
            // A new LayoutParams is built on every bind, so no two rows share one instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set or when NoDoubleClickUtils reports a
                // double click.
                if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
