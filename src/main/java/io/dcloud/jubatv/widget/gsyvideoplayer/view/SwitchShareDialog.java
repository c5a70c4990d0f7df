/*
 * Shows a full-width sheet pinned to the bottom of the screen with four share targets and reports
 * a tap as an index from 0 to 3. The constructor only stores the context; initList inflates the
 * layout, binds each entry to its index and sizes the window, so it has to run before show. Taps
 * do not dismiss the dialog; the listener decides that.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.uitls.UIutils;

public class SwitchShareDialog extends Dialog {
    private TextView text_py;
    private TextView text_qq;
    private TextView text_wb;
    private TextView text_wx;

    /**
     * Used for inflation and cast to Activity by getScreenWidth, so it must be an Activity.
     */
    private Context mContext;
    private OnListItemClickListener onItemClickListener;

    public SwitchShareDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    /**
     * Adds nothing, so without initList the dialog has no content view.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initList(final OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_share_dialog, null);
        setContentView(view);
        text_qq = (TextView) view.findViewById(R.id.text_qq);
        text_wx = (TextView) view.findViewById(R.id.text_wx);
        text_py = (TextView) view.findViewById(R.id.text_py);
        text_wb = (TextView) view.findViewById(R.id.text_wb);

        // The index mapping is fixed per entry: text_qq 0, text_wx 1, text_py 2, text_wb 3. Any
        // listener that switches on the index must follow this order.
        text_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(0);
            }
        });
        text_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(1);
            }
        });
        text_py.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(2);
            }
        });
        text_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(3);
            }
        });
        // Sizes the window to the full display width and a fixed height of UIutils.dip2px(120),
        // then anchors it at the bottom.
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        int screenWidth = getScreenWidth(this.mContext);
        lp.width = screenWidth;
        lp.height = UIutils.dip2px(120);
        mWindow.setAttributes(lp);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * A context that is not an Activity throws ClassCastException at the cast.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

}
