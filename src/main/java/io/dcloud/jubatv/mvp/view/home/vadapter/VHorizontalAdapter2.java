/*
 * Builds a single row whose view is a nested horizontal RecyclerView of SpecialItemBean entries,
 * each shown by a HotItemAdapter, and extends BaseAdapter, which declares the layout-helper and
 * view-holder callbacks overridden here. The constructor arguments and listeners are stored and
 * passed on each bind to a new HotItemAdapter under a new horizontal LinearLayoutManager. Because
 * that new manager resets scrolling, the first visible position and its pixel offset are saved in
 * fields on detach and restored on attach.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class VHorizontalAdapter2 extends BaseAdapter {


    private Context mContext;
    /**
     * Holds the caller's list reference as is, and every inner adapter created on bind is given
     * that same list.
     */
    private List<SpecialItemBean> data;
    private HotItemAdapter.OnItemClickListener listener;
    /**
     * Null after the five-argument constructor unless setOnMoreClickListener supplies one.
     */
    private HotItemAdapter.OnItemClickListener onMoreClickListener;
    private String uriService;
    private LayoutHelper mLayoutHelper;
    /**
     * Shared across binds so the same object can be removed and added again; its spacing is
     * UIutils.dip2px(3.0f).
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.0f));

    public VHorizontalAdapter2(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemAdapter.OnItemClickListener listener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    public VHorizontalAdapter2(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemAdapter.OnItemClickListener listener, HotItemAdapter.OnItemClickListener onMoreClickListener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so placement of the row is fixed by the
        // caller.
        return this.mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The only case is 4, which must equal the value from getItemViewType; otherwise this
        // method returns null.
        switch (viewType) {
            case 4:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            // A new manager is created on every bind and starts at item 0; the saved scroll
            // position is restored later in onViewAttachedToWindow.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView_tool = holder.itemView.findViewById(R.id.recycler_view_library);
            recyclerView_tool.setLayoutManager(layoutManager);
            recyclerView_tool.setHasFixedSize(true);

            // The current listener values are captured here, so changing onMoreClickListener later
            // has no effect until the row is bound again.
            recyclerView_tool.setAdapter(new HotItemAdapter(mContext, data, uriService, listener,onMoreClickListener));
            // The shared decoration is taken off before it is added, so rebinding the same view
            // never leaves two copies applying spacing.
            recyclerView_tool.removeItemDecoration(spaceItemDecoration);
            recyclerView_tool.addItemDecoration(spaceItemDecoration);

        }
    }
    public void setOnMoreClickListener(HotItemAdapter.OnItemClickListener onMoreClickListener)
    {
        this.onMoreClickListener=onMoreClickListener;
    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row; item count within the row is decided by
        // the inner adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    /**
     * Written by onViewDetachedFromWindow and read by onViewAttachedToWindow; the initial values 0
     * and 0 mean the list starts unscrolled.
     */
    int position = 0;
    int xOffset = 0;

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

                //取出顯示第一位置
                position = layoutManager.findFirstVisibleItemPosition();
                // Gives null when no child is laid out at that position, in which case the
                // previous xOffset is left unchanged.
                View itemView = layoutManager.findViewByPosition(position);

                //儲存位置
                if (itemView != null) {
                    //取出layout參數
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // The item's left edge minus its left margin; for example, a left of 20 px
                    // with a 6 px margin stores 14, the same kind of offset
                    // scrollToPositionWithOffset takes.
                    xOffset = itemView.getLeft() - lp.leftMargin;
                }
            }
        } catch (Exception e) {
            // Reached when the layout manager is null or is not a LinearLayoutManager; the trace
            // is printed and the superclass call below still happens.
            e.printStackTrace();
        }

        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        // The superclass runs first, then the list is scrolled to the stored position and offset,
        // which are (0, 0) until a detach has saved them.
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                //重新設定位置
                layoutManager.scrollToPositionWithOffset(position, xOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
