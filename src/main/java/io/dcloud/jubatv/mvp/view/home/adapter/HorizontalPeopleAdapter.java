/*
 * Binds each StarBean's name and role into the cast strip's layout and tags the row with its
 * position for the base class's click handling.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of a show's cast: name and role; reports taps by position.
 */
public class HorizontalPeopleAdapter extends HorizontalItemAdapter<StarBean> {

    public HorizontalPeopleAdapter(Context context, List<StarBean> data) {
        super(context, data);
    }

    /**
     * uriService is the server base the other strips use for pictures; cast entries have none.
     */
    public void setDataList(ArrayList<StarBean> data, String uriService) {
        // The list is kept by reference and the whole strip is redrawn; uriService is not stored.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_horizontal_people;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, StarBean bean) {
        ((TextView) holder.findViewById(R.id.text_name)).setText(bean.getName());
        ((TextView) holder.findViewById(R.id.text_position)).setText(bean.getPosition());
        // HorizontalItemAdapter.onClick reads this tag as the position; it must be set on every
        // bind because rows are reused.
        holder.itemView.setTag(position);
    }
}
