/*
 * Binds VideoListBean entries into a horizontal row of poster cards with a title, an update badge,
 * an episode or issue count and a score. Which of these show, and how, depends on matching each
 * item's category id against the ids held by UserPrefHelperUtils. A footer "more" card follows the
 * last item when the list had three or more entries at construction, or when setIsLoadMore turns
 * it on. getItemCount, getItemViewType and the create and bind methods all check that flag. Card
 * clicks pass through onClick with the tagged position, while footer clicks go to a separate
 * listener with position 0.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HotTimeItemAdapter extends RecyclerView.Adapter<HotTimeItemAdapter.ViewHolder>
                            implements View.OnClickListener {
    private Context mContext;
    private String uriService;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives footer clicks only; it stays null when none is given.
     */
    private OnItemClickListener OnMoreClickListener;
    private List<VideoListBean> dataList = new ArrayList<>();

    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = -1;
    public static final int STATUS_ERROR = -2;
    public static final int STATUS_DISMISS = -3;
    /**
     * Only STATUS_DISMISS and STATUS_LOADING change the footer in bindFooterItem; it starts as
     * loading.
     */
    protected  int mLoadMoreStatus = STATUS_LOADING;
    private boolean mIsLoadMore = true;
    /**
     * Negative so it differs from the 1 returned for normal cards.
     */
    private static final int TYPE_FOOTER = -1;


    public HotTimeItemAdapter(Context context, List<VideoListBean> data, String url,
                              OnItemClickListener onItemClickListener, OnItemClickListener onMoreClickListener) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        this.mContext = context;
        this.uriService = url;
        this.mOnItemClickListener = onItemClickListener;
        if(onMoreClickListener != null)OnMoreClickListener = onMoreClickListener;
        // Example: 3 items give a footer at position 3 and a count of 4; 2 items give no footer.
        if(dataList.size() >= 3){mIsLoadMore = true;}
        else{mIsLoadMore = false;}
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if(mIsLoadMore&&viewType == TYPE_FOOTER){
            // The footer layout is only used while load-more is on.
            return onCreateFooterViewHolder(parent);
        } else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_item_time, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // The card view uses this adapter as listener, while the footer sets its own.
            view.setOnClickListener(this);
            return holder;
        }


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rechecks the flag so a footer position is never bound as a card, nor a card as a footer.
        if(mIsLoadMore&&getItemViewType(position) == TYPE_FOOTER){
            bindFooterItem(holder);
        }else{
            onBindViewHolderle(holder, position);
        }
    }

    /**
     * Statuses other than dismiss and loading leave the footer's visibility as it was.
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
     * Text pieces that are joined with the item's latest count to build the count label.
     */
    String textComplete = "集全";
    String textUpdateTo = "更新至";
    String textEpisode ="集";
    String textIssue ="期";
    String textNoScore = "暂无";
    String textEmpty = "";
    private void onBindViewHolderle(final ViewHolder holder, final int position) {
        VideoListBean itemBean = dataList.get(position);
        // The category ids are checked in turn (CD, then TV, then game), each ignoring case, and
        // the first match wins. Within each, update_status 0 hides the badge, 1 shows that
        // category's own "new" text and background, and any other value shows "更新" on
        // bp_filter_type0.
        if(itemBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
            holder.text_num.setVisibility(View.GONE);
            if(itemBean.getUpdate_status()==0){
                holder.text_type.setVisibility(View.GONE);
                holder.text_type.setText("");
            }else if(itemBean.getUpdate_status()==1){
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                holder.text_type.setText("新影");
            }else{
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                holder.text_type.setText("更新");
            }
        }else if(itemBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
            holder.text_num.setVisibility(View.VISIBLE);
            // Latest and total are compared as strings, ignoring case. When they are equal the
            // label ends in textComplete; otherwise latest "8" gives "更新至8集".
            if(itemBean.getLatest_item().equalsIgnoreCase(itemBean.getTotal_item())){
                holder.text_num.setText(textEmpty+itemBean.getLatest_item()+ textComplete);
            }else{
                holder.text_num.setText(textUpdateTo+itemBean.getLatest_item()+ textEpisode);
            }
            if(itemBean.getUpdate_status()==0){
                holder.text_type.setVisibility(View.GONE);
                holder.text_type.setText("");
            }else if(itemBean.getUpdate_status()==1){
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                holder.text_type.setText( "新剧");
            }else{
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                holder.text_type.setText( "更新");
            }
        }else if(itemBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
            holder.text_num.setVisibility(View.VISIBLE);
            // Game items always use the update-to form with textIssue and never compare against
            // the total, so latest "5" gives "更新至5期".
            holder.text_num.setText(textUpdateTo+itemBean.getLatest_item()+ textIssue);
            if(itemBean.getUpdate_status()==0){
                holder.text_type.setVisibility(View.GONE);
                holder.text_type.setText("");
            }else if(itemBean.getUpdate_status()==1){
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                holder.text_type.setText( "新综");
            }else{
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                holder.text_type.setText( "更新");
            }
        }else{
            // Items of any other category hide the count, and text_type is not set on this path.
            holder.text_num.setVisibility(View.GONE);
        }
        // A score of exactly "0.0" shows textNoScore; any other string, "0" included, is shown as
        // given.
        if("0.0".equalsIgnoreCase(itemBean.getScore())){
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(textNoScore);
        }else{
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(itemBean.getScore());
        }
        // This runs after the score branch, so game items hide the score whatever its value.
        if(itemBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
            holder.text_pf.setVisibility(View.GONE);
        }
        // No crop is requested on this load, and the placeholder shows until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).asDrawable().load(UIutils.getServiceUrl(uriService, itemBean.getPic()))
                .placeholder(R.drawable.ic_img_demo);
        requestBuilder.into(holder.imageView);
        holder.text_title.setText(itemBean.getName());
        // onClick reads this back as the item position.
        holder.itemView.setTag(position);

    }

    /**
     * Uses footer_view_horizontal, which is a different footer layout from the MV row adapter's.
     */
    public ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.footer_view_horizontal, parent, false);
        return new FooterViewHolder(view);
    }

    class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnMoreClickListener != null) {
                        // Reports position 0 with the footer view, wherever the footer sits.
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
     * Changing this shifts getItemCount and the footer position, and the RecyclerView has to be
     * notified separately.
     */
    public void setIsLoadMore(boolean isLoadMore){
        this.mIsLoadMore = isLoadMore;
    }


    @Override
    public void onClick(View v) {
        // Skips the call when no listener is set or NoDoubleClickUtils flags a repeat tap.
        if (mOnItemClickListener != null&&!NoDoubleClickUtils.isDoubleClick()) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    //这是把View 添加到 RecyclerView的类型
    @Override
    public int getItemViewType(int position) {
        // The footer takes the last position only while load-more is on.
        if(mIsLoadMore&&position == getItemCount() - 1){
            return TYPE_FOOTER;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if(mIsLoadMore){
            // An empty list gets no footer, so an empty row draws nothing.
            return  dataList.size() == 0 ? 0 : dataList.size() + 1;
        }
        return dataList.size() ;
    }


    /**
     * FooterViewHolder also runs these lookups on the footer layout, but footer binding never uses
     * the fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text_num;
        public TextView text_pf;
        public TextView text_type;
        public TextView text_title;
        public RoundedImageView imageView;

        public ViewHolder(View v) {
            super(v);
            text_num = v.findViewById(R.id.text_num);
            text_pf = v.findViewById(R.id.text_pf);
            text_type = v.findViewById(R.id.text_type);
            text_title = v.findViewById(R.id.text_title);
            imageView = v.findViewById(R.id.image_pic);
        }
    }

}
