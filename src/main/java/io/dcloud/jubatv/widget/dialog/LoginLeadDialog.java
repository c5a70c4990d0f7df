/*
 * Builds a full-height login dialog with phone and password fields, a send-code text, quick-login
 * icons read from user preferences, and a tip text linking to agreement and privacy pages. Builder
 * collects listeners first. create then inflates one of two layouts, wires the views and returns
 * the dialog without showing it, keeping the inflated views in public fields for the caller.
 * Builder.dismiss closes the dialog and clears LoginDialogUtil.isLoginIng. Cancelling the dialog
 * instead posts a cancel message on the default EventBus.
 */
package io.dcloud.jubatv.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uuzuche.lib_zxing.DisplayUtil;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.login.entity.LoginFastBean;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.TextViewUtil;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginLeadDialog extends Dialog {

    /**
     * A theme of 0 makes Dialog fall back to the context's default dialog theme.
     */
    public LoginLeadDialog(Context context) {
        super(context, 0);
    }

    public LoginLeadDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Precondition: context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static class Builder {
        /**
         * These public view fields are filled only by create and stay null until it runs.
         */
        public TextView text_area;
        public EditText edit_phone;
        public EditText edit_password;
        public  TextView tv_send_sms;
        public ImageView close_image;
        private Context context;
        Gson gson = new Gson();
        /**
         * Holds the dialog from the most recent create call; Builder.dismiss acts on it.
         */
        public LoginLeadDialog dialog;
        /**
         * Must be set before create, which attaches it once to bt_login, text_area and
         * tv_send_sms. The listener has to tell these views apart by their id.
         */
        private View.OnClickListener onClickListener;
        /**
         * Read when an icon is tapped, so it may be set after create but must be set before the
         * first tap.
         */
        private OnDialogClickListener itemsOnClick;

        public interface OnDialogClickListener {
            void onConfirmBtnClick(int position, int Open_Type);
        }

        public Builder(Context context) {
            this.context = context;
        }
        public void setClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @SuppressLint("InflateParams")
        public LoginLeadDialog create(int type,boolean cancelable,String title) {
            LayoutInflater inflater = LayoutInflater.from(context);
            dialog = new LoginLeadDialog(context, R.style.dialog_style);

            View frag;

            if(type == 1){
                frag = inflater.inflate(R.layout.view_dialog_login_lead, null);
            }else {
                frag = inflater.inflate(R.layout.view_dialog_login_lead_full, null);
            }

            dialog.setContentView(frag);

            //设置窗口全屏
            Window window = dialog.getWindow();
            // FLAG_FULLSCREEN hides the status bar while the dialog is shown. The window takes the
            // screen width and MATCH_PARENT height, anchored at the bottom.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            android.view.WindowManager.LayoutParams layoutParams = (android.view.WindowManager.LayoutParams) window.getAttributes();
            layoutParams.width = getScreenWidth(context);

            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            // cancelable controls only cancelling by a touch outside the window; back-key
            // cancelling keeps Dialog's default.
            dialog.setCanceledOnTouchOutside(cancelable);

            text_area = frag.findViewById(R.id.text_area);
            edit_phone = frag.findViewById(R.id.edit_phone);
            // IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening its full-screen edit view in
            // landscape, so the dialog's own fields stay visible while typing.
            edit_phone.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            edit_password = frag.findViewById(R.id.edit_password);
            edit_password.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            TextView text_tip = frag.findViewById(R.id.text_tip);
            tv_send_sms = frag.findViewById(R.id.tv_send_sms);
            // Resets the send-code view to enabled, with its default label, each time create runs.
            tv_send_sms.setEnabled(true);
            tv_send_sms.setText("获取验证码");
            close_image = frag.findViewById(R.id.close_image);
            TextView text_title = frag.findViewById(R.id.text_title);

            RelativeLayout grid_rl = frag.findViewById(R.id.grid_rl);
            LinearLayout item_container_ly = frag.findViewById(R.id.item_container_ly);
            // grid_rl stays hidden unless the stored list parses to more than two entries.
            grid_rl.setVisibility(View.GONE);
            item_container_ly.removeAllViews();
            String fast_list =  UserPrefHelperUtils.getInstance().getAuthAllowLogin();

            if(!UIutils.isEmpty(fast_list)){
                List<LoginFastBean> dataList = gson.fromJson(fast_list, new TypeToken<List<LoginFastBean>>(){}.getType());

                if(dataList != null && dataList.size() > 0){

                    // The count includes entries of open type 0 or 1, which get no icon. For
                    // example, types [0, 1, 3] make the grid visible with a single icon.
                    if(dataList.size() > 2){
                        grid_rl.setVisibility(View.VISIBLE);
                    }

                    for(int i = 0;i<=dataList.size()-1;i++){
                        if(dataList.get(i).getOpen_type() != 0 && dataList.get(i).getOpen_type() != 1){

                            View contentView;

                            if(type == 1){
                                contentView = LayoutInflater.from(context).inflate(R.layout.item_login_lead_type1, null);
                            }else {
                                contentView = LayoutInflater.from(context).inflate(R.layout.item_login_lead_type2, null);
                            }

                            ImageView image_iv = contentView.findViewById(R.id.image_iv);
                            // Gives each icon a left margin of 38 dp, converted to pixels.
                            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) image_iv.getLayoutParams(); //取控件image_iv当前的布局参数
                            linearParams.setMargins(DisplayUtil.dip2px(context, 38), 0, 0, 0);
                            image_iv.setLayoutParams(linearParams);

                            // Only the open type picks the icon here; the entry's image field is
                            // not read. An unmatched type keeps the layout's default image.
                            if(dataList.get(i).getOpen_type() == 3){
                                image_iv.setImageResource(R.drawable.ic_img_fast_wx);
                            }else if(dataList.get(i).getOpen_type() == 4){
                                image_iv.setImageResource(R.drawable.ic_img_fast_wb);
                            }else if(dataList.get(i).getOpen_type() == 2){
                                image_iv.setImageResource(R.drawable.ic_img_fast_qq);
                            }

                            int Open_type = dataList.get(i).getOpen_type();
                            int finalI = i;
                            image_iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog stays open after an icon tap. finalI is the index
                                    // in the full parsed list, so for types [1, 3, 2] the second
                                    // icon reports (2, 2).
                                    itemsOnClick.onConfirmBtnClick(finalI,Open_type);
                                }
                            });

                            item_container_ly.addView(contentView);
                        }
                    }
                }
            }

            // An empty title keeps the text the layout already has; any other title replaces it.
            if(!title.isEmpty()){
                text_title.setText(""+title);
            }

            // If no listener was set before create, these three views get no click handler at all.
            if (null != onClickListener) {
                frag.findViewById(R.id.bt_login).setOnClickListener(onClickListener);
                text_area.setOnClickListener(onClickListener);
                tv_send_sms.setOnClickListener(onClickListener);
            }

            // onCancel fires when the dialog is cancelled, as by the back key or a touch outside,
            // but not when dismiss() is called. So Builder.dismiss never posts this message.
            // Subscribers receive a Message whose what is DIALOG_SET_CANCEL.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                        Message msg = new Message();
                        msg.what = UserPrefHelperUtils.DIALOG_SET_CANCEL;
                        EventBus.getDefault().post(msg);
                }
            });

            int colorLogin = context.getResources().getColor(R.color.color_FF7690);

            // In login_tips_text, the two listed phrases are coloured color_FF7690 and made
            // clickable. Each opens a web page under the configured base address.
            TextViewUtil.setTextViewFormatString(
                    text_tip,
                    context.getString(R.string.login_tips_text),//登录
                    new String[]{ "用户协议", "隐私政策" },//定义样式
                    new int[]{ colorLogin, colorLogin },//定义颜色
                    new float[]{  0.0f },//定义大小
                    new ClickableSpan[]{new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The base address is read at tap time, so a configuration change made
                            // after create still applies.
                            showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/agreement");
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Draws the link without the default underline while keeping the
                            // colour set above.
                            ds.setUnderlineText(false); //去除超链接的下划线
                        }
                    },new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/privacy");
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false); //去除超链接的下划线
                        }
                    }});

            return dialog;
        }

        /**
         * Does nothing if create never ran. Closing the dialog directly through its own dismiss
         * leaves isLoginIng unchanged; only this method clears it.
         */
        public void dismiss() {
            if (null != dialog) {
                dialog.dismiss();
                LoginDialogUtil.isLoginIng = false;
            }
        }

        /**
         * Opens WebDetailsActivity with the webUrl extra and an empty title. No new-task flag is
         * added, so context is expected to be an Activity.
         */
        private void showWebActivity(String url) {

            Intent intent = new Intent();
            intent.putExtra("webUrl",url);
            intent.putExtra("title", "");
            intent.setClass(context, WebDetailsActivity.class);
            context.startActivity(intent);
        }

        /**
         * 设置快捷登录图标被点击的接口
         */
        public void setItemsOnClick(OnDialogClickListener itemsOnClick) {
            this.itemsOnClick = itemsOnClick;
        }

    }
}
