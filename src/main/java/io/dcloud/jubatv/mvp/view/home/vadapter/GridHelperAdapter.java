/*
 * Fills a vlayout grid section with video cards built from VideoListBean items, using the
 * LayoutHelper handed in by the caller. Each card shows a title, a cover loaded by Glide from the
 * server address joined with the item's picture path, and a score label. Depending on which stored
 * category id the item matches, it may also show an episode or issue progress label. Category ids
 * are read from UserPrefHelperUtils on every bind, so cards follow the currently stored values.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridHelperAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<VideoListBean> dataList = new ArrayList<>();
    /**
     * Base address passed with each item's pic path to UIutils.getServiceUrl to build the cover
     * URL.
     */
    private String uriserver = "";
    private LayoutHelper mHelper;


    /**
     * Pieces joined around latest_item for the progress label: fullSuffix once the series is
     * complete, otherwise updatePrefix plus episodeSuffix or issueSuffix. noScoreText replaces a
     * score of "0.0".
     */
    String fullSuffix = "集全";
    String updatePrefix = "更新至";
    String episodeSuffix = "集";
    String issueSuffix = "期";
    String noScoreText = "暂无";
    String emptyPrefix = "";


    public GridHelperAdapter(Context context, String serverUrl, List<VideoListBean> videoListBeanList, LayoutHelper layoutHelper) {
        mContext = context;
        // Keeps the caller's list by reference, so the caller's changes show after it notifies the
        // adapter. The list must not be null, because getItemCount calls size on it.
        dataList = videoListBeanList;
        uriserver = serverUrl;
        mHelper = layoutHelper;
    }


    /**
     * helper for this row
     */

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper each time, so this section is always laid out by the caller's
        // helper.
        return mHelper;
    }


    //在这个方法里给我们的item填充布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_list, parent, false);
        RecyclerViewItemHolder viewItemHolder = new RecyclerViewItemHolder(v);
        return viewItemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder)holder;

        VideoListBean videoListBean = dataList.get(position);

        // The item's category_id is checked against the stored ids in order, and the first match
        // picks the label. For example, a TV item with latest 12 and total 12 gets "12" plus
        // fullSuffix, while latest 8 of 12 gets updatePrefix, "8" and episodeSuffix.
        if((UserPrefHelperUtils.getInstance().getCdCategoryId()).equalsIgnoreCase(videoListBean.getCategory_id())){
                viewItemHolder.text_num.setVisibility(View.GONE);
        }else if((UserPrefHelperUtils.getInstance().getTvCategoryId()).equalsIgnoreCase(videoListBean.getCategory_id())){
            viewItemHolder.text_num.setVisibility(View.VISIBLE);
            if(videoListBean.getLatest_item().equalsIgnoreCase(videoListBean.getTotal_item())){
                    viewItemHolder.text_num.setText(emptyPrefix+videoListBean.getLatest_item()+fullSuffix);
            }else {
                    viewItemHolder.text_num.setText(updatePrefix+videoListBean.getLatest_item()+episodeSuffix);
            }


        }else if((UserPrefHelperUtils.getInstance().getGameCategoryId()).equalsIgnoreCase(videoListBean.getCategory_id())){
            viewItemHolder.text_num.setVisibility(View.VISIBLE);
            viewItemHolder.text_num.setText(updatePrefix+videoListBean.getLatest_item()+issueSuffix);

        }else {
            viewItemHolder.text_num.setVisibility(View.GONE);
            viewItemHolder.text_pf.setText(videoListBean.getScore());
        }




        // The score is compared as text, so only exactly "0.0" counts as no score; a value such as
        // "0" is shown as it is.
        if("0.0".equalsIgnoreCase(videoListBean.getScore())){
            viewItemHolder.text_pf.setVisibility(View.VISIBLE);
            viewItemHolder.text_pf.setText(noScoreText);
        }else {
            viewItemHolder.text_pf.setVisibility(View.VISIBLE);
            viewItemHolder.text_pf.setText(videoListBean.getScore());
        }

        // Runs after the score block, so game items always end with the score hidden, whatever was
        // set above.
        if((UserPrefHelperUtils.getInstance().getGameCategoryId()).equalsIgnoreCase(videoListBean.getCategory_id())){
            viewItemHolder.text_pf.setVisibility(View.GONE);
        }



        viewItemHolder.text_title.setText(dataList.get(position).getName());
        // Glide shows ic_img_demo until the cover loads, and loading into this view replaces any
        // earlier request on a recycled holder.
        Glide.with(mContext)
                .asDrawable()
                .load(UIutils.getServiceUrl(uriserver,dataList.get(position).getPic()))
                .placeholder(R.drawable.ic_img_demo)
                .into(viewItemHolder.image_pic);


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the card's views once per holder so binding does no view searches.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public TextView text_title;
        public TextView text_pf;
        public TextView text_num;
        public RoundedImageView image_pic;

        public RecyclerViewItemHolder(View v) {
            super(v);
            text_title = v.findViewById(R.id.text_title);
            text_pf = v.findViewById(R.id.text_pf);
            text_num = v.findViewById(R.id.text_num);

            image_pic = v.findViewById(R.id.image_pic);


        }
    }





}
