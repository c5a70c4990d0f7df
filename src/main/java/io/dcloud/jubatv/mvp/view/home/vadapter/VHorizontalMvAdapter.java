/*
 * Supplies one row to a vlayout DelegateAdapter that holds a horizontal RecyclerView of
 * SpecialItemBean entries, each shown by a HotItemMvAdapter. The item listener and the optional
 * more listener are stored, and each bind passes them with the list and URL string to a new
 * HotItemMvAdapter placed under a new horizontal LinearLayoutManager. The shared spacing
 * decoration is built from 3.5f rather than 3.0f and is re-added on each bind. Because a new
 * manager resets scrolling, detach saves the first visible position and its offset in fields, and
 * attach scrolls back to them.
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

public class VHorizontalMvAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Context mContext;
    /**
     * The caller's own list, not a copy, and each HotItemMvAdapter built on bind receives this
     * same reference.
     */
    private List<SpecialItemBean> data;
    private HotItemMvAdapter.OnItemClickListener listener;
    /**
     * Null under the five-argument constructor until setOnMoreClickListener assigns it.
     */
    private HotItemMvAdapter.OnItemClickListener onMoreClickListener;
    private String uriService;
    private LayoutHelper mLayoutHelper;
    /**
     * A single decoration reused across binds so it can be removed and added again; its spacing
     * comes from UIutils.dip2px(3.5f).
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.5f));

    public VHorizontalMvAdapter(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemMvAdapter.OnItemClickListener listener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    public VHorizontalMvAdapter(Context context, List<SpecialItemBean> dataList, String URL, LayoutHelper layoutHelper, HotItemMvAdapter.OnItemClickListener listener, HotItemMvAdapter.OnItemClickListener onMoreClickListener) {
        mContext = context;
        data = dataList;
        uriService = URL;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the constructor's helper, so the row's layout is chosen by the caller.
        return this.mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 4 inflates a view, matching getItemViewType; other types return null.
        switch (viewType) {
            case 4:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            // A new manager on each bind starts at item 0; onViewAttachedToWindow restores the
            // saved scroll.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView_tool = holder.itemView.findViewById(R.id.recycler_view_library);
            recyclerView_tool.setLayoutManager(layoutManager);
            recyclerView_tool.setHasFixedSize(true);

            // Both listeners are read here, so a listener set afterwards only applies once the row
            // is bound again.
            recyclerView_tool.setAdapter(new HotItemMvAdapter(mContext, data, uriService, listener, onMoreClickListener));
            // Removing before adding keeps the shared decoration from stacking up when the same
            // view is rebound.
            recyclerView_tool.removeItemDecoration(spaceItemDecoration);
            recyclerView_tool.addItemDecoration(spaceItemDecoration);

        }
    }

    /**
     * Only updates the field, so adapters already created keep the old listener until the next
     * bind.
     */
    public void setOnMoreClickListener(HotItemMvAdapter.OnItemClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemCount() {
        // The adapter always adds a single row; the inner list shows every entry.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    /**
     * Written on detach and read on attach; both start at 0, so the first attach scrolls to the
     * beginning.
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
                // Null if no child view is laid out at that position; xOffset then stays
                // unchanged.
                View itemView = layoutManager.findViewByPosition(position);

                //儲存位置
                if (itemView != null) {
                    //取出layout參數
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // The item's edge measured outside its left margin; for example, left -200
                    // with a 7 px margin stores -207, so the item is restored partly scrolled out
                    // of view.
                    xOffset = itemView.getLeft() - lp.leftMargin;
                }
            }
        } catch (Exception e) {
            // A null manager or a cast failure is printed here and does not stop the superclass
            // detach below.
            e.printStackTrace();
        }

        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(MainViewHolder holder) {
        // The superclass runs first, then the row scrolls to the saved position and offset, which
        // are (0, 0) before any detach.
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
