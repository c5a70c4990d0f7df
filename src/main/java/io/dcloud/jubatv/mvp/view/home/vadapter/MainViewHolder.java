/*
 * A plain RecyclerView holder that wraps the given item view and adds no fields or binding of its
 * own.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MainViewHolder extends RecyclerView.ViewHolder {
    public MainViewHolder(View itemView) {
        super(itemView);
    }
}
