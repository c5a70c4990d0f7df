/*
 * A one-row section header that shows a title and a description, both supplied by a subclass
 * through getText and getDes. Its bind does not call super, so the row has no tap listener.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import io.dcloud.jubatv.R;

/**
 * title_activity
 * 活动
 */
public abstract class TitleActivityAdapter extends SubAdapter {

    public TitleActivityAdapter(Context context, LayoutHelper mLayoutHelper) {
        super(context, mLayoutHelper, 1);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.frag_home_activity_title, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // Full width, with height wrapping the content (MATCH_PARENT is -1 and WRAP_CONTENT is
        // -2).
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(-1, -2));

        TextView text_title = holder.itemView.findViewById(R.id.text_title);
        TextView text_des = holder.itemView.findViewById(R.id.text_des);

        text_title.setText(getText());
        text_des.setText(getDes());

    }

    /**
     * Read on every bind, so the header follows whatever the subclass returns at that moment.
     */
    protected abstract String getText();

    protected abstract String getDes();


}
