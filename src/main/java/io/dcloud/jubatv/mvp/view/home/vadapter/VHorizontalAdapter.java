/*
 * Supplies one row to a vlayout DelegateAdapter, and that row is a horizontally scrolling
 * RecyclerView showing SpecialItemBean entries through a HotItemAdapter. The constructors store
 * the data list, the URL string, the layout helper and the click listeners, and every bind hands
 * them to a new inner adapter. Each bind also installs a new LinearLayoutManager, which would lose
 * the horizontal scroll position. To keep it, onViewDetachedFromWindow saves the first visible
 * item and its pixel offset in position and xOffset, and onViewAttachedToWindow scrolls back to
 * them.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class VHorizontalAdapter extends DelegateAdapter.Adapter<MainViewHolder> {


    private Context mContext;
    /**
     * Keeps the caller's list reference rather than a copy, and every inner adapter built in
     * onBindViewHolder receives this same list.
     */
    private List<SpecialItemBean> data;
    private HotItemAdapter.OnItemClickListener listener;
    /**
     * Stays null with the five-argument constructor until setOnMoreClickListener is called.
     */
    private HotItemAdapter.OnItemClickListener onMoreClickListener;
    private String uriService;
    private LayoutHelper mLayoutHelper;
    /**
     * One decoration instance is kept for the adapter's lifetime so onBindViewHolder can remove it
     * before adding it again; its spacing comes from UIutils.dip2px(3.0f).
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.0f));

    public VHorizontalAdapter(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemAdapter.OnItemClickListener listener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    public VHorizontalAdapter(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemAdapter.OnItemClickListener listener, HotItemAdapter.OnItemClickListener onMoreClickListener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how this row is
        // placed within the DelegateAdapter.
        return this.mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 4 is handled, which matches getItemViewType; any other type would return null.
        switch (viewType) {
            case 4:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            // A fresh manager starts at the first item on every bind; onViewAttachedToWindow
            // applies the saved position afterwards.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView_tool = holder.itemView.findViewById(R.id.recycler_view_library);
            recyclerView_tool.setLayoutManager(layoutManager);
            recyclerView_tool.setHasFixedSize(true);

            // The listener fields are read at bind time, so a later setOnMoreClickListener only
            // reaches the adapter created by the next bind.
            recyclerView_tool.setAdapter(new HotItemAdapter(mContext, data, uriService, listener,onMoreClickListener));
            // Removing first keeps the shared decoration from being registered twice when the same
            // view is rebound, which would apply its spacing twice.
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
        // Always a single row, because the whole list scrolls inside the nested horizontal
        // RecyclerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    /**
     * Scroll state that the detach callback writes and the attach callback reads; both start at 0,
     * so the first attach scrolls to the start.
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
                // If the manager has no child view at that position the result is null, and
                // xOffset keeps its previous value.
                View itemView = layoutManager.findViewByPosition(position);

                //儲存位置
                if (itemView != null) {
                    //取出layout參數
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // Measures the item's outer edge, margin included, from the list's left edge;
                    // for example, a left of -120 px with a 6 px leftMargin gives -126, meaning
                    // the item sits partly scrolled out of view.
                    xOffset = itemView.getLeft() - lp.leftMargin;
                }
            }
        } catch (Exception e) {
            // A null or non-linear layout manager lands here; the trace is printed and the
            // superclass detach still runs.
            e.printStackTrace();
        }

        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        // The superclass runs first and the saved pair is applied afterwards; before any detach
        // this pair is (0, 0).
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
