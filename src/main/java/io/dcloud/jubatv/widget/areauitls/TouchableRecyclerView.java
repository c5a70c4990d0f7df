/*
 * Adds no behaviour to RecyclerView; only the two-argument constructor is defined, so it can be
 * inflated from layout XML but not created from a Context alone.
 */
package io.dcloud.jubatv.widget.areauitls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The area-code list that ZSideBar scrolls.
 */
public class TouchableRecyclerView extends RecyclerView {

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
