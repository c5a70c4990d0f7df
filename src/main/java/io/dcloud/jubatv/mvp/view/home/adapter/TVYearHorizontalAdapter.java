/*
 * Backs a horizontal RecyclerView of text labels, one per string in its own copy of the given
 * list, and colors the label at the stored select index differently from the rest. Row views send
 * taps to this adapter, which reads the position each row was tagged with during binding and
 * passes it to the registered OnItemClickListener. The select index changes only through the
 * constructor or setSelect, and neither setSelect nor setData refreshes the view.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;

import java.util.ArrayList;
import java.util.List;

public class TVYearHorizontalAdapter extends RecyclerView.Adapter<TVYearHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<String> data = new ArrayList<>();
    private int select = 0;

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // Without a listener taps are ignored; the tag holds an Integer position because
        // onBindViewHolder sets it before a row can be shown.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TVYearHorizontalAdapter(Context context, int select, List<String> list) {
        data.clear();
        data.addAll(list);
        // The index is kept only if it is below the list size; for a 3-item list a select of 5
        // leaves the default 0.
        if (select < data.size()) {
            this.select = select;
        }
        this.mContext = context;
    }

    public TVYearHorizontalAdapter(Context context, List<String> list) {
        data.clear();
        data.addAll(list);
        this.mContext = context;
    }

    public void setDataList(ArrayList<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the items without notifying the RecyclerView, so the caller must trigger a redraw.
     */
    public void setData(ArrayList<String> list) {
        data.clear();
        data.addAll(list);
    }

    public void setSelect(int select) {

        if (select < data.size()) {
            this.select = select;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_game_drama_year_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.text_num.setText("" + data.get(position));

        if (position == select) {
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
        } else {
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
        }

        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_num;

        public ViewHolder(View view) {
            super(view);
            text_num = view.findViewById(R.id.text_num);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
