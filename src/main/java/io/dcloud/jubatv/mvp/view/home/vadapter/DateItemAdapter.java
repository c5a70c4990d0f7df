/*
 * Shows a horizontal strip of date labels from DayBean items and marks each selected one with a
 * red round background and bold text. The adapter itself is the click listener for every row. Each
 * bound view carries its position as a tag, and onClick passes that position to the
 * OnItemClickListener. It then redraws the whole list, so any selection flags the listener changed
 * on the beans appear at once. The list is copied at construction, so later adds or removes on the
 * caller's list are not seen, although the beans themselves are shared.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.DayBean;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class DateItemAdapter extends RecyclerView.Adapter<DateItemAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The adapter's own copy of the caller's list. A null list passed to the constructor leaves it
     * empty, so getItemCount returns 0.
     */
    private List<DayBean> dataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int type = 0;


    public DateItemAdapter(Context mContext, List<DayBean> mlist, int type, OnItemClickListener mListener){
        dataList.clear();
        if(mlist!=null){
            dataList.addAll(mlist);
        }
        this.mContext = mContext;
        this.type = type;
        this.mOnItemClickListener = mListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frag_horizontal_date_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            // One shared listener serves every row. The row's identity comes from the position tag
            // set in onBindViewHolder, not from the view.
            v.setOnClickListener(this);
            return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text_content.setText(dataList.get(position).getDate());
        // Both branches always set background and typeface, so a recycled view never keeps the
        // styling of the item it showed before.
        if(dataList.get(position).isSelect()){
            holder.text_content.setBackgroundResource(R.drawable.bp_red_round_circle);
            holder.text_content.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        }else {
            holder.text_content.setBackgroundResource(R.drawable.ic_img_transparent);
            holder.text_content.setTypeface(Typeface.DEFAULT);
        }
        // Hides the divider after the last date only. For example, with 5 items, position 4 is
        // GONE and positions 0 to 3 are VISIBLE.
        if(position==dataList.size()-1){
            holder.view_divider.setVisibility(View.GONE);
        }else {
            holder.view_divider.setVisibility(View.VISIBLE);
        }
        // onClick reads this tag back as an int. The tag is refreshed on every bind, so it tracks
        // the current position of a recycled view.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Taps that NoDoubleClickUtils reports as too close together are dropped, along with
            // the redraw.
            if(!NoDoubleClickUtils.isDoubleClick()){
                mOnItemClickListener.onItemClick(v, (int)v.getTag());
                // Rebinds every row so that selection flags changed inside onItemClick show up in
                // the background and typeface.
                notifyDataSetChanged();
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_content;
        public View view_divider;

        public ViewHolder(View v) {
            super(v);
            text_content =  v.findViewById(R.id.text_content);
            view_divider = v.findViewById(R.id.view_divider);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

}
