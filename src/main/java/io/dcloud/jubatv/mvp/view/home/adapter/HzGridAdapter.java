package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.RecommendBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of placeholder video cells (the beans carry no data yet); reports taps by position.
 */
public class HzGridAdapter extends RecyclerView.Adapter<HzGridAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<RecommendBean> dataList = new ArrayList<>();

    private OnListItemClickListener onItemClickListener;

    public HzGridAdapter(Context context, List<RecommendBean> dataList) {
        mContext = context;
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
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
        public MyViewHolder(View view) {
            super(view);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }
}
