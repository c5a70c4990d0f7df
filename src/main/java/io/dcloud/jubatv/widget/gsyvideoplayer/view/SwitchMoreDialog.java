/*
 * Shows a full-width options sheet pinned to the bottom of the screen with three text entries and
 * reports a tap as an index. initList inflates the layout, binds each entry to a fixed index and
 * sizes the window, so it must run before show. The dialog stays open after a tap; closing it is
 * up to the listener.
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

public class SwitchMoreDialog extends Dialog {
    private TextView text_complaints;
    private TextView text_share;
    private TextView text_skip;

    /**
     * Used for inflation and by getScreenWidth, which casts it to Activity.
     */
    private Context mContext;
    private OnListItemClickListener onItemClickListener;

    public SwitchMoreDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initList(final OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_video_more_dialog, null);
        setContentView(view);
        text_skip = (TextView) view.findViewById(R.id.text_skip);
        text_complaints = (TextView) view.findViewById(R.id.text_complaints);
        text_share = (TextView) view.findViewById(R.id.text_share);

        // Indices are tied to entries, not to layout order: skip gives 0, share gives 1,
        // complaints gives 2. The listener is called without a null check, so it has to be
        // non-null.
        text_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(0);
            }
        });
        text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(1);
            }
        });
        text_complaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(2);
            }
        });
        // Width equals the display width in pixels and height is UIutils.dip2px(120), whatever the
        // content holds.
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        int screenWidth = getScreenWidth(this.mContext);
        lp.width = screenWidth;
        lp.height = UIutils.dip2px(120);
        mWindow.setAttributes(lp);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Fills DisplayMetrics from the Activity's default display; a context that is not an Activity
     * fails the cast with ClassCastException.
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
