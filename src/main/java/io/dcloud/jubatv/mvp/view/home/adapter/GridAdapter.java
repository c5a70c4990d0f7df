/*
 * Binds a list of VideoListBean entries to item_grid_list cells in a RecyclerView. Each cell gets
 * a title, an episode or period count, a score, a status badge and a cover image. Rows are sorted
 * by comparing the bean's category id with the three ids read from UserPrefHelperUtils, and that
 * category decides the count text, the badge text and whether the score shows. The adapter keeps
 * its own copy of the rows, and setDataList replaces them together with the image server base.
 * Clicks resolve back to a row index through the position stored as the item view's tag.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * Owned list: the constructor and setDataList copy elements in with addAll, so later changes
     * to the caller's list are not seen until setDataList is called again.
     */
    private List<VideoListBean> dataList = new ArrayList<>();

    private OnListItemClickListener onItemClickListener;

    /**
     * Base passed with each picture path to UIutils.getServiceUrl; it stays null until setDataList
     * is called, since the constructor does not set it.
     */
    private String uriserver;

    /**
     * Text pieces joined in onBindViewHolder around the bean's latest item value.
     */
    String suffixComplete = "集全";
    String prefixUpdate = "更新至";
    String suffixEpisode = "集";
    String suffixPeriod = "期";
    String noScore = "暂无";

    String emptyPrefix = "";


    /**
     * dataList must be non-null, as ArrayList.addAll throws NullPointerException on null.
     */
    public GridAdapter(Context context, List<VideoListBean> dataList) {
        mContext = context;
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setDataList(ArrayList<VideoListBean> dataList,String uriserver) {
        this.uriserver = uriserver;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // Full refresh: every visible row is rebound, which also picks up the new uriserver for
        // images.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The adapter itself is the one listener shared by every cell; the row is told apart by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so each branch below sets visibility explicitly instead of relying
        // on the layout default. getCategory_id is the receiver of equalsIgnoreCase, so a bean
        // with a null category id throws here.
        VideoListBean videoListBean = dataList.get(position);

        // 电影不显示集数
        if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            holder.text_num.setVisibility(View.GONE);
        } else if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            //电视剧 显示更新至多少集
            holder.text_num.setVisibility(View.VISIBLE);
            // 不论当前是第几集 只要最大集数和已更新集数相等 就显示xx集全
            if (videoListBean.getLatest_item().equalsIgnoreCase(videoListBean.getTotal_item())) {
                holder.text_num.setText(emptyPrefix + videoListBean.getLatest_item() + suffixComplete);//例：30集全
            } else {
                // Strings are compared ignoring case, not as numbers: latest "12" against total
                // "30" gives 更新至12集, and "30" against "30.0" would also land here.
                holder.text_num.setText(prefixUpdate + videoListBean.getLatest_item() + suffixEpisode);//例：更新至30集
            }
        } else if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            //显示更新至多少期
            holder.text_num.setVisibility(View.VISIBLE);
            holder.text_num.setText(prefixUpdate + videoListBean.getLatest_item() + suffixPeriod);//例：更新至30期
        } else {
            // A category that matches none of the three ids shows no count.
            holder.text_num.setVisibility(View.GONE);
        }

        //评分
        if ("0.0".equalsIgnoreCase(videoListBean.getScore())) {
            //评分为0 则显示暂无
            holder.text_pf.setVisibility(View.VISIBLE);
            // Only the exact string "0.0" maps to 暂无; a score of "0" or "0.00" is shown as
            // received.
            holder.text_pf.setText(noScore);
        } else {
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(videoListBean.getScore());
        }


        // 0 不显示 1 新增 其他 显示更新
        if (videoListBean.getUpdate_status() == 0) {
            holder.text_type.setVisibility(View.GONE);
            holder.text_type.setText("");
        } else if (videoListBean.getUpdate_status() == 1) {
            // Status 1 picks the badge text and background by category; the game id is not tested
            // here, so games and unknown categories both get 新综 on bp_filter_type2.
            holder.text_type.setVisibility(View.VISIBLE);
            if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                holder.text_type.setText("新影");
            } else if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                holder.text_type.setText("新剧");
            } else {
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                holder.text_type.setText("新综");
            }
        } else {
            // Every status other than 0 and 1, for example 2 or -1, shows the generic 更新 badge on
            // bp_filter_type0.
            holder.text_type.setVisibility(View.VISIBLE);
            holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
            holder.text_type.setText("更新");
        }
        // 游戏隐藏评分
        if (videoListBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            // Runs after the score block, which always makes text_pf visible, so it must stay
            // below that block for game rows to hide the score.
            holder.text_pf.setVisibility(View.GONE);
        }
        holder.text_title.setText(videoListBean.getName());

        // Cross-fades from the ic_img_demo placeholder over 200 ms once the picture loads; the
        // request is made with the constructor's context.
        Glide.with(mContext)
                .asDrawable()
                .load(UIutils.getServiceUrl(uriserver, videoListBean.getPic()))
                .placeholder(R.drawable.ic_img_demo)
                .transition(DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(200)
                                .setCrossFadeEnabled(true)
                                .build()))
                .into(holder.image_pic);

        // Bind-time position that onClick reads back; a row bound at 3 reports 3 until it is
        // rebound.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored; taps for which NoDoubleClickUtils.isDoubleClick()
        // returns true are dropped too.
        if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            // The tag was boxed from an int position, so it is cast to Integer and unboxed.
            onItemClickListener.onItemClick((Integer) v.getTag());
        }
    }


    /**
     * Caches the five views of item_grid_list, looked up once per inflated cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text_title, text_pf, text_num, text_type;
        public RoundedImageView image_pic;

        public MyViewHolder(View view) {
            super(view);
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_pf = (TextView) view.findViewById(R.id.text_pf);
            text_num = (TextView) view.findViewById(R.id.text_num);
            text_type = (TextView) view.findViewById(R.id.text_type);
            image_pic = (RoundedImageView) view.findViewById(R.id.image_pic);
        }
    }


    /**
     * Gets just the row index, not the bean or the tapped view.
     */
    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }
}
