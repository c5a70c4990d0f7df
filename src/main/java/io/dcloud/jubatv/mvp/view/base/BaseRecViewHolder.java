/*
 * Minimal RecyclerView view holder that only wraps the given item view.
 */
package io.dcloud.jubatv.mvp.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }



}
