/*
 * Binds SpecialBean rows into the grid cell layout: the name as title, the description below it,
 * and a rounded cover whose address UIutils.getServiceUrl builds from uriserver and the bean's
 * picture path.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Two-column grid of topics: name, description and cover; reports taps by position.
 */
public class SpecialGridAdapter extends GridItemAdapter<SpecialBean> {

    public SpecialGridAdapter(Context context, List<SpecialBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_grid_special_list;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, SpecialBean bean) {
        ((TextView) holder.findViewById(R.id.text_title)).setText(bean.getName());
        ((TextView) holder.findViewById(R.id.text_des)).setText(bean.getDescription());
        Glide.with(mContext).asDrawable().load(UIutils.getServiceUrl(uriserver, bean.getPic())).placeholder(R.drawable.ic_img_demo).into((RoundedImageView) holder.findViewById(R.id.image_pic));
        // GridItemAdapter.onClick forwards this position tag; it is reset on every bind because
        // cells are reused.
        holder.itemView.setTag(position);
    }
}
