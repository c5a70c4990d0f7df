/*
 * Generic base for RecyclerView lists. onCreateViewHolder records the parent and its context so
 * that the subclass's onCreateHolder can inflate through getViewByRes. onBindViewHolder wires the
 * row taps before handing the row's item to onHolder. The listeners are read when a tap happens,
 * not when a row is bound, so they can be set or replaced at any time.
 */
package io.dcloud.jubatv.mvp.view.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over the caller's list (kept by reference, so the caller changes it and
 * notifies). Subclasses make holders from a layout with getViewByRes and bind each row in
 * onHolder; a tap or long tap on a row goes to the set listeners.
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> list;
    protected Context context;
    /**
     * The ViewGroup from the latest onCreateViewHolder call; parent and context both stay null
     * until the first holder is created, so getViewByRes has nothing to inflate against before
     * then.
     */
    private ViewGroup parent;
    private onItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemTypeClickListener itemTypeClickListener;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * Shows list (kept by reference from now on) in place of the current one.
     */
    public void setNewData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public abstract void onHolder(K holder, T bean, int position);

    public abstract K onCreateHolder();

    /**
     * Inflates a row layout into the list being filled; only valid inside onCreateHolder.
     */
    protected View getViewByRes(int res) {
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored before onCreateHolder runs, so that getViewByRes, called from inside it, inflates
        // with this parent's context and layout params.
        this.parent = parent;
        this.context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, final int position) {
        // The listeners are set again on every bind, and getAdapterPosition is read at tap time,
        // so a row that moved since binding reports its current position; during removal that can
        // be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BaseRecAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no long-click listener set this returns false, so the long press is left
                // unconsumed.
                return itemLongClickListener != null
                        && itemLongClickListener.onItemLongClick(BaseRecAdapter.this, v, holder.getAdapterPosition());
            }
        });
        // The list must be non-null here; getItemCount returns 0 for a null list, so with null
        // this line is never reached.
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemClickTypeListener(OnItemTypeClickListener itemTypeClickListener) {
        this.itemTypeClickListener = itemTypeClickListener;
    }

    public OnItemTypeClickListener getItemTypeClickListener() {
        return itemTypeClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(BaseRecAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseRecAdapter adapter, View view, int position);
    }

    /**
     * A tap on a control inside a row, reported by the subclass.
     */
    public interface OnItemTypeClickListener {
        void onItemTypeClick(int position);
    }
}
