/*
 * Title bar widget that inflates layout_common into itself and styles its title from XML
 * attributes. Clicks on the "more" text reach a listener only when at least one second has passed
 * since the last forwarded click.
 */
package io.dcloud.jubatv.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.jubatv.R;

public class CommonLayout extends FrameLayout implements View.OnClickListener {

    private View view;
    private TextView tv_title;
    private String textContent;
    private int textColor;
    private int textSize;

    public CommonLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public CommonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initView because initView applies them; title text is null
        // when common_content is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLayout);
        textContent = typedArray.getString(R.styleable.CommonLayout_common_content);
        textColor = typedArray.getColor(R.styleable.CommonLayout_common_color, getResources().getColor(R.color.bp_color_r1));
        textSize = typedArray.getDimensionPixelSize(R.styleable.CommonLayout_common_textSize, 12);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout and returns this layout itself, so view
        // is this CommonLayout.
        view = LayoutInflater.from(context).inflate(R.layout.layout_common, this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        tv_title.setText(textContent);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv_title.setTextColor(textColor);
        tv_more.setOnClickListener(this);
    }

    public void setText(String s) {
        if(tv_title != null) {
            tv_title.setText(s);
        }
    }

    /**
     * Minimum gap in milliseconds between forwarded clicks; public, so callers may change it.
     */
    public int MIN_CLICK_DELAY_TIME = 1000;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (listener != null) {
            // Example: a click at 5000 forwards and sets lastClickTime to 5000; one at 5800 (gap
            // 800) is dropped; one at 6001 forwards. Clicks while no listener is set leave
            // lastClickTime unchanged.
            if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                listener.onClickMoreListener();
            }
        }
    }

    public onClickMoreListener listener;

    public interface onClickMoreListener {
        void onClickMoreListener();
    }

    /**
     * Passing null stops forwarding clicks.
     */
    public void setListener(onClickMoreListener listener) {
        this.listener = listener;
    }
}
