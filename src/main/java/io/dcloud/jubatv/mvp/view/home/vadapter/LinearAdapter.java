/*
 * Supplies a block of text rows to a vlayout DelegateAdapter, which places the block using the
 * LayoutHelper passed in. Each row is a CommonLayout showing one string from the list, and tapping
 * it shows a toast with its position.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.common.CommonLayout;

import java.util.List;

public class LinearAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, so getItemCount reads its current size.
     */
    private List<String> mData;
    private LayoutHelper mHelper;

    public LinearAdapter(Context context, List<String> data, LayoutHelper helper) {
        mContext = context;
        mData = data;
        mHelper = helper;
    }

    /**
     * DelegateAdapter takes this helper to decide how this adapter's rows are arranged among the
     * other blocks.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_item_linear_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemHolder viewHolder = (RecyclerViewItemHolder) holder;
        viewHolder.cm_text.setText(mData.get(position));
        // The listener captures the bind-time position, and the toast shows it; the third row
        // shows "position:2".
        viewHolder.cm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "position:" + position, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Reached only through the cast in onBindViewHolder, which holds because onCreateViewHolder
     * creates only this type.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public CommonLayout cm_text;
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            cm_text = itemView.findViewById(R.id.cm_text);
        }
    }
}
