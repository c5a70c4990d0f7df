/*
 * Pager adapter for banner pages. Holders from the supplied CBViewHolderCreator build each page
 * view once and are kept as the view's tag. A recycled view reuses its holder to bind the item at
 * the requested position.
 */
package io.dcloud.jubatv.widget.convenientbanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.jubatv.widget.convenientbanner.salvage.RecyclingPagerAdapter;

import java.util.List;

public class CBPageAdapter<T> extends RecyclingPagerAdapter {
    protected List<T> mDatas;
    protected CBViewHolderCreator holderCreator;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> mDatas) {
        this.holderCreator=holderCreator;
        this.mDatas=mDatas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        Holder holder = null;
        // The holder is stored in the view's tag so a recycled view skips createView; createHolder
        // must therefore return a Holder.
        if (convertView == null) {
            holder = (Holder<T>) holderCreator.createHolder();
            convertView = holder.createView(container.getContext());
            convertView.setTag(holder);
        } else {
            holder = (Holder<T>) convertView.getTag();
        }
        // With null or empty data the view is returned unbound; otherwise position indexes mDatas
        // directly and must be below its size.
        if (mDatas == null || mDatas.isEmpty()) return convertView;
        holder.UpdateUI(container.getContext(), position, mDatas.get(position));
        return convertView;
    }

    ;

    @Override
    public int getCount() {
        // Null data counts as zero pages.
        return mDatas == null ? 0 : mDatas.size();
    }

    ;

    /**
     * 自定义的Adapter
     */
    public static interface Holder<T> {
        /**
         * 创建View
         */
        View createView(Context context);

        /**
         * 当ViewPager切换显示的Item会调用此方法，更新UI
         *
         * @param position 当前页面
         * @param data     数据
         */
        void UpdateUI(Context context, int position, T data);
    }
}
