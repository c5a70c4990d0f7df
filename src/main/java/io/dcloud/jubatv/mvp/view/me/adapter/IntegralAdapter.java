/*
 * Turns a list of IntegralFirstBean items into RecyclerView rows built from frag_integral_item on
 * top of BaseRecAdapter. onCreateHolder inflates a row, and ViewHolder finds its three TextViews
 * once. onHolder then writes the bean's name and description and styles the text_type button from
 * the bean's status string. A tap on that button passes the row position to the listener from
 * getItemTypeClickListener, but only while the status is "0".
 */
package io.dcloud.jubatv.mvp.view.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralFirstBean;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.uitls.NoMoreClickListener;

import java.util.List;

public class IntegralAdapter extends BaseRecAdapter<IntegralFirstBean, IntegralAdapter.ViewHolder> {

    public IntegralAdapter(Context mContext, List<IntegralFirstBean> mData) {
        super(mData);
    }

    @Override
    public IntegralAdapter.ViewHolder onCreateHolder() {
        return new ViewHolder(getViewByRes(R.layout.frag_integral_item));
    }

    @Override
    public void onHolder(IntegralAdapter.ViewHolder holder, IntegralFirstBean bean, int position) {

        // The literal is the receiver, so a null status compares false instead of throwing. "1"
        // gives the blue waiting style and "2" the gray done style. Any other value, null
        // included, gets the same red style and text as "0".
        if ("0".equalsIgnoreCase(bean.getStatus())){
            holder.text_type.setBackgroundResource(R.drawable.bp_button_selector_red);
            holder.text_type.setTextColor(Color.parseColor("#FFFFFF"));
            holder.text_type.setText("领取任务");

        }else if ("1".equalsIgnoreCase(bean.getStatus())){
            holder.text_type.setBackgroundResource(R.drawable.bp_button_selector_blue);
            holder.text_type.setTextColor(Color.parseColor("#5695FF"));
            holder.text_type.setText("等待完成");
        }else if ("2".equalsIgnoreCase(bean.getStatus())){
            holder.text_type.setBackgroundResource(R.drawable.bp_button_selector_gray);
            holder.text_type.setTextColor(Color.parseColor("#9FA2B3"));
            holder.text_type.setText("已完成");
        }else {
            holder.text_type.setBackgroundResource(R.drawable.bp_button_selector_red);
            holder.text_type.setTextColor(Color.parseColor("#FFFFFF"));
            holder.text_type.setText("领取任务");
        }


        // A new listener is set on every bind and replaces the one left from the row this holder
        // showed before, so the captured bean and position match the current row. The status is
        // read again at tap time: a bean bound as "0" and later set to "2" makes the tap do
        // nothing.
        holder.text_type.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View v) {
                if ("0".equalsIgnoreCase(bean.getStatus())){
                    if (getItemTypeClickListener() != null) {
                        getItemTypeClickListener().onItemTypeClick(position);
                    }
                }
            }

            @Override
            public void onErrorClick(View v) {

            }
        });


        holder.text_title.setText(bean.getName());
        holder.text_des.setText(bean.getDescription());

    }

    /**
     * Caches the row's views so that binding does not search the layout each time.
     */
    class ViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_title;
        TextView text_des;
        TextView text_type;

        ViewHolder(View itemView) {
            super(itemView);
            rootView =itemView;
            text_title=(TextView)rootView.findViewById(R.id.text_title);
            text_des=(TextView)rootView.findViewById(R.id.text_des);
            text_type=(TextView)rootView.findViewById(R.id.text_type);
        }
    }

}
