/*
 * Shows a fixed list of SpecialItemBean entries as frag_horizontal_item cells with a name, score
 * text and a centre-cropped cover. The data and the image server base are taken once in the
 * constructor and never replaced, so the row count stays fixed for the adapter's life. Each cell's
 * click goes to the adapter, which hands the tapped view and its bound position to an optional
 * OnItemClickListener.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private List<SpecialItemBean> dataList = new ArrayList<>();

    private Context mContext;
    private String uriService;

    public HorizontalAdapter(Context context, final List<SpecialItemBean> data, String uriServiceVal) {
        dataList.clear();
        // A null list is accepted and gives an empty adapter; otherwise the elements are copied,
        // so later changes to data are not seen.
        if(data != null){ dataList.addAll(data);}
        mContext = context;
        uriService = uriServiceVal;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(dataList.get(position).getName());
        // The score is shown as given, with no special text for zero.
        holder.text_pf.setText(dataList.get(position).getScore());
        // centerCrop fills the image view and crops the overflow; ic_img_demo shows until loading
        // ends.
        Glide.with(mContext).load(UIutils.getServiceUrl(uriService, dataList.get(position).getPic())).centerCrop().placeholder(R.drawable.ic_img_demo).into(holder.image_view);
        // Position stored here for onClick to read back.
        holder.itemView.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView, text_pf;
        public RoundedImageView image_view;

        public ViewHolder(View v) {
            super(v);
            mTextView = (TextView) v.findViewById(R.id.text_content);
            text_pf = (TextView) v.findViewById(R.id.text_pf);
            image_view = (RoundedImageView) v.findViewById(R.id.image_view);
        }
    }


    /**
     * 定义内部接口(HorizontalAdapter的单击事件)
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 监听事件传递方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * @override实现接口onClick方法
     */
    @Override
    public void onClick(View v) {
        // Also drops taps for which NoDoubleClickUtils.isDoubleClick() returns true.
        if (mOnItemClickListener != null&& !NoDoubleClickUtils.isDoubleClick()) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
