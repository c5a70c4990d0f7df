/*
 * Provides one row to a vlayout DelegateAdapter that holds a horizontally scrolling RecyclerView
 * of VideoListDateBean entries, each shown by a HotItemDataAdapter built from the list, the URL
 * string and one click listener. Each bind installs a new horizontal LinearLayoutManager and a new
 * inner adapter, and re-adds the shared spacing decoration. The row uses view type 3, so
 * getItemViewType and the switch in onCreateViewHolder must agree. The first visible position and
 * its pixel offset are saved on detach and restored on attach, and any error in those steps is
 * discarded.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListDateBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class VHorizontalDateDataAdapter extends DelegateAdapter.Adapter<MainViewHolder> {


    private Context mContext;
    /**
     * The caller's list reference, handed as is to each HotItemDataAdapter built on bind.
     */
    private List<VideoListDateBean> data;
    private HotItemDataAdapter.OnItemClickListener listener;
    private String uriService;
    private LayoutHelper mLayoutHelper;
    /**
     * Kept as one instance so the remove-then-add in onBindViewHolder targets the same object; its
     * spacing comes from UIutils.dip2px(3.0f).
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.0f));

    public VHorizontalDateDataAdapter(Context context, List<VideoListDateBean> dataList, String URL, LayoutHelper layoutHelper, HotItemDataAdapter.OnItemClickListener listener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Gives back the constructor's helper, so the caller controls where this row sits in the
        // DelegateAdapter.
        return this.mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Type 3 is the only case, and it must match getItemViewType; any other type returns
            // null.
            case 3:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            // The manager is replaced on every bind, so it starts from item 0 until
            // onViewAttachedToWindow scrolls it back.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView_tool = holder.itemView.findViewById(R.id.recycler_view_library);
            recyclerView_tool.setLayoutManager(layoutManager);
            recyclerView_tool.setHasFixedSize(true);

            // The data, URL and listener are read at bind time, so changes to these fields take
            // effect only after the row is bound again.
            recyclerView_tool.setAdapter(new HotItemDataAdapter(mContext, data, uriService, listener));
            // Taking the decoration off first means repeated binds of the same view keep exactly
            // one copy of it.
            recyclerView_tool.removeItemDecoration(spaceItemDecoration);
            recyclerView_tool.addItemDecoration(spaceItemDecoration);

        }
    }


    @Override
    public int getItemCount() {
        // One row only; all entries scroll inside the nested list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    /**
     * Scroll state shared between detach and attach; the starting pair (0, 0) shows the list from
     * its first item.
     */
    int position = 0;
    int xOffset = 0;

    @Override
    public void onViewDetachedFromWindow(MainViewHolder holder) {
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

                //取出顯示第一位置
                position = layoutManager.findFirstVisibleItemPosition();
                // If no child is laid out at that position this is null, and the old xOffset stays
                // in place.
                View itemView = layoutManager.findViewByPosition(position);

                //儲存位置
                if (itemView != null) {
                    //取出layout參數
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // Left edge minus left margin, the offset scrollToPositionWithOffset later
                    // reuses; for example, left -50 with a 5 px margin stores -55.
                    xOffset = itemView.getLeft() - lp.leftMargin;
                }
            }
        } catch (Exception e) {
        }

        // Runs whether or not saving succeeded, since the catch above drops any exception without
        // logging it.
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(MainViewHolder holder) {
        // The superclass is called before the stored pair is restored; a failure such as a
        // non-linear manager is silently ignored.
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                //重新設定位置
                layoutManager.scrollToPositionWithOffset(position, xOffset);
            }
        } catch (Exception e) {
        }
    }
}
