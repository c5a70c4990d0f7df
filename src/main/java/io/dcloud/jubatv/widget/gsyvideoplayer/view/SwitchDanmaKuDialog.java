/*
 * Full-screen dialog for writing a danmaku: the user types text and picks one of eight colour
 * circles, one of two text sizes and a position, and on send the dialog closes and hands those
 * choices to an OnListItemClickListener. initList must be called after construction, because it
 * inflates the layout, wires the controls, restores colour and size from UserPrefHelperUtils and
 * sizes the window. Colour and size picks are written back to the preferences at once, but the
 * position is not. A Handler shows or hides the soft keyboard 100 ms after the action that asks
 * for it.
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

public class SwitchDanmaKuDialog extends Dialog implements View.OnClickListener {

	private Context mContext;
	/**
	 * 1 opens the dialog with the keyboard requested and the settings panel as laid out; any other
	 * value opens it with the settings panel (linear_bottom) shown.
	 */
	private int type = 1;

	public SwitchDanmaKuDialog(Context context, int type) {
		super(context, R.style.dialog_style);
		this.mContext = context;
		this.type = type;
	}

	private View mMenuView;

	private OnListItemClickListener onItemClickListener;

	/**
	 * initList overwrites this parsed colour with the stored preference, and onClick sets it to 1
	 * through 8, so from then on it is a circle index, not an ARGB value.
	 */
	private int color = Color.parseColor("#FFFFFF");
	/**
	 * initList always replaces this with 38 or 28 before the send button is wired, so the listener
	 * never receives 42.
	 */
	private int text_size = 42;
	/**
	 * Stays 0 until a position icon is tapped; then it is 1 for centre, 5 for top and 4 for
	 * bottom. It is neither saved nor restored, so each dialog starts at 0.
	 */
	private int switch_center = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private LinearLayout linear_bottom;
	private TextView text_send;
	private EditText text_edit;
	private ImageView image_danmaku;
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
	/**
	 * what 0 makes the edit field focusable, focuses it and asks the input method to show the
	 * keyboard; what 1 hides the keyboard for that field.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					text_edit.setFocusable(true);
					text_edit.setFocusableInTouchMode(true);
					text_edit.requestFocus();
					text_edit.findFocus();
					InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(text_edit, 0); //显示输入状态
					break;
				case 1:
					hideSoftKeyboard(mContext, text_edit);
					break;
            }
        }
    };

	/**
	 * 初始化dialog
	 * @param onItemClickListener
	 */
	public void initList(OnListItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
		mMenuView = LayoutInflater.from(mContext).inflate(R.layout.switch_video_danmaku_dialog, null);
		setContentView(mMenuView); // 布局给dialog
		// A touch released above the top of view_center dismisses the dialog: with view_center's
		// top at 600 px, releasing at y = 400 closes it and releasing at y = 700 does not.
		// Returning true consumes every event on the root view.
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent event) {
		        // 触摸dialog之外的位置事件触发
		        int height = mMenuView.findViewById(R.id.view_center).getTop();
		        int y = (int) event.getY();
		        if (event.getAction() == MotionEvent.ACTION_UP) {
		            if (y < height) {
		            	dismiss();
		            }
		        }
		        return true;
		    }
		});
		linear_bottom = (LinearLayout) mMenuView.findViewById(R.id.linear_bottom);
		text_send = (TextView) mMenuView.findViewById(R.id.text_send);
		text_edit = (EditText) mMenuView.findViewById(R.id.text_edit);
		image_danmaku = (ImageView) mMenuView.findViewById(R.id.image_danmaku);
		circle1 = (CicleView) mMenuView.findViewById(R.id.circle1);
		circle2 = (CicleView) mMenuView.findViewById(R.id.circle2);
		circle3 = (CicleView) mMenuView.findViewById(R.id.circle3);
		circle4 = (CicleView) mMenuView.findViewById(R.id.circle4);
		circle5 = (CicleView) mMenuView.findViewById(R.id.circle5);
		circle6 = (CicleView) mMenuView.findViewById(R.id.circle6);
		circle7 = (CicleView) mMenuView.findViewById(R.id.circle7);
		circle8 = (CicleView) mMenuView.findViewById(R.id.circle8);
		text_size_1 = (TextView) mMenuView.findViewById(R.id.text_size_1);
		text_size_2 = (TextView) mMenuView.findViewById(R.id.text_size_2);
		image_center = (ImageView) mMenuView.findViewById(R.id.image_center);
		image_top = (ImageView) mMenuView.findViewById(R.id.image_top);
		image_bottom = (ImageView) mMenuView.findViewById(R.id.image_bottom);
		// Values 1 through 8 select the matching circle; any other stored value leaves no circle
		// selected, but that number is still what send passes on.
		color = UserPrefHelperUtils.getInstance().getDanmaKuColor();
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
				//发送弹幕，拒绝空内容和链接
				if (text_edit.getText().toString().equalsIgnoreCase("")){
					ToastUtil.show("请先填写要发布的内容!");
				}else if (text_edit.getText().toString().contains("http://") ||
						text_edit.getText().toString().contains(".com") ||
						text_edit.getText().toString().contains(".cn")){
					ToastUtil.show("请不要发送链接地址");
				}else {
					// The dialog is dismissed before the listener runs, and the text is read from
					// the field again for the callback.
					dismiss();
					onItemClickListener.onItemClick(text_edit.getText().toString(),text_size,color,switch_center);
				}
			}
		});
		image_danmaku.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Showing the settings panel also hides the keyboard after 100 ms; hiding the
				// panel does not bring the keyboard back.
				if (linear_bottom.getVisibility() == View.GONE){
					linear_bottom.setVisibility(View.VISIBLE);
					image_danmaku.setImageResource(R.drawable.icon_barrage_set_yes);
					handler.sendEmptyMessageDelayed(1, 100);
				}else {
					linear_bottom.setVisibility(View.GONE);
					image_danmaku.setImageResource(R.drawable.icon_barrage_set_no);
				}
			}
		});
		// Only a stored size of 38 highlights the first option; any other value, including one
		// never saved, falls to the second option and 28.
		if (UserPrefHelperUtils.getInstance().getDanmaKuSize() == 38){
			text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
			text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
			text_size = 38;
		}else{
			text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
			text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
			text_size = 28;
		}

		// 设置我弹出的位置
		Window dialogWindow = getWindow();
		// The window is made full screen, as wide as the display in pixels, full height, and
		// anchored to the bottom.
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = getScreenWidth(mContext); // 宽度
		lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.BOTTOM);
		// The 100 ms delay posts the keyboard request after initList has returned rather than from
		// inside it.
		if (type == 1){
			handler.sendEmptyMessageDelayed(0, 100);
			image_danmaku.setImageResource(R.drawable.icon_barrage_set_no);
		}else {
			image_danmaku.setImageResource(R.drawable.icon_barrage_set_yes);
			linear_bottom.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException; the width comes from
	 * the default display's metrics, in pixels.
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	/**
	 * 隐藏虚拟键盘
	 *
	 * @param context  上下文
	 * @param editText 输入框
	 */
	public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText editText) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the edit field's window token, so the field must be attached to a window for the
		// hide request to reach it.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
	@Override
	public void onClick(View v) {
		// A circle tap clears all eight before marking the tapped one, so at most one is selected,
		// and it saves the index at once. Each size option swaps the two highlight colours and
		// saves 38 or 28. Each position icon resets all three images to unselected before marking
		// itself.
		switch (v.getId()){
			case R.id.circle1:
				color = 1;
				normalCicle();
				circle1.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle2:
				color = 2;
				normalCicle();
				circle2.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle3:
				color = 3;
				normalCicle();
				circle3.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle4:
				color = 4;
				normalCicle();
				circle4.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle5:
				color = 5;
				normalCicle();
				circle5.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle6:
				color = 6;
				normalCicle();
				circle6.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle7:
				color = 7;
				normalCicle();
				circle7.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.circle8:
				color = 8;
				normalCicle();
				circle8.setclick(true);
				UserPrefHelperUtils.getInstance().setDanmaKuColor(color);
				break;
			case R.id.text_size_1:
				text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
				text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
				text_size = 38;
				UserPrefHelperUtils.getInstance().setDanmaKuSize(text_size);
				break;
			case R.id.text_size_2:
				text_size_1.setTextColor(mContext.getResources().getColor(R.color.bp_color_r12));
				text_size_2.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
				text_size = 28;
				UserPrefHelperUtils.getInstance().setDanmaKuSize(text_size);
				break;
			case R.id.image_center:
				normalImage();
				image_center.setImageResource(R.drawable.icon_location_normal_yes);
				switch_center = 1;
				break;
			case R.id.image_top:
				normalImage();
				image_top.setImageResource(R.drawable.icon_location_on_yes);
				switch_center = 5;
				break;
			case R.id.image_bottom:
				normalImage();
				image_bottom.setImageResource(R.drawable.icon_location_under_yes);
				switch_center = 4;
				break;
		}
	}
	/**
	 * Clears the selected state on every circle; onClick calls it before marking the new choice.
	 */
	private void normalCicle() {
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
	 * Resets all three position icons to their unselected images.
	 */
	private void normalImage() {
		image_center.setImageResource(R.drawable.icon_location_normal_no);
		image_top.setImageResource(R.drawable.icon_location_on_no);
		image_bottom.setImageResource(R.drawable.icon_location_under_no);
	}
	public interface OnListItemClickListener {
		/**
		 * size is 38 or 28, color is the stored or tapped circle number, and center is 0, 1, 4 or
		 * 5 as set by the position icons.
		 */
		void onItemClick(String text, int size,int color,int center);
	}
}
