/*
 * Feeds a horizontal RecyclerView with cells built from VideosBean items, each showing an episode
 * label or date label, a state icon, a play animation when selected and a "新" badge. The adapter
 * keeps its own copy of the list, filled by the constructor and replaced by setDataList, which
 * also redraws every row. onCreateViewHolder inflates item_game_drama_list_details and registers
 * the adapter itself as each row's click listener. onBindViewHolder stores the row's position as
 * the view tag, and onClick reads that tag back to call the OnItemClickListener; until
 * setOnItemClickListener is called, clicks do nothing.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;
import java.util.List;

public class GameDramaHorizontalAdapter extends RecyclerView.Adapter<GameDramaHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The adapter's own list; callers' lists are copied in, so later edits to a caller's list show
     * only after setDataList is called again.
     */
    private List<VideosBean> data = new ArrayList<>();
    private Context mContext;

    /**
     * Holds the animation started by the latest bind of a selected item; each such bind overwrites
     * it, so it points at only one row's drawable.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Copies listBeans without notifying, which is enough before the adapter is attached; a null
     * list makes addAll throw NullPointerException.
     */
    public GameDramaHorizontalAdapter(Context context, List<VideosBean> listBeans) {
        this.data.clear();
        this.data.addAll(listBeans);
        this.mContext = context;
    }

    /**
     * Replaces all items and calls notifyDataSetChanged, so every visible row is rebound even if
     * only one item changed.
     */
    public void setDataList(ArrayList<VideosBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameDramaHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_drama_list_details, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its click listener; onClick tells rows apart only by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GameDramaHorizontalAdapter.ViewHolder holder, int position) {
        // Only an exactly empty list_code switches to the date label, the UIutils.getDate text
        // followed by 期; a null list_code is not equal to "" and takes the else branch.
        VideosBean videosBean = data.get(position);
        //第几集(如果集数是空的，就显示时间)
        if ("".equalsIgnoreCase(videosBean.getList_code())) {
            holder.text_num.setText(UIutils.getDate(videosBean.getDate()) + "期");
        } else {
            holder.text_num.setText(videosBean.getList_code());
        }

        // Value 3 shows ic_img_down_ok, 1 and 2 share ic_img_down_load, and any other value, such
        // as 0, gets the transparent drawable, so a recycled row never keeps an older icon.
        if(videosBean.getIsDown() == 3){
            holder.image_load.setImageResource(R.drawable.ic_img_down_ok);
        }else if(videosBean.getIsDown() == 1){
            holder.image_load.setImageResource(R.drawable.ic_img_down_load);
        }else if(videosBean.getIsDown() == 2){
            holder.image_load.setImageResource(R.drawable.ic_img_down_load);
        }else {
            holder.image_load.setImageResource(R.drawable.bp_button_transparent);
        }

        // Clears the animation view first because RecyclerView reuses rows: a holder last bound to
        // a selected item would otherwise keep its running animation.
        holder.image_load_anim.setVisibility(View.GONE);
        holder.image_load_anim.setImageDrawable(null);

        if (videosBean.isSelected()) {
            holder.linear_bg.setBackgroundResource(R.drawable.bp_text_circle_bg_gray_selector);
            holder.image_load_anim.setVisibility(View.VISIBLE);
            // Context.getDrawable needs API 21 or higher; the cast on the next line holds only
            // while play_anim is an animation-list drawable, otherwise it throws
            // ClassCastException.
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
        // Only 0 hides the badge and any other update_status shows it; the text is cleared too, so
        // a reused row does not carry an old badge.
        if (videosBean.getUpdate_status() == 0) {
            holder.text_type.setVisibility(View.GONE);
            holder.text_type.setText("");
        }else {
            holder.text_type.setVisibility(View.VISIBLE);
            holder.text_type.setText("新");
            holder.text_type.setBackgroundResource(R.drawable.bp_filter_details_type0);
        }
        // The tag is the position as of this bind; onClick reports it, so it stays current only
        // while every data change goes through a full rebind such as setDataList.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped; the tag is cast straight to int, which relies
        // on onBindViewHolder having set it.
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

    /**
     * Null until setOnItemClickListener is called; setting null again turns clicks off.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it looks up the row's views
     * once so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView   text_num;
        public TextView   text_type;
        public FrameLayout linear_bg;
        public ImageView   image_load;
        public ImageView  image_load_anim;

        public ViewHolder(View itemView) {
            super(itemView);
            text_num = itemView.findViewById(R.id.text_num);
            text_type = itemView.findViewById(R.id.text_type);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            image_load = itemView.findViewById(R.id.image_load);
            image_load_anim = itemView.findViewById(R.id.image_load_view);
        }
    }
}
