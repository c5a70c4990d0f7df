/*
 * Shows a full-width popup with a list of strings and forwards item taps to the listener given at
 * construction. The adapter shows each string in a row layout, and setData swaps the list, then
 * resizes the ListView to at most four rows through setHeights. A touch listener on the root view
 * closes the popup when a tap is released above the pop_layout block or below the view element.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.dcloud.jubatv.R;

import java.util.List;

public class ListPopuWindow extends XPopupWindow {
    private ListView listview;
    private List<String> mlist;
    private View mMenuView;
    private PopuWindowAdapter sAdapter;
    public ListPopuWindow(Context context, List<String> list, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_dialog_list, null);
        setContentView(mMenuView);
        //PopuWindow的宽和高   这里是PopuWindow填充屏幕
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input, and the ColorDrawable with alpha 0 gives a
        // background with no visible color.
        setFocusable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        listview = mMenuView.findViewById(R.id.listview);
        mlist=list;
        sAdapter = new PopuWindowAdapter(context, mlist);
        listview.setAdapter(sAdapter);
        listview.setOnItemClickListener(itemClickListener);
        listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取PopuWindow顶部图
                int height=mMenuView.findViewById(R.id.pop_layout).getTop();
                // Both bounds are read on every touch, so they follow the current layout; the list
                // area lies between them.
                int bottom=mMenuView.findViewById(R.id.view).getTop();
                //获取点击事件的坐标，这里指的是在当前在View高度的坐标轴
                int y=(int) event.getY();
                // With the pop_layout top at 300 and the view top at 700, a release at y 200 or
                // 750 dismisses, while 500 keeps the popup open.
                if(event.getAction()==MotionEvent.ACTION_UP){
                        //当点击位置在PopuWindow的高度之外，关闭
                        if(y<height){
                            dismiss();
                        }else {
                            if (y>bottom){
                                dismiss();
                            }
                        }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
    }

    /**
     * 设置窗口最大高度
     */
    public void setHeights(int height) {
        // Caps the list at four rows: for height 6 it measures items 0 to 3, and with 40px rows
        // sets the ListView to 160px; for height 2 it sums two rows to 80px. The value must not
        // exceed the adapter's item count, since getView reads list.get(i).
        if (height >= 4) {
            int totalHeight = 0;
            for (int i = 0; i < 4; i++) {
                // listitem是Listview的子项布局
                View listItem = sAdapter.getView(i, null, listview);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listview.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = totalHeight ;
            listview.setLayoutParams(layoutParams);
        } else {
            int totalHeight = 0;
            for (int i = 0; i < height; i++) {
                // listitem是Listview的子项布局
                View listItem = sAdapter.getView(i, null, listview);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listview.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = totalHeight;
            listview.setLayoutParams(layoutParams);
        }
    }

    /**
     * The list size drives setHeights, so an empty list gives a zero-height ListView.
     */
    public void setData(List<String> list){
        this.mlist=list;
        if(sAdapter!=null){
            sAdapter.setData(list);
            setHeights(mlist.size());
        }
    }
    class PopuWindowAdapter extends BaseAdapter {
        private List<String> list;
        private PopuWindowAdapter.ViewHolder viewHolder;
        private Context context;

        public PopuWindowAdapter(Context context, List<String> list) {
            this.context=context;
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int i) {
            return list.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public void setData(List<String> list){
            this.list=list;
            this.notifyDataSetInvalidated();
        }
        /**
         * A passed-in view is reused with only its text_name label rewritten, so a recycled row
         * shows the string at the current position.
         */
        public View getView(int position, View view, ViewGroup viewGroup) {
            viewHolder = new ViewHolder();
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.frag_item_param, null);
            }
            viewHolder.text1 = (TextView) view.findViewById(R.id.text_name);
            viewHolder.text1.setText(list.get(position));
            return view;
        }
        private class ViewHolder{
            private ImageView image;
            private TextView text1;
        }
    }
}
