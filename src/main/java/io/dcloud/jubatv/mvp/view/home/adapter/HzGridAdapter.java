/*
 * Inflates the grid cell layout for each RecommendBean and binds nothing but the row's position
 * tag.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.RecommendBean;

import java.util.List;

/**
 * Grid of placeholder video cells (the beans carry no data yet); reports taps by position.
 */
public class HzGridAdapter extends GridItemAdapter<RecommendBean> {

    public HzGridAdapter(Context context, List<RecommendBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_grid_list;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, RecommendBean bean) {
        // Still needed with no data, because GridItemAdapter.onClick casts this tag to the tapped
        // position.
        holder.itemView.setTag(position);
    }
}
