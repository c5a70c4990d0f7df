/*
 * Binds a single clickable section row, inflated from frag_home_change_it, and forwards taps on it
 * to an optional itemClickListener. The context, layout helper and stored mContext come through
 * SubAdapter, and each subclass must supply a text value through getText.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;

import io.dcloud.jubatv.R;

public abstract class ChangeItAdapter  extends SubAdapter{

    /**
     * Optional; while it is null, taps on the row do nothing.
     */
    private itemClickListener mClickListener;
    public  void setClickListener(itemClickListener clickListener){
            this.mClickListener = clickListener;

    }

    protected abstract String getText();

    public ChangeItAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, 1);

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false borrows its layout params, while RecyclerView attaches the
        // view itself.
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.frag_home_change_it,parent,false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // A fresh listener is set on every bind and replaces any earlier one on a recycled view.
        // It reads mClickListener at click time, so a listener set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener!=null){
                    mClickListener.itemClick();
                }

            }
        });
    }

    public interface itemClickListener{
            void  itemClick();

    }

}
