/*
 * Displays integer values as labels in a horizontal RecyclerView, highlighting one entry by index
 * with a red rounded background and drawing the rest with a plain rounded one. Selection can be
 * set by index through setSelect or by value through setSelectYear, and both redraw the whole
 * list. Taps come back through onClick, which reports the position tagged on the row during
 * binding.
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

public class YearHorizontalAdapter extends RecyclerView.Adapter<YearHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<Integer> data = new ArrayList<>();
    private int select = 0;

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public YearHorizontalAdapter(Context context, List<Integer> list) {
        data.clear();
        data.addAll(list);
        this.mContext = context;
    }

    public void setDataList(ArrayList<Integer> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setDataList, this does not notify the RecyclerView; a later setSelect or
     * setSelectYear call triggers the redraw.
     */
    public void setData(ArrayList<Integer> list) {
        data.clear();
        data.addAll(list);
    }

    /**
     * Only the upper bound is checked. An index at or past the size is ignored, yet the list is
     * still redrawn.
     */
    public void setSelect(int select) {

        if (select < data.size()) {
            this.select = select;
        }
        notifyDataSetChanged();

    }

    /**
     * Scans for the first entry equal to the value, comparing the unboxed Integer with ==. With
     * data [5, 7, 9], a call with 7 sets select to 1; if nothing matches, select stays as it was.
     */
    public void setSelectYear(int year) {

        for (int i = 0; i < data.size(); i++) {
            if (year == data.get(i)) {
                this.select = i;
                break;
            }
        }

        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_drama_year_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.text_num.setText("" + String.valueOf(data.get(position)));

        // Both color and background are set in each branch, so a recycled row never keeps the
        // highlight from its previous position.
        if (position == select) {
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
            holder.text_num.setBackgroundResource(R.drawable.bp_red_round_circle_3);
        } else {
            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r2));
            holder.text_num.setBackgroundResource(R.drawable.bp_back_round_circle_3);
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
