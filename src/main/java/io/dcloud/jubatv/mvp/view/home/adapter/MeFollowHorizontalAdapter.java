/*
 * Binds FollowListBean rows into the shared strip layout: the name, the score, and a cover whose
 * address UIutils.getServiceUrl builds from the stored server base and the bean's picture path.
 * The row's position becomes its tag for the tap handler.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.FollowListBean;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed shows strip of the me page: title, score and cover from the server base.
 */
public class MeFollowHorizontalAdapter extends HorizontalItemAdapter<FollowListBean> {
    /**
     * Set by setDataList together with the list; it is null before the first call.
     */
    private String uriService;

    public MeFollowHorizontalAdapter(Context context, List<FollowListBean> data) {
        super(context, data);
    }

    public void setDataList(ArrayList<FollowListBean> data, String uriService) {
        this.uriService = uriService;
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.frag_horizontal_item;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, FollowListBean bean) {
        ((TextView) holder.findViewById(R.id.text_content)).setText(bean.getName());
        ((TextView) holder.findViewById(R.id.text_pf)).setText(bean.getScore());
        // Unlike the history and downloads strips, this strip joins the picture path with
        // uriService before loading.
        Glide.with(mContext).load(UIutils.getServiceUrl(uriService, bean.getPic())).centerCrop().placeholder(R.drawable.ic_img_demo).into((ImageView) holder.findViewById(R.id.image_view));
        holder.itemView.setTag(position);
    }
}
