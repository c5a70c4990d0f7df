/*
 * Fills the shared strip layout from HistoryCacheBean rows: the name, a hidden score view and a
 * cover loaded by Glide. The row's position becomes its tag for tap handling.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads strip of the me page: title and cover (the bean holds the full picture address).
 */
public class MeCacheHorizontalAdapter extends HorizontalItemAdapter<HistoryCacheBean> {

    public MeCacheHorizontalAdapter(Context context, List<HistoryCacheBean> data) {
        super(context, data);
    }

    /**
     * No server base is taken, since getPic is loaded as given; the list is kept by reference.
     */
    public void setDataList(ArrayList<HistoryCacheBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.frag_horizontal_item;
    }

    @Override
    protected void bindData(AbsHolder holder, int position, HistoryCacheBean bean) {
        ((TextView) holder.findViewById(R.id.text_content)).setText(bean.getName());
        // The follows strip uses the same layout and shows a score here; downloads have none, so
        // the view is hidden on every bind.
        holder.findViewById(R.id.text_pf).setVisibility(View.GONE);
        Glide.with(mContext).load(bean.getPic()).centerCrop().placeholder(R.drawable.ic_img_demo).into((ImageView) holder.findViewById(R.id.image_view));
        holder.itemView.setTag(position);
    }
}
