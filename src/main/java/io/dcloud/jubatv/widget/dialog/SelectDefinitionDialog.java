/*
 * Shows a bottom-anchored dialog that lists video entries by name, one row per SwitchVideoModel,
 * and leaves the handling of a selection to the caller's item click listener. ShowDialog builds,
 * sizes and shows a new Dialog on each call and stores it in the dialog field, so dismiss closes
 * only the most recent one. The inner adapter fills the rows straight from the List the caller
 * passed in. getScreenWidth supplies the window width and needs an Activity context to do so.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;

import java.util.List;

public class SelectDefinitionDialog {

    /**
     * Holds the last dialog that ShowDialog created; it stays null until the first call, which is
     * why dismiss checks it.
     */
    private Dialog dialog;

    /**
     * The listener receives the row position, which is also the index into videoList because
     * getItemId returns the position unchanged.
     */
    public Dialog ShowDialog(Context context, List<SwitchVideoModel> videoList, AdapterView.OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context, R.style.globalDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_definttion, null);
        dialog.setContentView(view);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        PopuWindowAdapter sAdapter = new PopuWindowAdapter(context, videoList);
        listView.setAdapter(sAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The width is set through the window attributes after setContentView, so the dialog spans
        // the full screen width in pixels rather than the theme's default width.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
     * Casts context to Activity, so an application or service context throws ClassCastException.
     * The result is the display width in pixels, for example 1080 on a 1080x1920 screen.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    class PopuWindowAdapter extends BaseAdapter {
        private Context context;
        private List<SwitchVideoModel> list;
        private ViewHolder viewHolder;

        public PopuWindowAdapter(Context context, List<SwitchVideoModel> Ulist) {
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
         * Uses the position as the id, so position 3 gives id 3.
         */
        public long getItemId(int id) {
            return id;
        }

        /**
         * @Description: 设置数据
         */
        public void setData(List<SwitchVideoModel> Ulist) {
            // Keeps the caller's reference instead of copying it, so later changes to that list
            // appear on the next redraw.
            this.list = Ulist;
            this.notifyDataSetInvalidated();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            // A new holder is made on every call and only its text view is filled. Rows are
            // recycled through convertView, so the text must be set again each time.
            viewHolder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.frag_item_param, null);
            }
            viewHolder.text1 =  (TextView) convertView.findViewById(R.id.text_name);
            viewHolder.text1.setText(list.get(position).getName());

            return convertView;
        }

        private class ViewHolder {
            private ImageView image;
            private TextView text1;
        }
    }
}
