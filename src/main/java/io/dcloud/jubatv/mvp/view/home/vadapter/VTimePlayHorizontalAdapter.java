/*
 * Renders a list of VideoListBean entries as a single horizontally scrolling row inside a vlayout
 * DelegateAdapter. One item of type 4 is inflated from the RecyclerView layout, and each bind
 * gives its inner RecyclerView a horizontal LinearLayoutManager, a new HotTimeItemAdapter over the
 * same data list and a spacing decoration. The row's scroll place is stored in two fields when it
 * is detached and restored when it is attached again.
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
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class VTimePlayHorizontalAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private Context mContext;
    private List<VideoListBean> data;
    private LayoutHelper mLayoutHelper;
    private String uriService;

    private HotTimeItemAdapter.OnItemClickListener listener;

    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.0f));

    private HotTimeItemAdapter.OnItemClickListener onMoreClickListener;

    /**
     * Last recorded first-visible index and its left offset. Since getItemCount is fixed at 1, a
     * single pair per adapter is enough.
     */
    int position = 0;
    int xOffset = 0;

    /**
     * The sole constructor; both listeners are taken here and handed on to the inner adapter at
     * bind time.
     */
    public VTimePlayHorizontalAdapter(Context mContext, List<VideoListBean> data, String uriService, LayoutHelper mLayoutHelper, HotTimeItemAdapter.OnItemClickListener listener, HotTimeItemAdapter.OnItemClickListener onMoreClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.uriService = uriService;
        this.mLayoutHelper = mLayoutHelper;
        this.listener = listener;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter asks each sub-adapter for its LayoutHelper to lay out that adapter's
        // items, and the supplied helper is passed through unchanged.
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
            rv.setAdapter(new HotTimeItemAdapter(mContext, data, uriService, listener, onMoreClickListener));
            // The decoration object is the same on every bind, so removing it before adding keeps
            // one copy instead of widening the gaps on each rebind.
            rv.removeItemDecoration(spaceItemDecoration);
            rv.addItemDecoration(spaceItemDecoration);
        }

    }

    /**
     * Read only in onBindViewHolder, so a change reaches the row at its next bind.
     */
    public void setOnMoreClickListener(HotTimeItemAdapter.OnItemClickListener onMoreClickListener) {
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
                    // For instance, a first visible item 5 whose view reports getLeft -12 with
                    // leftMargin 0 gives position 5 and xOffset -12.
                    xOffset = firstView.getLeft() - layoutParams.leftMargin;
                }
            }
        } catch (Exception e) {
            // Swallowing the exception keeps the super call below reachable.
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
                // Before any detach this is (0, 0), the start of the list.
                manager.scrollToPositionWithOffset(position, xOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
