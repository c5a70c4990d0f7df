/*
 * A one-row header with a title, an optional top banner image and a "more" link. The banner is
 * loaded with Glide from topImage, showing a placeholder drawable until it loads. Both tap targets
 * report to one listener: 0 for the banner and 1 for the link, each after the double-click filter.
 * This bind sets no layout params and does not call super.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

/**
 * title_two
 */
public abstract class TitleSpecialAdapter extends SubAdapter {

    /**
     * The argument tells which part was tapped, 0 for the banner and 1 for "more", not a row
     * index.
     */
    public interface itemClickListener {
        void itemClick(int position);
    }

    private itemClickListener mClickListener;

    public void setClickListener(itemClickListener itemClickListener) { //设置监听
        mClickListener = itemClickListener;
    }


    public TitleSpecialAdapter(Context context, LayoutHelper mLayoutHelper) {
        super(context, mLayoutHelper, 1);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.frag_home_all_item_common_title_two, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        TextView new_more = holder.itemView.findViewById(R.id.new_more);
        TextView text_title = holder.itemView.findViewById(R.id.text_title);
        RoundedImageView image_top_bg = holder.itemView.findViewById(R.id.image_top_bg);
        text_title.setText(getText());
        if (isShowTopImage()) {
            image_top_bg.setVisibility(View.VISIBLE);
        } else {
            image_top_bg.setVisibility(View.GONE);
        }
        // The image is loaded even when isShowTopImage hides the banner.
        Glide.with(mContext).load(topImage()).placeholder(R.drawable.ic_img_demo_mb).into(image_top_bg);
        image_top_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mClickListener.itemClick(0);
                }
            }
        });
        new_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    // Code 1 marks the "more" link, so the listener can tell it from the banner's
                    // 0.
                    mClickListener.itemClick(1);
                }
            }
        });
    }

    protected abstract String getText();

    /**
     * Passed to Glide as the load source for the banner.
     */
    protected abstract String topImage();

    protected abstract boolean isShowTopImage();
}
