/*
 * Shows a list of Integer values as a horizontal row of text cells and colours the row at index
 * select with bp_color_r1, the others with bp_color_r7. It keeps its own copy of the values;
 * setSelect moves the highlight and redraws, while setData swaps the values without redrawing.
 * Rows share this adapter as click listener, onBindViewHolder tags each row with its position and
 * onClick passes that tag to the OnItemClickListener.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;

import java.util.ArrayList;
import java.util.List;

public class GameYearHorizontalAdapter extends RecyclerView.Adapter<GameYearHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private List<Integer> data = new ArrayList<>();
    private Context       mContext;
    /**
     * Index of the highlighted row, 0 by default, so the first value is highlighted unless another
     * index is accepted.
     */
    private int select=0;//当前位置

    public GameYearHorizontalAdapter(Context context, int select, List<Integer> list) {
        this.data.clear();
        this.data.addAll(list);
        // Only an index below the list size is taken; with three values, 3 leaves select at 0,
        // while a negative index passes the check and then matches no row, so nothing is
        // highlighted.
        if (select<data.size()){
            this.select = select;
        }
        this.mContext = context;
    }

    /**
     * Leaves select at its default 0.
     */
    public GameYearHorizontalAdapter(Context context, List<Integer> list) {
        this.data.clear();
        this.data.addAll(list);
        this.mContext = context;
    }

    public void setDataList(ArrayList<Integer> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Unlike setDataList this does not notify, so the new values appear only after a later notify
     * such as the one in setSelect; a select beyond the new size then matches no row.
     */
    public void setData(ArrayList<Integer> data) {
        this.data.clear();
        this.data.addAll(data);
    }
    /**
     * Redraws even when the index is rejected: setSelect(5) on three values keeps the old
     * highlight but still rebinds all rows.
     */
    public void setSelect(int select) {
        if (select<data.size()){
            this.select = select;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameYearHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_drama_year_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GameYearHorizontalAdapter.ViewHolder holder, int position) {
        // The value is shown as decimal text, so 2021 becomes "2021".
        holder.text_num.setText(""+String.valueOf(data.get(position)));

        if (position==select){
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
        }else {
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
        }
        // onClick reports this position; it stays current only while data changes are followed by
        // a full rebind.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 定义item的点击事件的回调接口
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView   text_num;

        public ViewHolder(View itemView) {
            super(itemView);
            text_num = itemView.findViewById(R.id.text_num);
        }
    }
}
