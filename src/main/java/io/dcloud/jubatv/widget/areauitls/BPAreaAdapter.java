/*
 * Keeps area beans in its own list, which addAll appends to and which is never cleared here, and
 * binds each bean to a BPAreaViewHolder showing the name and the area number with a plus sign in
 * front. getHeaderId, onCreateHeaderView and onBindHeaderView are not adapter overrides; they
 * serve the header decoration, which compares the header ids of neighbouring rows to decide where
 * a new letter header starts. Clicks go to the listener with the holder and its current position.
 */
package io.dcloud.jubatv.widget.areauitls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.login.entity.BPAreaModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Area-code list rows, grouped under letter headers by StickyRecyclerHeadersDecoration: rows with
 * the same getIndex share a header.
 */
public class BPAreaAdapter extends RecyclerView.Adapter<BPAreaViewHolder> {

    private final Context mContext;
    private final List<BPAreaModelBean> mItems = new ArrayList<>();
    private OnAreaItemClickListener mListener;

    public BPAreaAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends rather than replaces, so loading the same data twice shows every row twice.
     */
    public void addAll(List<BPAreaModelBean> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public BPAreaModelBean getItem(int position) {
        return mItems.get(position);
    }

    public void setItemClickListener(OnAreaItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BPAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BPAreaViewHolder holder = new BPAreaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.widgets_item_area_code, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder reports its current
                // row; clicks at NO_POSITION are dropped.
                if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BPAreaViewHolder holder, int position) {
        BPAreaModelBean bean = mItems.get(position);
        holder.nameTxt.setText(bean.getName());
        holder.codeTxt.setText("+" + bean.getAreaNum());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Rows with the same id share one header; the id is the index letter's char (-1 for none).
     */
    public long getHeaderId(int position) {
        String index = mItems.get(position).getIndex();
        // The id is the code of the index's first char, e.g. "A" gives 65. Only the first char
        // counts, so "Ab" and "A" share a header.
        return index == null || index.isEmpty() ? -1 : index.charAt(0);
    }

    public View onCreateHeaderView(ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.widgets_item_area_header, parent, false);
    }

    /**
     * Sets the header's text to the row's whole index string. The header layout's root view must
     * be a TextView for the cast to work.
     */
    public void onBindHeaderView(View header, int position) {
        ((TextView) header).setText(mItems.get(position).getIndex());
    }
}
