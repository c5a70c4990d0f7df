/*
 * Wraps a list of tag data and builds one view per item on request; notifyDataChanged runs the
 * single callback that the owning layout registered.
 */
package io.dcloud.jubatv.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Gives a TagFlowLayout its tag views. notifyDataChanged makes the layout build all tags again.
 */
public abstract class TagAdapter<T> {

    /**
     * Held as given; a null list counts as empty.
     */
    private final List<T> mTagDatas;
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Does nothing until the adapter has been set on a layout.
     */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    /**
     * Package-private and holds a single callback: only the layout that set it last is notified.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
