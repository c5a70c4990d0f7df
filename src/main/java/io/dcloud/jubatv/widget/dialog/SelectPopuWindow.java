/*
 * Presents a grid of VideosBean entries in a full-width popup window, labelling each cell with its
 * list code and passing clicks to the caller's listener. The constructor inflates the layout,
 * configures the popup and attaches the adapter. It then installs a touch listener on the root
 * view that dismisses the popup when a finger lifts outside the band between two marker views.
 * setData swaps in a new list and redraws the grid through the adapter.
 */
package io.dcloud.jubatv.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPopuWindow extends XPopupWindow {
    private View mMenuView;
    private GridView listview;
    /**
     * Mirrors the list currently shown; setData replaces it together with the adapter's list.
     */
    private List<VideosBean> videoList;
    private PopuWindowAdapter sAdapter;

    public SelectPopuWindow(Context context, ArrayList<VideosBean> videoList, AdapterView.OnItemClickListener onItemClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_dialog_select_list, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives input. The ColorDrawable with color 0 is fully
        // transparent, so only the inflated layout is visible.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        listview = (GridView) mMenuView.findViewById(R.id.listview);
        this.videoList = videoList;
        sAdapter = new PopuWindowAdapter(context, videoList);
        listview.setAdapter(sAdapter);
        // Click positions index into the list the adapter currently holds, which after setData is
        // the new list.
        listview.setOnItemClickListener(onItemClickListener);
        listview.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // Only ACTION_UP decides. y is measured in the root view's coordinates and compared with
        // the tops of pop_layout and view. For example, with tops at 300 and 900, lifting at y=120
        // or y=950 dismisses, while y=500 keeps the popup open. Returning true claims the gesture,
        // so its later events keep arriving here.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = SelectPopuWindow.this.mMenuView.findViewById(R.id.pop_layout).getTop();
                int V_Height = SelectPopuWindow.this.mMenuView.findViewById(R.id.view).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    } else if (y > V_Height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    /**
     * Updates the list held here and the adapter's list; the adapter then invalidates the grid so
     * the cells rebind.
     */
    public void setData(List<VideosBean> data) {
        videoList = data;
        if (sAdapter != null) {
            sAdapter.setData(videoList);
        }
    }


    class PopuWindowAdapter extends BaseAdapter {
        private Context context;
        private List<VideosBean> list;
        private ViewHolder viewHolder;

        public PopuWindowAdapter(Context context, List<VideosBean> Ulist) {
            this.context = context;
            this.list = Ulist;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int item) {
            return list.get(item);
        }

        @Override
        public long getItemId(int id) {
            // The position is returned as the id, so ids equal indices into the current list.
            return id;
        }

        /**
         * @Description: 设置数据
         */
        public void setData(List<VideosBean> Ulist) {
            this.list = Ulist;
            this.notifyDataSetInvalidated();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            // Labels are set on every call because convertView may be a recycled cell still
            // showing another item's text.
            viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.frag_item_param, null);

            }
            viewHolder.text1 = (TextView)convertView. findViewById(R.id.text_name);
            // Always shows the list code with no fallback to the name, so an item with an empty
            // code produces a blank cell.
            viewHolder.text1.setText(list.get(position).getList_code());
            return convertView;
        }


        private class ViewHolder {
            private ImageView image;
            private TextView text1;

        }
    }

}
