/*
 * Binds SpecialItemBean entries into a horizontal row of cards, with an optional footer card at
 * the end that acts as a "more" button. The footer exists when the list had five or more items at
 * construction, or when setIsLoadMore turns it on. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all check that same flag, so the footer stays at the
 * last position. Card clicks go through this adapter's onClick with the position from the view
 * tag, while footer clicks go to the separate more-listener with position 0.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HotItemMvAdapter extends RecyclerView.Adapter<HotItemMvAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private String uriService;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives footer clicks only; it stays null when none is passed, and footer clicks then do
     * nothing.
     */
    private OnItemClickListener OnMoreClickListener;
    private List<SpecialItemBean> dataList = new ArrayList<>();

    /**
     * Footer states read by bindFooterItem; mLoadMoreStatus starts at STATUS_LOADING.
     */
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = -1;
    public static final int STATUS_ERROR = -2;
    public static final int STATUS_DISMISS = -3;
    protected int mLoadMoreStatus = STATUS_LOADING;
    private boolean mIsLoadMore = true;
    /**
     * Negative so it cannot clash with the value 1 that getItemViewType returns for normal cards.
     */
    private static final int TYPE_FOOTER = -1;


    public HotItemMvAdapter(Context context, List<SpecialItemBean> data, String url,
                            OnItemClickListener onItemClickListener, OnItemClickListener onMoreClickListener) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        this.mContext = context;
        this.uriService = url;
        this.mOnItemClickListener = onItemClickListener;
        if (onMoreClickListener != null) OnMoreClickListener = onMoreClickListener;
        // Example: 5 items give a footer and 6 positions; 4 items give no footer and 4 positions.
        if (dataList.size() >= 5) {
            mIsLoadMore = true;
        } else {
            mIsLoadMore = false;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (mIsLoadMore && viewType == TYPE_FOOTER) {
            // The footer type is only honoured while load-more is on, matching getItemViewType.
            return onCreateFooterViewHolder(parent);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_item_mv, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // Only normal cards get this adapter as listener; the footer holder sets its own in
            // its constructor.
            view.setOnClickListener(this);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Checking the flag again keeps a footer type from being bound while load-more is off.
        if (mIsLoadMore && getItemViewType(position) == TYPE_FOOTER) {
            bindFooterItem(holder);
        } else {
            onBindViewHolderle(holder, position);
        }
    }

    /**
     * Only STATUS_DISMISS hides the footer and only STATUS_LOADING shows it; the other states
     * leave its visibility as it was.
     */
    protected void bindFooterItem(ViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_DISMISS:
                holder.itemView.setVisibility(View.GONE);
                break;
            case STATUS_LOADING:
                holder.itemView.setVisibility(View.VISIBLE);
                break;
            case STATUS_ERROR:
                break;
            case STATUS_PREPARE:
                break;
            case STATUS_EMPTY:
                break;
            default:
                break;
        }
    }

    /**
     * Binds one normal card. The position works as a data index because the footer, when present,
     * always comes after the last data item.
     */
    private void onBindViewHolderle(final ViewHolder holder, final int position) {
        SpecialItemBean itemBean = dataList.get(position);
        holder.text_title.setText(dataList.get(position).getName());
        holder.text_content.setText(dataList.get(position).getTitle());
        // The type badge shows only when the item's category id matches, ignoring case, the MV
        // category id held by UserPrefHelperUtils.
        if (itemBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getMvCategoryId())) {
            holder.image_type.setVisibility(View.VISIBLE);
        } else {
            holder.image_type.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(UIutils.getServiceUrl(uriService, dataList.get(position).getPic())).
                centerCrop().placeholder(R.drawable.ic_img_demo_mb).into(holder.image_view);
        // onClick casts this tag back to Integer to report the position.
        holder.itemView.setTag(position);
    }


    public ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.footer_view_horizontal_mv, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Extends the card holder so it fits the adapter's generic type; footer binding never touches
     * the card fields.
     */
    class FooterViewHolder extends HotItemMvAdapter.ViewHolder {
        public FooterViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnMoreClickListener != null) {
                        // Reports position 0 together with the footer view, not the footer's real
                        // position.
                        OnMoreClickListener.onItemClick(itemView, 0);
                    }
                }
            });
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Changing this changes the item count and the footer position, and nothing here notifies the
     * RecyclerView, so the caller has to refresh it.
     */
    public void setIsLoadMore(boolean isLoadMore) {
        this.mIsLoadMore = isLoadMore;
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    //这是把View 添加到 RecyclerView的类型
    @Override
    public int getItemViewType(int position) {
        // While load-more is on, the last position is the footer; with 3 items that is position 3
        // of a count of 4.
        if (mIsLoadMore && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (mIsLoadMore) {
            // An empty list gets no footer either, so nothing is drawn.
            return dataList.size() == 0 ? 0 : dataList.size() + 1;
        }
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_title;
        public TextView text_content;
        public RoundedImageView image_view;
        public ImageView image_type;

        public ViewHolder(View v) {
            super(v);
            text_title = v.findViewById(R.id.text_title);
            text_content = v.findViewById(R.id.text_content);
            image_type = v.findViewById(R.id.image_type);
            image_view = v.findViewById(R.id.image_view);
        }
    }

}
