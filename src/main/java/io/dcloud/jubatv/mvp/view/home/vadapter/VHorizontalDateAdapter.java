/*
 * Provides one row to a vlayout DelegateAdapter, and that row is a horizontal RecyclerView listing
 * DayBean entries through a DateItemAdapter together with the int type given at construction. Each
 * bind installs a new horizontal LinearLayoutManager and a new DateItemAdapter, and re-adds the
 * single shared spacing decoration. Detach and attach save and restore the first visible position
 * and its pixel offset through two fields, so the scroll position survives the row leaving and
 * re-entering the window. Errors in that save and restore are caught and discarded without any
 * output.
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
import io.dcloud.jubatv.mvp.module.home.entity.DayBean;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class VHorizontalDateAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Context mContext;
    /**
     * The caller's list reference, passed unchanged to each DateItemAdapter created on bind.
     */
    private List<DayBean> data;
    private DateItemAdapter.OnItemClickListener listener;
    private LayoutHelper mLayoutHelper;
    /**
     * Passed through untouched to every DateItemAdapter; this class does not read it otherwise.
     */
    private int type;
    /**
     * One instance reused across binds so removing it before adding it again works; its spacing is
     * UIutils.dip2px(3.0f).
     */
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(UIutils.dip2px(3.0f));

    public VHorizontalDateAdapter(Context context, List<DayBean> dataList, int type, LayoutHelper layoutHelper, DateItemAdapter.OnItemClickListener listener) {
        mContext = context;
        data = dataList;
        this.type = type;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the caller's helper unchanged, so the row's placement is set by whoever builds
        // this adapter.
        return this.mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 4, the value getItemViewType returns, inflates a view; any other value gives
        // null.
        switch (viewType) {
            case 4:
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            // A new manager begins at the first item; the previous scroll state comes back through
            // onViewAttachedToWindow.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView_tool = holder.itemView.findViewById(R.id.recycler_view_library);
            recyclerView_tool.setLayoutManager(layoutManager);
            recyclerView_tool.setHasFixedSize(true);
            recyclerView_tool.setAdapter(new DateItemAdapter(mContext, data, type, listener));
            // Removing the shared decoration first stops a rebind of the same view from
            // registering it a second time.
            recyclerView_tool.removeItemDecoration(spaceItemDecoration);
            recyclerView_tool.addItemDecoration(spaceItemDecoration);

        }
    }


    @Override
    public int getItemCount() {
        // Always one row; the nested list holds every DayBean.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    /**
     * Saved by the detach callback and applied by the attach callback; starting at 0 means the
     * first display scrolls to the beginning.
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
                // Null when nothing is laid out at that position; xOffset then keeps whatever
                // value it had.
                View itemView = layoutManager.findViewByPosition(position);

                //儲存位置
                if (itemView != null) {
                    //取出layout參數
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    // Outer left edge of the first visible item, including its margin; for
                    // example, left -80 with leftMargin 4 stores -84.
                    xOffset = itemView.getLeft() - lp.leftMargin;
                }
            }
        } catch (Exception e) {
        }

        // Reached even if saving threw, because the catch above discards the exception without
        // logging.
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(MainViewHolder holder) {
        // After the superclass call, the stored position and offset are applied; any exception,
        // such as a null manager, is dropped silently.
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
