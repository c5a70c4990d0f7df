/*
 * Fills item_grid_list cells from VideoListBean rows with a title, a count text, a score and a
 * cover image; it has no status badge and no fade transition. Each row's category id is matched
 * against the ids from UserPrefHelperUtils, and the match selects the count format and whether the
 * score is hidden. Rows are copied into an owned list, and setDataList swaps them along with the
 * image server base. Clicks map back to a position through the view tag.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridAllAdapter extends RecyclerView.Adapter<GridAllAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * Owned copy filled by addAll; the caller's list is not kept.
     */
    private List<VideoListBean> dataList = new ArrayList<>();

    private OnListItemClickListener onItemClickListener;

    /**
     * Server base for UIutils.getServiceUrl; it is null until setDataList runs.
     */
    private String uriserver;

    String suffixComplete = "集全";
    String prefixUpdate = "更新至";
    String suffixEpisode = "集";
    String suffixPeriod = "期";
    String noScore = "暂无";

    String emptyPrefix = "";

    /**
     * dataList must be non-null, since addAll throws NullPointerException on null.
     */
    public GridAllAdapter(Context context, List<VideoListBean> dataList) {
        mContext = context;
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setDataList(ArrayList<VideoListBean> dataList,String uriserver) {
        this.uriserver = uriserver;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // Rebinds every row, so counts, scores and image URLs reflect the new list and the new
        // server base.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The adapter is the single click listener for all cells; the row is found from the view
        // tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Preference ids are the receivers of equalsIgnoreCase here, so they must be non-null,
        // while a null bean category id simply fails each match and reaches the last branch.
        VideoListBean videoListBean = dataList.get(position);

        // 电影不显示集数
        if (UserPrefHelperUtils.getInstance().getCdCategoryId().equalsIgnoreCase(videoListBean.getCategory_id())) {
            holder.text_num.setVisibility(View.GONE);
        } else  if (UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(videoListBean.getCategory_id())) {
            //电视剧 显示更新至多少集
            holder.text_num.setVisibility(View.VISIBLE);
            // 不论当前是第几集 只要最大集数和已更新集数相等 就显示xx集全
            if (videoListBean.getLatest_item().equalsIgnoreCase(videoListBean.getTotal_item())) {
                holder.text_num.setText(emptyPrefix + videoListBean.getLatest_item()+suffixComplete);//例：30集全
            } else {
                // Latest "8" and total "24" differ, so the text becomes 更新至8集; equal strings,
                // compared ignoring case, give the 集全 form.
                holder.text_num.setText(prefixUpdate + videoListBean.getLatest_item()+suffixEpisode);//例：更新至30集
            }
        } else  if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(videoListBean.getCategory_id())) {
            //显示更新至多少期
            holder.text_num.setVisibility(View.VISIBLE);
            holder.text_num.setText(prefixUpdate + videoListBean.getLatest_item()+suffixPeriod);//例：更新至30期
        } else {
            // Unmatched categories hide the count; the score text set here is replaced by the
            // score block that follows in every case.
            holder.text_num.setVisibility(View.GONE);
            holder.text_pf.setText(videoListBean.getScore());
        }
        //评分
        if ("0.0".equalsIgnoreCase(videoListBean.getScore())) {
            //评分为0 则显示暂无
            holder.text_pf.setVisibility(View.VISIBLE);
            // Only the literal "0.0" becomes 暂无; "0" is shown as it is.
            holder.text_pf.setText(noScore);
        } else {
            holder.text_pf.setVisibility(View.VISIBLE);
            holder.text_pf.setText(videoListBean.getScore());
        }
        // 游戏隐藏评分
        if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(videoListBean.getCategory_id())) {
            // Must follow the score block, which always sets text_pf visible, or game rows would
            // show a score.
            holder.text_pf.setVisibility(View.GONE);
        }
        holder.text_title.setText(dataList.get(position).getName());
        // No transition options are set; ic_img_demo shows until the picture arrives.
        Glide.with(mContext)
                .asDrawable()
                .load(UIutils.getServiceUrl(uriserver, dataList.get(position).getPic()))
                .placeholder(R.drawable.ic_img_demo)
                .into(holder.image_pic);

        // Bind-time position that onClick casts back from Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Ignored when there is no listener or when NoDoubleClickUtils.isDoubleClick() returns
        // true.
        if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
            onItemClickListener.onItemClick((Integer) v.getTag());
        }
    }


    /**
     * Holds the four views of item_grid_list that this adapter fills.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text_title, text_pf, text_num;
        public RoundedImageView image_pic;
        public MyViewHolder(View view) {
            super(view);
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_pf = (TextView) view.findViewById(R.id.text_pf);
            text_num = (TextView) view.findViewById(R.id.text_num);
            image_pic = (RoundedImageView) view.findViewById(R.id.image_pic);
        }
    }


    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }
}
