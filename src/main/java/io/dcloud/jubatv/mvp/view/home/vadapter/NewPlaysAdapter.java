/*
 * Shows one home-page section holding a stacked, horizontally scrolling carousel of new shows,
 * with a header above it for the show now selected: title, start date, cast line and a follow
 * button. Each bind builds a fresh inner LocalDataAdapter over the same list object, so follow
 * changes made here are seen by the posters too. Page swipes and poster taps both write the shared
 * currentPosition and redraw the header, and a tap on the poster already selected opens its
 * details page. The follow button acts on currentPosition, not on the bound row. Detach and attach
 * save and restore the carousel index through the field position.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewListBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.banner.VLinearSmoothScroller;
import io.dcloud.jubatv.widget.banner.layoutmanager.CenterScrollListener;
import io.dcloud.jubatv.widget.banner.layoutmanager.OverFlyingLayoutManager;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public abstract class NewPlaysAdapter extends SubAdapter {
    /**
     * Receives the outer row index when the whole section is tapped; with a count of 1 this is
     * always 0.
     */
    private itemClickListener mClickListener;

    public void setClickListener(itemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    /**
     * The constructor replaces this empty list with the caller's list, and the same object is
     * handed to each LocalDataAdapter.
     */
    private ArrayList<HomeNewListBean> dataList = new ArrayList<>();
    /**
     * -1 means no poster has been selected since the last bind or attach; the follow button does
     * nothing while it holds -1.
     */
    int currentPosition = -1;//记录当前选中的位置
    /**
     * Replaced on every bind, so toPosition always scrolls the carousel built most recently.
     */
    private OverFlyingLayoutManager mOverFlyingLayoutManager;
    /**
     * Carousel index saved on detach and restored on attach; the parameter of onBindViewHolder and
     * the listener arguments hide this field inside those methods.
     */
    int position = 0;
    /**
     * Passed unchanged to UIutils.getServiceUrl with each poster path to build the image address.
     */
    private String adapter_to_new_play;

    public NewPlaysAdapter(Context context, LayoutHelper mLayoutHelper, ArrayList<HomeNewListBean> dataList, String adapter_to_new_play) {
        super(context, mLayoutHelper, 1);
        this.dataList = dataList;
        this.adapter_to_new_play = adapter_to_new_play;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.frag_home_new_plays, parent, false));
    }

    /**
     * Joins the star names with "·" and adds the "主演:" prefix; for stars A and B the result is
     * "主演:A·B", and an empty list gives "" with no prefix.
     */
    private String getListString(ArrayList<StarBean> datas) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < datas.size(); i++) {
            buffer.append(datas.get(i).getName());
            if (i != datas.size() - 1) {
                buffer.append("·");
            }
        }
        if (datas.size() == 0) {
            return "";
        }
        return "主演:" + buffer.toString();
    }

    /**
     * Does not call super.onBindViewHolder, so SubAdapter's layout params and its row click
     * listener are not applied here.
     */
    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        final TextView layout_title = holder.itemView.findViewById(R.id.layout_title);
        final TextView layout_date = holder.itemView.findViewById(R.id.layout_date);
        final TextView layout_content = holder.itemView.findViewById(R.id.layout_content);
        final TextView text_collection = holder.itemView.findViewById(R.id.text_collection);

        // The header first shows the item at the bound position, which is 0 because the section
        // has a single row. A subscribe value of "1" in any letter case counts as followed.
        if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {//收藏
            text_collection.setText("已追剧");
            text_collection.setSelected(true);//为了设置xml的selected
        } else {
            text_collection.setText("追剧");
            text_collection.setSelected(false);//为了设置xml的selected
        }

        layout_date.setText(dataList.get(position).getShow_date() + "开播");
        layout_content.setText(getListString(dataList.get(position).getStars()));
        text_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only once a poster is selected and its index still fits the list. It sends
                // the new state through LikeHelper, then updates the item's flag so later rebinds
                // and the page listener show the same state.
                if (currentPosition != -1 && dataList.size() > currentPosition) {
                    if ("1".equalsIgnoreCase(dataList.get(currentPosition).getSubscribe())) {
                        // 不追剧
                        new LikeHelper().updateFollowLikes(dataList.get(currentPosition).getId(), "0");
                        dataList.get(currentPosition).setSubscribe("0");
                        text_collection.setText("追剧");
                        text_collection.setSelected(false);//为了设置xml的selected
                    } else {
                        // 追剧
                        new LikeHelper().updateFollowLikes(dataList.get(currentPosition).getId(), "1");
                        dataList.get(currentPosition).setSubscribe("1");
                        text_collection.setText("已追剧");
                        text_collection.setSelected(true);//为了设置xml的selected
                    }
                }
            }
        });
        layout_title.setText(dataList.get(position).getTitle());
        RecyclerView recycler_view_library = holder.itemView.findViewById(R.id.recycler_view_library);
        // Replaces any listener that SubAdapter would set, so a tap on the row goes to
        // mClickListener without the double-click filter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.itemClick(position);
                }
            }
        });
        mOverFlyingLayoutManager = new OverFlyingLayoutManager(0.85f, 0, 0);
        // At most four posters are laid out in the stack at once.
        mOverFlyingLayoutManager.setMaxVisibleItemCount(4);
        final LocalDataAdapter adapter = new LocalDataAdapter(dataList, adapter_to_new_play);
        // Since -1 never equals a poster index, the first tap after a bind goes through the
        // "different poster" branch, which updates only the header and neither scrolls nor opens
        // details.
        currentPosition = -1;//adapter刷新，强制刷新一次
        recycler_view_library.setAdapter(adapter);
        recycler_view_library.setLayoutManager(mOverFlyingLayoutManager);
        recycler_view_library.addOnScrollListener(new CenterScrollListener());
        // A settled swipe selects the page's show, and the size check skips any index beyond the
        // list.
        mOverFlyingLayoutManager.setOnPageChangeListener(new OverFlyingLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (dataList.size() > position) {
                    layout_title.setText(dataList.get(position).getTitle());
                    layout_date.setText(dataList.get(position).getShow_date() + "开播");
                    layout_content.setText(getListString(dataList.get(position).getStars()));
                    if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {
                        text_collection.setText("已追剧");
                        text_collection.setSelected(true);//为了设置xml的selected
                    } else {
                        text_collection.setText("追剧");
                        text_collection.setSelected(false);//为了设置xml的selected
                    }
                }
            }
        });
        // A tap on a different poster scrolls to it (unless nothing was selected yet) and updates
        // the header. A second tap on the same poster also opens its details. Example: with show 2
        // selected, tapping 3 scrolls to 3; tapping 3 again starts FilmDetailsActivity with show
        // 3's id.
        adapter.setOnItemClickListener(new itemClickListener() {
            @Override
            public void itemClick(int position) {
                if (currentPosition != position) {
                    //currentPosition != -1 排除刚进页面、用户还未滑动的情况
                    if (currentPosition != -1) {
                        toPosition(position);
                    }
                    currentPosition = position;
                    if (dataList.size() > position) {
                        layout_title.setText(dataList.get(position).getTitle());
                        layout_date.setText(dataList.get(position).getShow_date() + "开播");
                        layout_content.setText(getListString(dataList.get(position).getStars()));
                        if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {
                            text_collection.setText("已追剧");
                            text_collection.setSelected(true);//为了设置xml的selected
                        } else {
                            text_collection.setText("追剧");
                            text_collection.setSelected(false);//为了设置xml的selected
                        }
                    }
                } else {
                    currentPosition = position;
                    if (dataList.size() > position) {
                        layout_title.setText(dataList.get(position).getTitle());
                        layout_date.setText(dataList.get(position).getShow_date() + "开播");
                        layout_content.setText(getListString(dataList.get(position).getStars()));
                        if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {
                            text_collection.setText("已追剧");
                            text_collection.setSelected(true);//为了设置xml的selected
                        } else {
                            text_collection.setText("追剧");
                            text_collection.setSelected(false);//为了设置xml的selected
                        }
                    }
                    // Details are opened only from the same-poster branch, so each poster needs
                    // one tap to select it and a second to open it.
                    Intent intent = new Intent();
                    intent.setClass(NewPlaysAdapter.this.mContext, FilmDetailsActivity.class);
                    intent.putExtra("id", dataList.get(position).getId());
                    NewPlaysAdapter.this.mContext.startActivity(intent);
                    // Logs the "home3_hj_new_plays" event through MobclickAgent after the details
                    // page is launched.
                    MobclickAgent.onEvent(NewPlaysAdapter.this.mContext, "home3_hj_new_plays");
                }
            }
        });
    }

    /**
     * Used both for the outer row tap and for poster taps, where the argument is the poster's
     * index in dataList.
     */
    public interface itemClickListener {
        void itemClick(int position);
    }

    /**
     * Poster adapter for the carousel; it shares the outer list and reports taps to the header
     * logic in onBindViewHolder.
     */
    class LocalDataAdapter extends RecyclerView.Adapter<LocalDataAdapter.ViewHolder> {

        private ArrayList<HomeNewListBean> dataList = new ArrayList<>();
        /**
         * Public so that onViewAttachedToWindow can replay a tap through it.
         */
        public itemClickListener itemClickListener;
        private String adapter_to_new_play;

        public LocalDataAdapter(ArrayList<HomeNewListBean> dataList, String adapter_to_new_play) {
            this.dataList = dataList;
            this.adapter_to_new_play = adapter_to_new_play;
        }

        public void setOnItemClickListener(itemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pile_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Loads each poster with Glide using the outer adapter's context, from the address
            // UIutils.getServiceUrl builds from adapter_to_new_play and the item's pic.
            Glide.with(mContext).load(UIutils.getServiceUrl(adapter_to_new_play, dataList.get(position).getPic())).into(holder.imageView);
            // The holder's click listener is set once in its constructor, so the tag carries the
            // index the view is bound to now.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            RoundedImageView imageView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are dropped while no listener is set or when NoDoubleClickUtils
                        // reports a double click.
                        if (itemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                            itemClickListener.itemClick((Integer) v.getTag());
                        }
                    }
                });
            }
        }
    }

    /**
     * Smooth-scrolls the latest carousel so that the poster at the given index becomes the
     * selected page.
     */
    private void toPosition(int position) {
        VLinearSmoothScroller mLinearSmoothScroller = new VLinearSmoothScroller(mContext);
        mLinearSmoothScroller.setTargetPosition(position);
        mOverFlyingLayoutManager.startSmoothScroll(mLinearSmoothScroller);
    }

    /**
     * Saves the carousel's current index before the section leaves the window. If any step throws,
     * position keeps its earlier value.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        try {
            if (holder.itemView instanceof LinearLayout) {
                RecyclerView recycler_view_library = holder.itemView.findViewById(R.id.recycler_view_library);
                OverFlyingLayoutManager layoutManager = (OverFlyingLayoutManager) recycler_view_library.getLayoutManager();
                position = layoutManager.getCurrentPosition();
            }
        } catch (Exception e) {
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.itemView instanceof LinearLayout) {
                RecyclerView recycler_view_library = holder.itemView.findViewById(R.id.recycler_view_library);
                // Restores the saved poster and replays a click on it so the header matches; the
                // selection is cleared first so the replay only updates the header.
                recycler_view_library.scrollToPosition(position);
                currentPosition = -1;
                // The replay runs only once a bind has attached a LocalDataAdapter with its
                // listener, and it uses the index saved on the last detach.
                if (recycler_view_library.getAdapter() != null && ((LocalDataAdapter) recycler_view_library.getAdapter()).itemClickListener != null) {
                    ((LocalDataAdapter) recycler_view_library.getAdapter()).itemClickListener.itemClick(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
