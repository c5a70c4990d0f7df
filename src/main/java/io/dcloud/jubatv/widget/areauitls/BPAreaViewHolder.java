/*
 * Holds one row view of the area-code list and looks up its two text views once, so binding a row
 * does not search the view tree again.
 */
package io.dcloud.jubatv.widget.areauitls;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;

/**
 * Row of the area-code list: area name and dialing code.
 */
public class BPAreaViewHolder extends RecyclerView.ViewHolder {

    final TextView nameTxt;
    final TextView codeTxt;

    BPAreaViewHolder(View itemView) {
        super(itemView);
        nameTxt = itemView.findViewById(R.id.area_name);
        codeTxt = itemView.findViewById(R.id.area_code);
    }
}
