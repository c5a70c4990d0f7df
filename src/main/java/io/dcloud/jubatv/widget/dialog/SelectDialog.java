/*
 * Shows a full-width dialog at the bottom of the screen with a grid of VideosBean entries. Each
 * cell is labelled by its list code, or by its name when that code is empty. ShowDialog inflates
 * the layout, connects the adapter and the caller's click listener to the grid, sizes the window,
 * shows it and keeps the dialog for dismiss. The adapter reads directly from the list passed in.
 * getScreenWidth needs an Activity context to measure the width.
 */
package io.dcloud.jubatv.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog {

    /**
     * Package-visible reference to the latest dialog; each ShowDialog call replaces it, so dismiss
     * affects only the newest one.
     */
    Dialog dialog;


    public Dialog ShowDialog(Context context, ArrayList<VideosBean> videoList, AdapterView.OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context, R.style.globalDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_select_list, null);
        dialog.setContentView(view);
        // The view is a GridView; the positions passed to the listener index into videoList.
        GridView listView = (GridView) view.findViewById(R.id.listview);
        PopuWindowAdapter sAdapter = new PopuWindowAdapter(context, videoList);
        listView.setAdapter(sAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Combined with bottom gravity, the full pixel width makes the grid sit as a sheet along
        // the lower edge of the screen.
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.login_anim_style);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Casts context to Activity, so any other kind of context throws ClassCastException; returns
     * the display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    class PopuWindowAdapter extends BaseAdapter {
        private Context context;
        private List<VideosBean> list;
        private ViewHolder viewHolder;

        public PopuWindowAdapter(Context context, List<VideosBean> Ulist) {
            this.context = context;
            this.list = Ulist;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int item) {
            return list.get(item);
        }

        /**
         * The position doubles as the id, so click ids equal list indices.
         */
        public long getItemId(int id) {
            return id;
        }

        /**
         * @Description: 设置数据
         */
        public void setData(List<VideosBean> Ulist) {
            // Replaces the reference without copying and invalidates the grid so every cell
            // rebinds to the new list.
            this.list = Ulist;
            this.notifyDataSetInvalidated();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            // Recycled cells arrive through convertView, so the label is always rewritten below
            // rather than trusted from an earlier row.
            viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.frag_item_select, null);
            }
            viewHolder.text1 =  convertView.findViewById(R.id.text_name);
            // An item whose list_code is exactly "" shows its name. For example, name "Episode"
            // with code "" shows "Episode", while code "12" shows "12". A null code is not equal
            // to "", so it takes the code branch.
            if ("".equals(list.get(position).getList_code())) {
                viewHolder.text1.setText(list.get(position).getName());
            } else {
                viewHolder.text1.setText(list.get(position).getList_code());
            }

            return convertView;
        }


        private class ViewHolder {
            private ImageView image;
            private TextView text1;

        }
    }

}
