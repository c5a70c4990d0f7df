package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of short videos: poster nickname, title and cover; reports taps by position.
 */
public class ShortVideoGridAdapter extends RecyclerView.Adapter<ShortVideoGridAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * Holds its own copy; later changes to the caller's list are seen only through setDataList.
     */
    private List<ShortVideoListBean> dataList = new ArrayList<>();

    private OnListItemClickListener onItemClickListener;

    /**
     * Base passed with each picture path to UIutils.getServiceUrl; null until setDataList.
     */
    private String uriserver;

    public ShortVideoGridAdapter(Context context, List<ShortVideoListBean> dataList) {
        mContext = context;
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setDataList(ArrayList<ShortVideoListBean> dataList, String uriserver) {
        this.uriserver = uriserver;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_special_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShortVideoListBean bean = dataList.get(position);
        holder.text_title.setText(bean.getNickname());
        holder.text_des.setText(bean.getName());
        Glide.with(mContext).asDrawable().load(UIutils.getServiceUrl(uriserver, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(holder.image_pic);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            onItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text_title, text_des;
        public RoundedImageView image_pic;

        public MyViewHolder(View view) {
            super(view);
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_des = (TextView) view.findViewById(R.id.text_des);
            image_pic = (RoundedImageView) view.findViewById(R.id.image_pic);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }
}
