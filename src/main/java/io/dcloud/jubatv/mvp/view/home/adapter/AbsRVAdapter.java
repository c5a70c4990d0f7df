/*
 * Generic RecyclerView adapter base that inflates each row from a layout the subclass picks, wraps
 * it in a holder the subclass builds, and hands binding to subclass hooks along with the row's
 * data item. onCreateViewHolder calls setLayoutId and then getViewHolder. The bind overloads call
 * the payload-aware bindData only when payloads are present, and that hook does nothing unless
 * overridden. The caller's list is kept by reference, so the item count and the bound items follow
 * any later change the caller makes to it.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsRVAdapter<T, Holder extends AbsHolder> extends RecyclerView.Adapter<Holder> {
    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected String TAG;
    Holder holder;

    public AbsRVAdapter(Context context, List<T> data) {
        mData = data;
        mContext = context;
        // TAG is the last dot-separated segment of the class name, so "a.b.FooAdapter" becomes
        // "FooAdapter". For a nested class that segment keeps its "$" part.
        String[] arr = this.getClass().getName().split("\\.");
        TAG = arr[arr.length - 1];
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(setLayoutId(viewType), parent, false);
        holder = getViewHolder(inflate,viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        if (null == payloads || payloads.isEmpty())
            bindData(holder, position, mData.get(position));
        else
            bindData(holder, position, mData.get(position),payloads);
    }

    protected void bindData(Holder holder, int position, T itemData, List<Object> payloads) {

    }

    public Context getContext() {
        return mContext;
    }

    protected abstract void bindData(Holder holder, int position, T itemData);

    protected abstract int setLayoutId(int viewType);

    protected abstract Holder getViewHolder(View itemView, int viewType);

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
