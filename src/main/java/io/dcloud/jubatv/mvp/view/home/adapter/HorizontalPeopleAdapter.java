package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of a show's cast: name and role; reports taps by position.
 */
public class HorizontalPeopleAdapter extends RecyclerView.Adapter<HorizontalPeopleAdapter.ViewHolder> implements View.OnClickListener {

    private List<StarBean> dataList = new ArrayList<>();

    /**
     * The list is copied, so later caller changes are seen only through setDataList.
     */
    public HorizontalPeopleAdapter(Context context, List<StarBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
    }

    /**
     * uriService is the server base the other strips use for pictures; cast entries have none.
     */
    public void setDataList(ArrayList<StarBean> data, String uriService) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_people, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StarBean bean = dataList.get(position);
        holder.text_name.setText(bean.getName());
        holder.text_position.setText(bean.getPosition());
        holder.itemView.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_name, text_position;

        public ViewHolder(View v) {
            super(v);
            text_name = (TextView) v.findViewById(R.id.text_name);
            text_position = (TextView) v.findViewById(R.id.text_position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
