/*
 * A half-screen-width dialog on the right edge that lists a show's episodes in a three-column
 * grid, grouped by the year of each episode's date. initList stores the episode list and inflates
 * the layout, then initDramaGame builds the year groups, a horizontal year strip and the grid, and
 * finally sizes the window. The grid adapter is bound to the single listDramaData list, so
 * switching years refills that list in place and notifies the adapter. Tapping an episode
 * dismisses the dialog and hands the chosen VideosBean to the OnListItemClickListener.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.adapter.YearHorizontalAdapter;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwitchListDialog extends Dialog {
    private Context mContext;
    private RecyclerView listView = null;
    private RecyclerView recycler_view_year = null;
    private TextView text_xz = null;
    /**
     * Running total of horizontal scroll on the year strip, added to in onScrolled and zeroed on
     * each year tap.
     */
    private int offsetX_Game = 0;
    private int offsetX_item_Game = 0;
    private List<Integer> groupList = null;//年的一组数据
    /**
     * Maps each year to its episodes. Because it is a LinkedHashMap filled in groupList order,
     * iteration follows newest year first.
     */
    private LinkedHashMap<Integer, ArrayList<VideosBean>> yearData = new LinkedHashMap();//年的数据
    private ArrayList<VideosBean> listDramaData = new ArrayList<>();//需要显示的数据
    private List<VideosBean> listData;
    private YearHorizontalAdapter yearAdapter;
    private GridAdapter gridAdapter;
    /**
     * Year of the episode marked selected, or 0 when none is. A value above 0 drives the initial
     * tab and grid contents.
     */
    private int year = 0;//该剧的年份
    private OnListItemClickListener onItemClickListener;
    public SwitchListDialog(Context mContext) {
        super(mContext, R.style.dialog_style);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    public void initList(List<VideosBean> listData, final OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.switch_video_list_dialog, null);
        listView = view.findViewById(R.id.switch_dialog_list);
        recycler_view_year = view.findViewById(R.id.switch_dialog_year);
        text_xz = view.findViewById(R.id.text_xz);
        setContentView(view);
        initDramaGame();
        Window dialogWindow = this.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Half the screen width, full height, pinned bottom-right, so the dialog covers the right
        // half of the player.
        lp.width = getScreenWidth(mContext) / 2;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
    }


    /**
     * 初始化剧集标签数据
     */
    private void initDramaGame() {
        // Returns before any adapter exists, so gridAdapter stays null and neither list is
        // populated.
        if (listData.size() == 0) {
            return;
        }
        // Used as a set of distinct years, since the key and value are always the same. If several
        // episodes are selected, the loop keeps the year of the last one.
        HashMap<Integer, Integer> groupYear = new HashMap<>();
        for (int i = 0; i < listData.size(); i++) {
            groupYear.put(UIutils.getYear(listData.get(i).getDate()), UIutils.getYear(listData.get(i).getDate()));
            if (listData.get(i).isSelected()) {
                year = UIutils.getYear(listData.get(i).getDate());
            }
        }

        //获取年的数据
        groupList = new ArrayList<>(groupYear.values());

        //排序，倒序
        Collections.sort(groupList, Collections.<Integer>reverseOrder());

        //按年份把数据分组
        yearData.clear();
        // Groups by exact year match. Example: dates in 2019, 2021, 2021 give groupList [2021,
        // 2019] and yearData {2021: two episodes, 2019: one}.
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<VideosBean> list1 = new ArrayList<>();
            for (int k = 0; k < listData.size(); k++) {
                if (groupList.get(i) == UIutils.getYear(listData.get(k).getDate())) {//在此分年份以组显示
                    list1.add(listData.get(k));
                }
            }
            yearData.put(groupList.get(i), list1);
        }

        // The strip only appears when there are at least two distinct years.
        if(yearData.size()<=1){
            recycler_view_year.setVisibility(View.GONE);
        }else {
            recycler_view_year.setVisibility(View.VISIBLE);
        }

        //设置年份列表数据
        recycler_view_year.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                offsetX_Game += dx;
            }
        });

        yearAdapter = new YearHorizontalAdapter(mContext,groupList);
        recycler_view_year.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        int space = mContext.getResources().getDimensionPixelSize(R.dimen.bp_px_2);//每个item之间的间隙
        recycler_view_year.addItemDecoration(new SpaceItemDecoration(space));
        recycler_view_year.setHasFixedSize(true);
        recycler_view_year.setAdapter(yearAdapter);

        // A year tap highlights the tab, scrolls the strip by the distance accumulated since the
        // last tap and zeroes the counter. It then copies that year's episodes into listDramaData
        // and refreshes the grid.
        yearAdapter.setOnItemClickListener(new YearHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                yearAdapter.setSelect(position);
                offsetX_item_Game = offsetX_Game;
                offsetX_Game = 0;
                recycler_view_year.scrollBy(offsetX_item_Game, 0);
                listDramaData.clear();
                listDramaData.addAll(yearData.get(groupList.get(position)));
                listView.removeAllViews();
                gridAdapter.notifyDataSetChanged();
            }
        });

        // Highlights and scrolls to the tab of the playing episode's year; groupList holds every
        // year, so a match is found.
        if (year > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                if (year == groupList.get(i)) {
                    yearAdapter.setSelect(i);
                    recycler_view_year.scrollToPosition(i);
                    break;
                }
            }
        }

        //添加数据到剧集列表
        if (year > 0 && yearData != null) {
            listDramaData.clear();
            listDramaData.addAll(yearData.get(year));
        } else {
            if(yearData.size()<=1){
                listDramaData.clear();
                for (Map.Entry<Integer, ArrayList<VideosBean>> entry : yearData.entrySet()) {
                    System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                    listDramaData.addAll(entry.getValue());
                }
            }else {
                if (UIutils.getFirstOrNull(yearData)!= null) {
                    listDramaData.addAll(UIutils.getFirstOrNull(yearData));
                }
            }
        }
        // Three columns, vertical. The adapter keeps a reference to listDramaData itself, which is
        // why year taps mutate that list instead of replacing it.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,false);
        gridAdapter = new GridAdapter(mContext, listDramaData);
        listView.setLayoutManager(wrapContentGridLayoutManager);
        listView.setAdapter(gridAdapter);

        //跳转播放中一集的剧集
        for (int i = 0; i < listDramaData.size(); i++) {
            if (listDramaData.get(i).isSelected()) {
                listView.scrollToPosition(i);
                break;
            }
        }
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Same width lookup as the danmaku dialog; the context must be an Activity or the cast
        // throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    /**
     * Inner class, so it can call dismiss() and read the dialog's listener. animationDrawable
     * holds only the most recently started animation.
     */
    class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> implements View.OnClickListener {
        private Context mContext;
        private List<VideosBean> dataList;
        AnimationDrawable animationDrawable;

        public GridAdapter(Context context, List<VideosBean> dataList) {
            mContext = context;
            this.dataList = dataList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_video_dialog_item_list, parent, false);
            MyViewHolder holder = new MyViewHolder(item);
            // Every item view shares this adapter as its click listener; the bound position stored
            // in the tag identifies the episode.
            item.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Label priority: a non-empty list_code, then "01" when the date is null or empty,
            // otherwise UIutils.getDate of the date.
            if (dataList.get(position).getList_code() != null && !"".equalsIgnoreCase(dataList.get(position).getList_code())) {
                holder.text_switch.setText(dataList.get(position).getList_code());
            } else {
                if (dataList.get(position).getDate() == null) {
                    holder.text_switch.setText("01");
                } else {
                    if ("".equalsIgnoreCase(dataList.get(position).getDate())) {
                        holder.text_switch.setText("01");
                    } else {
                        holder.text_switch.setText(UIutils.getDate(dataList.get(position).getDate()));
                    }
                }
            }
            // Selected items get the blue background and a visible, running play animation. Others
            // drop the drawable, so recycled views do not keep a stale animation.
            if (dataList.get(position).isSelected()) {
                holder.text_switch.setBackgroundResource(R.drawable.bp_text_circle_bg_blue_2);
                holder.image_load_anim.setVisibility(View.VISIBLE);
                holder.image_load_anim.setImageDrawable(mContext.getDrawable(R.drawable.play_anim));
                animationDrawable = (AnimationDrawable) holder.image_load_anim.getDrawable();
                animationDrawable.start();
            } else {
                holder.text_switch.setBackgroundResource(R.drawable.bp_text_circle_bg_back);
                holder.image_load_anim.setVisibility(View.GONE);
                holder.image_load_anim.setImageDrawable(null);
            }
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps do nothing. Otherwise it dismisses, reports the bean at the
            // tagged position, then refreshes the grid.
            if(onItemClickListener!=null){
                dismiss();
                onItemClickListener.onItemClick(dataList.get((Integer) view.getTag()));
                gridAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Caches the label and the animation view so binding does not repeat findViewById calls.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView text_switch;
            public ImageView image_load_anim;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_switch = itemView.findViewById(R.id.text_switch);
                image_load_anim = itemView.findViewById(R.id.image_load_view);
            }
        }
    }

    /**
     * 弹出框的点击回调
     */
    public interface OnListItemClickListener {
        /**
         * Receives the tapped episode bean itself, taken from the list shown for the current year.
         */
        void onItemClick(VideosBean videosBean);
    }


}
