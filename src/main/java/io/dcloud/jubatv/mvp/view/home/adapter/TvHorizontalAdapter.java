/*
 * Shows one tappable episode cell per VideosBean in a horizontal RecyclerView, built from an
 * internal copy of the list that setDataList replaces and redraws. Binding sets the label, a
 * download-state icon, the selected-cell highlight with a running frame animation, and a badge,
 * each from fields of the bean. Each row is tagged with its position so the shared onClick can
 * report it to the OnItemClickListener.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;
import java.util.List;

public class TvHorizontalAdapter extends RecyclerView.Adapter<TvHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds the animation started for the most recently bound selected row; each such bind
     * overwrites it.
     */
    private AnimationDrawable animationDrawable;
    private List<VideosBean> data = new ArrayList<>();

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

    public TvHorizontalAdapter(Context context, List<VideosBean> list) {
        data.clear();
        data.addAll(list);
        this.mContext = context;
    }

    public void setDataList(ArrayList<VideosBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_game_drama_tv_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        VideosBean bean = data.get(position);

        // An empty list code falls back to the formatted date. A null code fails equalsIgnoreCase
        // and is passed to setText as is.
        if ("".equalsIgnoreCase(bean.getList_code())) {
            holder.text_num.setText(UIutils.getDate(bean.getDate()));
        } else {
            holder.text_num.setText(bean.getList_code());
        }

        // States 1 and 2 share the loading icon, 3 shows the finished icon, and any other value
        // clears the slot with a transparent drawable. For example, a bean with isDown 2 shows
        // ic_img_down_load.
        if (bean.getIsDown() == 3) {
            holder.image_load.setImageResource(R.drawable.ic_img_down_ok);
        } else if (bean.getIsDown() == 1) {
            holder.image_load.setImageResource(R.drawable.ic_img_down_load);
        } else if (bean.getIsDown() == 2) {
            holder.image_load.setImageResource(R.drawable.ic_img_down_load);
        } else {
            holder.image_load.setImageResource(R.drawable.bp_button_transparent);
        }

        // Holders are recycled, so the animation view is reset before the selection branch.
        // Otherwise a row that showed the playing animation could keep it after being rebound to
        // an unselected bean.
        holder.image_load_anim.setVisibility(View.GONE);
        holder.image_load_anim.setImageDrawable(null);

        if (bean.isSelected()) {

            holder.linear_bg.setBackgroundResource(R.drawable.bp_text_circle_bg_gray_selector);

            holder.image_load_anim.setVisibility(View.VISIBLE);
            // A fresh drawable is loaded on each bind, and the cast below requires play_anim to
            // inflate as an AnimationDrawable; start runs only after the drawable is attached to
            // this view.
            holder.image_load_anim.setImageDrawable(mContext.getDrawable(R.drawable.play_anim));
            animationDrawable = (AnimationDrawable) holder.image_load_anim.getDrawable();
            animationDrawable.start();

            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
        } else {

            holder.linear_bg.setBackgroundResource(R.drawable.bp_text_circle_bg_gray_shallow);

            holder.image_load_anim.setVisibility(View.GONE);
            holder.image_load_anim.setImageDrawable(null);

            holder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
        }

        // Any non-zero update status shows the fixed badge text on its background. Zero hides the
        // badge and empties its text, so a recycled row keeps no old badge.
        if (bean.getUpdate_status() == 0) {
            holder.text_type.setVisibility(View.GONE);
            holder.text_type.setText("");
        } else {
            holder.text_type.setVisibility(View.VISIBLE);
            holder.text_type.setText("新");
            holder.text_type.setBackgroundResource(R.drawable.bp_filter_details_type0);
        }

        // onClick reads this tag back, so the reported position is the one from the row's last
        // bind.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_num, text_type;
        public FrameLayout linear_bg;
        public ImageView image_load, image_load_anim;

        public ViewHolder(View view) {
            super(view);
            text_num = view.findViewById(R.id.text_num);
            text_type = view.findViewById(R.id.text_type);
            linear_bg = view.findViewById(R.id.linear_bg);
            image_load = view.findViewById(R.id.image_load);
            image_load_anim = view.findViewById(R.id.image_load_view);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
