/*
 * Binds ShortVideoListBean rows into the topic grid's cell layout, with the poster's nickname in
 * the title slot and the video name in the description slot. UIutils.getServiceUrl builds the
 * cover address from the base set through setDataList.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Two-column grid of short videos: poster nickname, title and cover; reports taps by position.
 */
public class ShortVideoGridAdapter extends GridItemAdapter<ShortVideoListBean> {

    public ShortVideoGridAdapter(Context context, List<ShortVideoListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_grid_special_list;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, ShortVideoListBean bean) {
        ((TextView) holder.findViewById(R.id.text_title)).setText(bean.getNickname());
        ((TextView) holder.findViewById(R.id.text_des)).setText(bean.getName());
        // uriserver is null until setDataList runs, so rows bound from the constructor's list get
        // a null base.
        Glide.with(mContext).asDrawable().load(UIutils.getServiceUrl(uriserver, bean.getPic())).placeholder(R.drawable.ic_img_demo).into((RoundedImageView) holder.findViewById(R.id.image_pic));
        holder.itemView.setTag(position);
    }
}
