/*
 * A bottom-anchored, full-screen-width dialog for composing a danmaku (bullet comment) and picking
 * its color, text size and screen position. initList must be called once, before the dialog is
 * shown, because it inflates the layout, binds every view, restores the saved color index and size
 * from UserPrefHelperUtils, and sizes the window. A Handler on the creating thread shows or hides
 * the soft keyboard 100 ms after it is asked to. Color taps and size taps are written back to
 * preferences as they happen, while the position choice lives only in this instance. Send
 * validates the text, dismisses the dialog, and passes text, size, color index and position code
 * to the OnListItemClickListener.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.CicleView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

public class SwitchDanmuDialog extends Dialog implements View.OnClickListener {
    private View mMenuView;
    private Context mContext;
    /**
     * Chooses the opening mode: 1 opens with the keyboard raised, and any other value opens with
     * the settings panel visible instead.
     */
    private int type=1;
    private LinearLayout linear_bottom;
    private TextView text_send;
    private EditText text_edit;
    private CicleView circle1;
    private CicleView circle2;
    private CicleView circle3;
    private CicleView circle4;
    private CicleView circle5;
    private CicleView circle6;
    private CicleView circle7;
    private CicleView circle8;
    private TextView text_size_1;
    private TextView text_size_2;
    private ImageView image_center;
    private ImageView image_top;
    private ImageView image_bottom;
    private ImageView image_danmaku;
    /**
     * Starts as a packed ARGB value, but initList replaces it with the saved color index. From
     * then on it holds a small index, 1 to 8 for the eight circles, and that index is what is sent
     * and saved.
     */
    private int color=  Color.parseColor("#FFFFFF");
    /**
     * Only 38 or 28 after initList runs. The initial 42 is never reported, because initList always
     * overwrites it.
     */
    private int text_size=42;
    /**
     * Position code passed to the listener: 0 until a position icon is tapped, then 1 for center,
     * 5 for top and 4 for bottom. It is not persisted, so each new dialog starts at 0.
     */
    private int switch_center=0;
    private OnListItemClickListener  onItemClickListener;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so
     * messages must be posted from and handled on that UI thread. Message 0 shows the keyboard on
     * text_edit and message 1 hides it; other values are ignored.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // 打开键盘
                    text_edit.setFocusable(true);
                    text_edit.setFocusableInTouchMode(true);
                    text_edit.requestFocus();
                    text_edit.findFocus();
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE );
                    inputManager.showSoftInput( text_edit, 0 );
                    break;
                case 1:
                    // 隐藏键盘
                    hideSoftKeyboard(mContext,text_edit);
                    break;
            }
        }
    };


    /**
     * Stores the context for inflation, resources and the screen-width lookup. That context is
     * later cast to Activity, so it must be one.
     */
    public SwitchDanmuDialog(Context mContext, int type) {
        super(mContext, R.style.dialog_style);
        this.mContext = mContext;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Must run before show(); until it does, every view field and onItemClickListener stays null.
     * Calling it again re-inflates the layout and replaces the content view.
     */
    public void initList(final OnListItemClickListener  onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.switch_video_danmu_dialog, null);
        setContentView(mMenuView);
        // Every touch on the root view is consumed. A touch that lifts above the top edge of
        // view_center closes the dialog, so the area above that marker acts as an outside-tap
        // region.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                int centOfHeight = mMenuView.findViewById(R.id.view_center).getTop();
                int currentY = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //判断当前Y轴是否在弹出框内
                    if (currentY< centOfHeight) {
                        SwitchDanmuDialog.this.dismiss();
                    }
                }
                return true;
            }
        });
        linear_bottom= mMenuView.findViewById(R.id.linear_bottom);
        text_send=mMenuView.findViewById(R.id.text_send);
        text_edit=mMenuView.findViewById(R.id.text_edit);
        image_danmaku=mMenuView.findViewById(R.id.image_danmaku);
        circle1=mMenuView.findViewById(R.id.circle1);
        circle2=mMenuView.findViewById(R.id.circle2);
        circle3=mMenuView.findViewById(R.id.circle3);
        circle4=mMenuView.findViewById(R.id.circle4);
        circle5=mMenuView.findViewById(R.id.circle5);
        circle6=mMenuView.findViewById(R.id.circle6);
        circle7=mMenuView.findViewById(R.id.circle7);
        circle8=mMenuView.findViewById(R.id.circle8);
        text_size_1=mMenuView.findViewById(R.id.text_size_1);
        text_size_2=mMenuView.findViewById(R.id.text_size_2);
        image_center=mMenuView.findViewById(R.id.image_center);
        image_top=mMenuView.findViewById(R.id.image_top);
        image_bottom=mMenuView.findViewById(R.id.image_bottom);
        // Restores the saved color index. Values 1 to 8 mark the matching circle via
        // setclick(true); any other value marks none but is still sent as-is on send.
        color= UserPrefHelperUtils.getInstance().getDanmaKuColor();
        switch (color){
            case 1:
                circle1.setclick(true);
                break;
            case 2:
                circle2.setclick(true);
                break;
            case 3:
                circle3.setclick(true);
                break;
            case 4:
                circle4.setclick(true);
                break;
            case 5:
                circle5.setclick(true);
                break;
            case 6:
                circle6.setclick(true);
                break;
            case 7:
                circle7.setclick(true);
                break;
            case 8:
                circle8.setclick(true);
                break;
        }
        circle1.setOnClickListener(this);
        circle2.setOnClickListener(this);
        circle3.setOnClickListener(this);
        circle4.setOnClickListener(this);
        circle5.setOnClickListener(this);
        circle6.setOnClickListener(this);
        circle7.setOnClickListener(this);
        circle8.setOnClickListener(this);
        text_size_1.setOnClickListener(this);
        text_size_2.setOnClickListener(this);
        image_center.setOnClickListener(this);
        image_top.setOnClickListener(this);
        image_bottom.setOnClickListener(this);
        text_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a toast and keeps the dialog open. Whitespace-only text is not
                // empty and passes this check.
                if(text_edit.getText().toString().equalsIgnoreCase("")){
                    ToastUtil.show("\u8bf7\u5148\u586b\u5199\u8981\u53d1\u5e03\u7684\u5185\u5bb9!");
                    return;
                }else {
                    if(text_edit.getText().toString().contains("http://")
                            ||text_edit.getText().toString().contains(".com")
                            ||text_edit.getText().toString().contains(".cn")){
                        ToastUtil.show("\u8bf7\u4e0d\u8981\u53d1\u9001\u94fe\u63a5\u5730\u5740");
                    }else{
                        // Dismisses before calling back. Example: saved color 3, saved size 38 and
                        // the top icon tapped give onItemClick(text, 38, 3, 5).
                        dismiss();
                        onItemClickListener.onItemClick(text_edit.getText().toString(),text_size,color,switch_center);
                    }
                }
            }
        });
        image_danmaku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the settings panel. Opening it also posts message 1 to hide the keyboard
                // after 100 ms, so the panel is not covered; closing it leaves the keyboard alone.
                if(linear_bottom.getVisibility()==View.GONE){
                    linear_bottom.setVisibility(View.VISIBLE);
                    image_danmaku.setImageResource(R.drawable.icon_barrage_set_yes);
                    handler.sendEmptyMessageDelayed(1,100);
                }else{
                    linear_bottom.setVisibility(View.GONE);
                    image_danmaku.setImageResource(R.drawable.icon_barrage_set_no);
                }
            }
        });
        // A stored size of exactly 38 selects the first size option. Any other stored value,
        // including one never saved, selects the second option and sets 28.
        if(UserPrefHelperUtils.getInstance().getDanmaKuSize()==38){
            text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
            text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
            text_size=38;
        }else {
            text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
            text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
            text_size=28;
        }
        // Stretches the window to the full screen width and full height, bottom-aligned, with
        // FLAG_FULLSCREEN set so the status bar is hidden while it shows.
        Window dialogWindow = this.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Mode 1 raises the keyboard after a 100 ms delay instead of inline, so the request runs
        // after initList and the caller's following UI-thread work have finished. The panel's
        // visibility is left as the layout defines it.
        if(type==1){
            handler.sendEmptyMessageDelayed(0,100);
            image_danmaku.setImageResource(R.drawable.icon_barrage_set_no);
        }else{
            image_danmaku.setImageResource(R.drawable.icon_barrage_set_yes);
            linear_bottom.setVisibility(View.VISIBLE);
        }
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Reads the default display's width in pixels through the Activity's WindowManager.
        // Passing a non-Activity context throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Asks the input method to close whatever keyboard belongs to editText's window. If the view
     * is not attached, its window token is null and the request has no window to act on.
     */
    public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText editText)
    {
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        // Handles every control that was registered with this as its listener in initList. Size
        // and color choices are saved to preferences at once; position choices are not.
        switch (view.getId()) {
            case R.id.text_size_1:
                text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
                text_size=38;
                UserPrefHelperUtils.getInstance().setDanmaKuSize(text_size);
                break;
            case R.id.text_size_2:
                text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
                text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                text_size=28;
                UserPrefHelperUtils.getInstance().setDanmaKuSize(text_size);
                break;
            case R.id.image_center:
                // normalImage resets all three position icons first, so only the tapped one shows
                // its selected drawable.
                normalImage();
                image_center.setImageResource(R.drawable.icon_location_normal_yes);
                switch_center=1;
                break;
            case R.id.image_top:
                normalImage();
                image_top.setImageResource(R.drawable.icon_location_on_yes);
                switch_center=5;
                break;
            case R.id.image_bottom:
                normalImage();
                image_bottom.setImageResource(R.drawable.icon_location_under_yes);
                switch_center=4;
                break;
            case R.id.circle1:
                color=1;
                // Color cases clear all eight circles, mark the tapped one and save its index.
                // Example: tapping circle6 sets color to 6 and stores 6.
                normalCicle();
                circle1.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle2:
                color=2;
                normalCicle();
                circle2.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle3:
                color=3;
                normalCicle();
                circle3.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle4:
                color=4;
                normalCicle();
                circle4.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle5:
                color=5;
                normalCicle();
                circle5.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle6:
                color=6;
                normalCicle();
                circle6.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle7:
                color=7;
                normalCicle();
                circle7.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
            case R.id.circle8:
                color=8;
                normalCicle();
                circle8.setclick(true);
                UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
                break;
        }
    }
    //恢复其他的图片
    private void normalImage(){
        image_center.setImageResource(R.drawable.icon_location_normal_no);
        image_top.setImageResource(R.drawable.icon_location_on_no);
        image_bottom.setImageResource(R.drawable.icon_location_under_no);
    }

    /**
     * Passes false to setclick on all eight circles, so that a following setclick(true) leaves
     * exactly one circle marked.
     */
    private void normalCicle(){
        circle1.setclick(false);
        circle2.setclick(false);
        circle3.setclick(false);
        circle4.setclick(false);
        circle5.setclick(false);
        circle6.setclick(false);
        circle7.setclick(false);
        circle8.setclick(false);
    }
    /**
     * 弹出框的点击回调
     */
    public interface  OnListItemClickListener {
        /**
         * The last parameter receives switch_center (0, 1, 4 or 5), and color receives the 1 to 8
         * index rather than an ARGB value.
         */
        void onItemClick(String text, int size, int color, int type);
    }

}
