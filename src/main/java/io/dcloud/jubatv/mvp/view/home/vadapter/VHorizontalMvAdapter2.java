/*
 * Shows a list of SpecialItemBean entries as one horizontally scrolling row. The adapter reports a
 * single item, inflates a RecyclerView layout for it, and on each bind gives that inner
 * RecyclerView three things: a horizontal LinearLayoutManager, a fresh HotItemMvAdapter over the
 * shared data list, and one reused spacing decoration. The position and xOffset fields hold the
 * row's scroll state. They are written when the row leaves the window and read when it returns, so
 * a row scrolled away and back keeps its place.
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

public class VHorizontalMvAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<SpecialItemBean> data;
    private LayoutHelper mLayoutHelper;
    private String uriService;

    private HotItemMvAdapter.OnItemClickListener listener;

    /**
     * Created once and reused on every bind, so the remove call in onBindViewHolder finds the same
     * object by reference.
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.5f));

    private HotItemMvAdapter.OnItemClickListener onMoreClickListener;

    /**
     * Saved first-visible index and left offset for the inner row. Both start at 0, so the first
     * attach shows the list from its start. One pair is enough because getItemCount is always 1.
     */
    int position = 0;
    int xOffset = 0;

    public VHorizontalMvAdapter2(Context mContext, List<SpecialItemBean> data, String uriService, LayoutHelper mLayoutHelper, HotItemMvAdapter.OnItemClickListener listener) {
        this.mContext = mContext;
        this.data = data;
        this.uriService = uriService;
        this.mLayoutHelper = mLayoutHelper;
        this.listener = listener;
    }

    /**
     * Only this constructor sets the more-click listener. With the other one it stays null unless
     * setOnMoreClickListener runs before the row is bound.
     */
    public VHorizontalMvAdapter2(Context mContext, List<SpecialItemBean> data, String uriService, LayoutHelper mLayoutHelper,
                                 HotItemMvAdapter.OnItemClickListener listener, HotItemMvAdapter.OnItemClickListener onMoreClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.uriService = uriService;
        this.mLayoutHelper = mLayoutHelper;
        this.listener = listener;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));
        else return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView rv = holder.itemView.findViewById(R.id.recycler_view_library);
            rv.setLayoutManager(layoutManager);
            rv.setHasFixedSize(true);
            // A new inner adapter is built on every bind with the listeners current at that
            // moment, so a later setOnMoreClickListener only reaches the row at its next bind.
            rv.setAdapter(new HotItemMvAdapter(mContext, data, uriService, listener, onMoreClickListener));
            // Removing first leaves exactly one copy of the spacing on a rebound RecyclerView;
            // adding alone would stack another copy each time.
            rv.removeItemDecoration(spaceItemDecoration);
            rv.addItemDecoration(spaceItemDecoration);
        }

    }

    public void setOnMoreClickListener(HotItemMvAdapter.OnItemClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        //Holder中是RecyclerView时，记录当前的横向滚动位置
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();

                position = manager.findFirstVisibleItemPosition();
                View firstView = manager.findViewByPosition(position);
                if (firstView != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstView.getLayoutParams();
                    // Example: if the first visible item is 3, its view reports getLeft -30 and
                    // its left margin is 10, then position becomes 3 and xOffset becomes -40.
                    xOffset = firstView.getLeft() - layoutParams.leftMargin;
                }
            }
        } catch (Exception e) {
            // Any exception here, such as from a layout manager of another type, is only logged,
            // so the super call below still runs.
            e.printStackTrace();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //Holder中是RecyclerView时，恢复之前记录的滚动位置
        try {
            if (holder.itemView instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) holder.itemView;
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // Reapplies the saved pair, e.g. (3, -40) from the detach example, so item 3 sits
                // at the leading edge shifted 40 px to the left.
                manager.scrollToPositionWithOffset(position, xOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
