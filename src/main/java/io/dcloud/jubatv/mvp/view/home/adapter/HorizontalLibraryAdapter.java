/*
 * Renders LibraryBean entries as frag_horizontal_library_item cells, each showing the name in a
 * TextView whose background and text colour mark the selected entry. The adapter keeps the
 * caller's list reference rather than a copy, so edits made to that list show up on the next bind
 * or notify. setData swaps the reference and rebinds everything. Clicks go through the adapter to
 * an optional listener, along with the cell's bound position.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalLibraryAdapter extends RecyclerView.Adapter<HorizontalLibraryAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Caller-owned list; it must be non-null before getItemCount runs, since size() is read
     * directly.
     */
    private List<LibraryBean> data;

    private Context mContext;

    public HorizontalLibraryAdapter(Context context,final List<LibraryBean> data) {
        this.data = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_library_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }
    /**
     * 重置数据
     *
     * @param data
     */
    public void setData(ArrayList<LibraryBean> data) {
        // Replaces the reference without copying and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_num.setText(data.get(position).getName());
        // select 1 highlights the label with bp_lib_item_bg and bp_color_r6; 0 and every other
        // value, for example 2, get the transparent background with bp_color_r7.
        if (data.get(position).getSelect() == 1) {
            holder.text_num.setBackgroundResource(R.drawable.bp_lib_item_bg);
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r6));
        }else if (data.get(position).getSelect() == 0) {
            // Both background and colour are reset in each branch, because a recycled holder may
            // still carry a previous row's highlight.
            holder.text_num.setBackgroundResource(R.drawable.ic_img_transparent);
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
        } else {
            holder.text_num.setBackgroundResource(R.drawable.ic_img_transparent);
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
        }
        // Read back by onClick as the row index.
        holder.itemView.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text_num;
        public LinearLayout linear_bg;

        public ViewHolder(View v) {
            super(v);
            text_num = (TextView) v.findViewById(R.id.text_num);
            linear_bg = (LinearLayout) v.findViewById(R.id.linear_bg);
        }
    }


    /**
     * 定义内部接口(HorizontalLibraryAdapter的单击事件)
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called.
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
        // Taps are dropped when there is no listener or when NoDoubleClickUtils.isDoubleClick()
        // returns true.
        if (mOnItemClickListener != null&& !NoDoubleClickUtils.isDoubleClick()) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
