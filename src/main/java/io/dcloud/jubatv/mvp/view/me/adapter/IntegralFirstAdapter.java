/*
 * Renders IntegralFirstBean items as rows of frag_integral_first_item through BaseRecAdapter.
 * onCreateHolder inflates a row, ViewHolder looks up the title, description and status views once,
 * and onHolder fills the text and styles the status button from the bean's status. Tapping the
 * button reports the row position to getItemTypeClickListener only when the status is "0".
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

public class IntegralFirstAdapter extends BaseRecAdapter<IntegralFirstBean, IntegralFirstAdapter.ViewHolder> {

    public IntegralFirstAdapter(Context mContext, List<IntegralFirstBean> mData) {
        super(mData);
    }

    @Override
    public IntegralFirstAdapter.ViewHolder onCreateHolder() {
        return new ViewHolder(getViewByRes(R.layout.frag_integral_first_item));
    }

    @Override
    public void onHolder(IntegralFirstAdapter.ViewHolder holder, IntegralFirstBean bean, int position) {

        // Comparing from the literal side keeps a null status from throwing. Status "1" is blue
        // and "2" is gray. Every unmatched value, null included, falls back to the red look and
        // text used for "0".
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


        // Rebinding replaces the previous listener, so a recycled holder never reports an old
        // position. The status check runs when the button is clicked, not when the row is bound,
        // so a status changed after binding decides whether the tap is reported.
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
     * Returns the BaseRecAdapter value unchanged. Because onCreateHolder takes no view type, every
     * row still gets the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Holds the three TextViews, looked up once for each inflated row.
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
