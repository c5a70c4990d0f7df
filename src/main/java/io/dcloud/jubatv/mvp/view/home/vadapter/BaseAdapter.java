/*
 * Declares the contract that each home-page section adapter fills in for vlayout's
 * DelegateAdapter: it supplies its own LayoutHelper, creates and binds MainViewHolder rows, and
 * reports its item count.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public abstract class BaseAdapter extends  DelegateAdapter.Adapter<MainViewHolder>{
    @Override
    public abstract LayoutHelper onCreateLayoutHelper();

    @NonNull
    @Override
    public abstract MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull MainViewHolder holder, int position);

    @Override
    public abstract int getItemCount();

}
