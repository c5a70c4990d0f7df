/*
 * A one-row title header with text from getText, an optional icon taken from getDrawables and an
 * optional "more" link shown when isShowArrow is true. A tap on the link that passes the
 * double-click filter calls the no-argument itemClick. The bind sets its own full-width,
 * wrap-height layout params instead of calling super.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;

/**
 * title_one
 */
public abstract class TitleAdapter extends SubAdapter {


    /**
     * Has no argument because the header has a single tap target, the "more" link.
     */
    public interface itemClickListener {
        void itemClick();

    }

    private TitleAdapter.itemClickListener mClickListener;

    public void setClickListener(TitleAdapter.itemClickListener itemClickListener) { //设置监听
        mClickListener = itemClickListener;
    }


    public TitleAdapter(Context context, LayoutHelper mLayoutHelper) {
        super(context, mLayoutHelper, 1);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.frag_home_all_item_common_title_one, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(-1, -2));
        TextView new_more = holder.itemView.findViewById(R.id.new_more);
        TextView text_title = holder.itemView.findViewById(R.id.text_title);
        ImageView image_type = holder.itemView.findViewById(R.id.image_type);
        text_title.setText(getText());
        // Only the first drawable is used, and a null or empty array hides the icon.
        int[] drawables = getDrawables();
        if (drawables != null && drawables.length > 0)
            image_type.setImageDrawable(mContext.getResources().getDrawable(drawables[0]));
        else
            image_type.setVisibility(View.GONE);
        if (isShowArrow()) {
            new_more.setVisibility(View.VISIBLE);
        } else {
            new_more.setVisibility(View.GONE);
        }
        // The listener is set even when the link is hidden, and a view with visibility GONE
        // receives no taps.
        new_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mClickListener.itemClick();
                }
            }
        });
    }

    protected abstract String getText();

    /**
     * Only element 0 is read; any further entries are ignored.
     */
    protected abstract int[] getDrawables();

    protected abstract boolean isShowArrow();
}
