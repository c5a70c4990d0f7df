package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads strip of the me page: title and cover (the bean holds the full picture address).
 */
public class MeCacheHorizontalAdapter extends RecyclerView.Adapter<MeCacheHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private List<HistoryCacheBean> dataList = new ArrayList<>();

    private Context mContext;

    /**
     * The list is copied, so later caller changes are seen only through setDataList.
     */
    public MeCacheHorizontalAdapter(Context context, List<HistoryCacheBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        mContext = context;
    }

    public void setDataList(ArrayList<HistoryCacheBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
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
        HistoryCacheBean bean = dataList.get(position);
        holder.mTextView.setText(bean.getName());
        holder.text_pf.setVisibility(View.GONE);
        Glide.with(mContext).load(bean.getPic()).centerCrop().placeholder(R.drawable.ic_img_demo).into(holder.image_view);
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
