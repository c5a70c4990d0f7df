/*
 * Shows a bottom sheet of quick-login icons built from a JSON list kept in user preferences, and
 * reports which icon was tapped. ShowDialog reads the stored string and parses it with Gson into
 * LoginFastBean entries. It inflates one row for each entry whose open type is not 0 or 1 and adds
 * the rows to item_container_ly. Tapping an icon closes the sheet and passes that entry's list
 * index and open type to the listener. A close image closes the sheet with no callback. GAdapter
 * renders the same entries for an adapter-backed view, using the same icon rules.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uuzuche.lib_zxing.DisplayUtil;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.login.entity.LoginFastBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

public class LoginFastDialog {

    /**
     * Assigned on every ShowDialog call and read only when an icon is tapped, so the latest call's
     * listener receives taps from any open sheet.
     */
    private OnDialogClickListener itemsOnClick;

    /**
     * One Gson instance is reused for each parse of the stored list.
     */
    Gson gson = new Gson();

    public interface OnDialogClickListener {
        /**
         * position is the index in the full parsed list, skipped entries included, not the row's
         * place in the sheet.
         */
        void onConfirmBtnClick(int position, int Open_Type);
    }

    public Dialog ShowDialog(final Context context, boolean cancelable, OnDialogClickListener itemsOnClick) {

        final Dialog dialog = new Dialog(context, R.style.globalDialog);

        this.itemsOnClick = itemsOnClick;
        if (cancelable) {
            dialog.setCancelable(cancelable);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_login_fast, null);
        dialog.setContentView(view);

        ImageView image_close = view.findViewById(R.id.image_close);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        LinearLayout item_container_ly = view.findViewById(R.id.item_container_ly);
        // Clears the container so that only rows built from the current preference value appear.
        item_container_ly.removeAllViews();
        String fast_list =  UserPrefHelperUtils.getInstance().getAuthAllowLogin();

        // An empty stored value leaves the container empty, so only the static layout and the
        // close image show. A string that is not valid JSON makes fromJson throw
        // JsonSyntaxException.
        if(!UIutils.isEmpty(fast_list)){
            List<LoginFastBean> dataList = gson.fromJson(fast_list, new TypeToken<List<LoginFastBean>>(){}.getType());

            if(dataList != null && dataList.size() > 0){

                for(int i = 0;i<dataList.size();i++){
                    // Entries with open type 0 or 1 get no row. For example, types [1, 3, 2]
                    // produce two rows, for indexes 1 and 2.
                    if(dataList.get(i).getOpen_type() != 0 && dataList.get(i).getOpen_type() != 1){
                        View contentView = LayoutInflater.from(context).inflate(R.layout.frag_item_login_fast, null);
                        TextView text_name = contentView.findViewById(R.id.text_name);
                        ImageView image_icon = contentView.findViewById(R.id.image_icon);
                        LinearLayout item_ly = contentView.findViewById(R.id.item_ly);
                        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) item_ly.getLayoutParams(); //取控件item_ly当前的布局参数
                        // Gives each row's item_ly a left margin of 38 dp, converted to pixels for
                        // this screen.
                        linearParams.setMargins(DisplayUtil.dip2px(context, 38), 0, 0, 0);
                        item_ly.setLayoutParams(linearParams);

                        if(dataList.get(i) != null){
                            text_name.setText(dataList.get(i).getName());
                            // A nonzero image field is used directly as a drawable resource id.
                            // With 0, the open type picks the icon: 3 gives ic_img_fast_wx, 4
                            // gives ic_img_fast_wb and 2 gives ic_img_fast_qq. Any other type
                            // keeps the layout's default image.
                            if(dataList.get(i).getImage() == 0){
                                if(dataList.get(i).getOpen_type() == 3){
                                    image_icon.setImageResource(R.drawable.ic_img_fast_wx);
                                }else if(dataList.get(i).getOpen_type() == 4){
                                    image_icon.setImageResource(R.drawable.ic_img_fast_wb);
                                }else if(dataList.get(i).getOpen_type() == 2){
                                    image_icon.setImageResource(R.drawable.ic_img_fast_qq);
                                }
                            }else {
                                image_icon.setImageResource(dataList.get(i).getImage());
                            }
                        }

                        // Copied into locals so the anonymous listener keeps this iteration's
                        // values. With types [1, 3, 2], tapping the second row reports (2, 2).
                        int Open_type = dataList.get(i).getOpen_type();
                        int finalI = i;
                        image_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                LoginFastDialog.this.itemsOnClick.onConfirmBtnClick(finalI,Open_type);
                            }
                        });

                        item_container_ly.addView(contentView);
                    }

                }
            }
        }


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Same window setup as LoginDialog: full screen width in pixels, bottom gravity and
        // login_anim_style animation.
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.login_anim_style);
        dialogWindow.setAttributes(lp);
        //将属性设置给窗体
        dialog.show();//显示对话框
        return dialog;

    }

    /**
     * Precondition: context must be an Activity, or the cast throws ClassCastException.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * A BaseAdapter over LoginFastBean entries that uses frag_item_login_fast rows and the same
     * icon choice as ShowDialog. It attaches no click handling and does not filter out open types
     * 0 and 1.
     */
    class GAdapter extends BaseAdapter {

        private Context context;
        private List<LoginFastBean> list;
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public GAdapter(Context context, List<LoginFastBean> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Replaces the list and calls notifyDataSetInvalidated, which tells attached views that
         * the old data is no longer valid.
         */
        public void setData(List<LoginFastBean> datas) {
            this.list = datas;
            notifyDataSetInvalidated();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {

            viewHolder = new ViewHolder();

            View contentView = convertView;
            if (contentView == null) {
                contentView = LayoutInflater.from(this.context).inflate(R.layout.frag_item_login_fast, null);
            }

            viewHolder.textName = (TextView) contentView.findViewById(R.id.text_name);
            viewHolder.image_icon = (ImageView) contentView.findViewById(R.id.image_icon);

            if(list.get(i) != null) {
                viewHolder.textName.setText(list.get(i).getName());

                if(list.get(i).getImage() == 0){
                    if(list.get(i).getOpen_type() == 3){
                        viewHolder.image_icon.setImageResource(R.drawable.ic_img_fast_wx);
                    }else if(list.get(i).getOpen_type() == 4){
                        viewHolder.image_icon.setImageResource(R.drawable.ic_img_fast_wb);
                    }else if(list.get(i).getOpen_type() == 2){
                        viewHolder.image_icon.setImageResource(R.drawable.ic_img_fast_qq);
                    }
                }else {
                    viewHolder.image_icon.setImageResource(list.get(i).getImage());
                }
            }

            return contentView;
        }

        private class ViewHolder {
            private TextView textName;
            private ImageView image_icon;
        }

    }


}
