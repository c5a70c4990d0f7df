/*
 * Shows a horizontal row of SpecialItemBean cards, with an optional trailing footer that acts as a
 * "more" button. Whether the footer exists depends on mIsLoadMore, which is set from the list size
 * at construction and can be changed through setIsLoadMore. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all check it, so the extra last position becomes the
 * footer. Card taps go through the adapter's own onClick, using the position stored in the view
 * tag, while footer taps go to the separate more listener. Each card's progress label, category
 * icon and score visibility depend on which stored category id the item matches.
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

public class HotItemAdapter extends RecyclerView.Adapter<HotItemAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The adapter's own copy of the caller's list. A null list leaves it empty, and then no footer
     * is shown either.
     */
    private List<SpecialItemBean> dataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives footer taps only, always with position 0. If it stays null, footer taps do nothing.
     */
    private OnItemClickListener OnMoreClickListener;
    private String uriService;


    /**
     * 当前状态
     */
    protected  int mLoadMoreStatus = STATUS_LOADING;
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = -1;
    public static final int STATUS_ERROR = -2;
    public static final int STATUS_DISMISS = -3;

    private boolean mIsLoadMore = true;

    /**
     * Cards use view type 1, so this value marks only the footer.
     */
    private static final int TYPE_FOOTER = -1; //说明是带有Footer的

    private String fullSuffix = "集全";
    private String updatePrefix = "更新至";
    private String episodeSuffix = "集";
    private String issueSuffix = "期";
    private String noScoreText = "暂无";
    private String emptyPrefix = "";

    public HotItemAdapter(Context mContext, List<SpecialItemBean> mlist, String mUriService, OnItemClickListener mListener, OnItemClickListener moreLister) {
        dataList.clear();
        if (mlist != null) {
            dataList.addAll(mlist);
        }
        this.mContext = mContext;
        uriService = mUriService;
        this.mOnItemClickListener = mListener;

        if (moreLister != null) {
            OnMoreClickListener = moreLister;
        }

        // A footer appears only from five items up. For example, 5 items give 6 positions with the
        // footer at position 5, while 4 items give no footer.
        if (dataList.size() >= 5) {
            mIsLoadMore = true;
        } else {
            mIsLoadMore = false;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Footer holders return here, before the card click listener is set, so footer taps reach
        // only the listener wired in FooterViewHolder.
        if (mIsLoadMore && viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_horizontal_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The early return keeps onBindViewHolder_Expand from reading dataList at the footer
        // position, which equals dataList.size().
        if (mIsLoadMore && getItemViewType(position) == TYPE_FOOTER) {
            bindFooterItem(holder);
            return;
        }

        onBindViewHolder_Expand(holder, position);
    }

    /**
     * Only LOADING and DISMISS change the footer's visibility; PREPARE, ERROR, EMPTY and any other
     * value leave it as it was.
     */
    protected void bindFooterItem(final ViewHolder holder) {

        switch (mLoadMoreStatus) {
            case STATUS_PREPARE:
                break;
            case STATUS_LOADING:
                //正在加载
                holder.itemView.setVisibility(View.VISIBLE);
                break;
            case STATUS_ERROR:
                break;
            case STATUS_EMPTY:
                break;
            case STATUS_DISMISS:
               holder.itemView.setVisibility(View.GONE);
         break;
            default:
                break;
        }
    }



    private void onBindViewHolder_Expand(ViewHolder holder, int position) {



        SpecialItemBean videoListBean = dataList.get(position);

        holder.mTextView.setText(dataList.get(position).getName());
        holder.text_pf.setText(dataList.get(position).getScore());
        // category_id is the receiver of each comparison here, so it must not be null. The first
        // stored id that matches decides the progress label and the type icon, which shows only
        // for the MV category.
        if((videoListBean.getCategory_id()).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
            holder.text_num.setVisibility(View.GONE);
            holder.image_type.setVisibility(View.GONE);

        }else if((videoListBean.getCategory_id()).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
            holder.image_type.setVisibility(View.GONE);
            holder.text_num.setVisibility(View.VISIBLE);
            // For example, latest 12 of total 12 shows "12" with fullSuffix, while latest 8 of 12
            // shows updatePrefix, "8" and episodeSuffix.
            if(videoListBean.getLatest_item().equalsIgnoreCase(videoListBean.getTotal_item())){
                holder.text_num.setText(emptyPrefix+videoListBean.getLatest_item()+fullSuffix);
            }else {
                holder.text_num.setText(updatePrefix+videoListBean.getLatest_item()+episodeSuffix);
            }


        }else if((videoListBean.getCategory_id()).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
            holder.image_type.setVisibility(View.GONE);
            holder.text_num.setVisibility(View.VISIBLE);
            holder.text_num.setText(updatePrefix+videoListBean.getLatest_item()+issueSuffix);

        }else if((videoListBean.getCategory_id()).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getMvCategoryId())){
            holder.image_type.setVisibility(View.VISIBLE);
            holder.text_num.setVisibility(View.GONE);
        }  else {
            holder.text_num.setVisibility(View.GONE);
        }




        // The score is compared as text, so only exactly "0.0" becomes noScoreText.
        if("0.0".equalsIgnoreCase(videoListBean.getScore())){
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(noScoreText);
        }else {
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(videoListBean.getScore());
        }

        // Runs last, so game items always end with the score hidden.
        if((videoListBean.getCategory_id()).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
            holder.text_pf.setVisibility(View.GONE);
        }
        // centerCrop fills the rounded image view, and the placeholder shows until the cover
        // arrives.
        Glide.with(mContext)
                .load(UIutils.getServiceUrl(uriService,dataList.get(position).getPic()))
                .centerCrop()
                .placeholder(R.drawable.ic_img_demo)
                .into(holder.image_view);
        // The tag is read back by onClick as the card's position, and it is refreshed on every
        // bind of a recycled view.
        holder.itemView.setTag(position);

    }

    /**
     * A FooterViewHolder is also a ViewHolder, so it fits this adapter's holder type; its click
     * wiring lives in its constructor.
     */
    public ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        FooterViewHolder footerViewHolder = new FooterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view_horizontal, parent, false));





        return footerViewHolder;
    }



    /**
     * This changes both the item count and the view types, so the caller must notify the adapter
     * for RecyclerView to pick up the change.
     */
    public void setIsLoadMore(boolean loadMore) {
        mIsLoadMore = loadMore;
    }
    @Override
    public void onClick(View v) {
        // Card taps within the NoDoubleClickUtils window are dropped. Unlike the date strip, no
        // redraw follows.
        if (mOnItemClickListener != null) {
            if(!NoDoubleClickUtils.isDoubleClick()){
                mOnItemClickListener.onItemClick(v, (int)v.getTag());
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With the footer on, the last position is always the footer; every other position, and
        // every position while the footer is off, is a card.
        if (mIsLoadMore) {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
        }
        return 1;

    }

    @Override
    public int getItemCount() {
        if (mIsLoadMore) {
            // An empty list gives 0 even with the footer on, so a lone footer never appears.
            return dataList.size()==0 ? 0 : dataList.size() + 1;
        } else {
            return dataList.size();
        }

    }

    class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Registered once per footer holder. The footer's own view and position 0 are passed
            // on, regardless of where the footer sits.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (OnMoreClickListener != null) {
                        if(!NoDoubleClickUtils.isDoubleClick()){
                            OnMoreClickListener.onItemClick(itemView, 0);
                        }
                    }
                }
            });
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public TextView text_pf;
        public TextView text_num;
        public RoundedImageView image_view;
        public ImageView image_type;

        /**
         * Runs for footer holders too, where ids missing from the footer layout simply leave those
         * fields unset.
         */
        public ViewHolder(View v) {
            super(v);
            mTextView =  v.findViewById(R.id.text_content);
            text_pf =  v.findViewById(R.id.text_pf);
            text_num =  v.findViewById(R.id.text_num);
            image_view = v.findViewById(R.id.image_view);
            image_type = v.findViewById(R.id.image_type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }


}
