/*
 * Shows a horizontal strip of share-card backgrounds. Each CommentShareBean's url key picks one of
 * six drawables, and its select flag draws a red outline around the chosen item. Incoming lists
 * are copied into the adapter's own dataList, so later changes to the caller's list are not seen
 * until setDataList is called. The adapter is the click listener for every item view: onClick
 * reads the position stored in the view's tag and passes it to the registered OnItemClickListener,
 * if one is set.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.CommentShareBean;

import java.util.ArrayList;
import java.util.List;

public class CommentHorizontalAdapter extends RecyclerView.Adapter<CommentHorizontalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<CommentShareBean> dataList = new ArrayList<>();

    /**
     * Replaces the contents in place and redraws every row. The elements are copied, so the caller
     * can reuse or change its list afterwards.
     */
    public void setDataList(ArrayList<CommentShareBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public CommentHorizontalAdapter(Context context, List<CommentShareBean> dataList) {
        this.dataList.addAll(dataList);
        mContext = context;
    }

    public interface OnItemClickListener {
        //点击
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //布局--Item：

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //布局获取
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_item_comment, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One listener serves every row, and the row is told apart by the tag that
        // onBindViewHolder sets.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        showImageBg(dataList.get(position).getUrl(),holder.image_view);
        // Both branches set a background, so a recycled view that was selected loses its outline
        // when it is bound to an unselected item.
        if (dataList.get(position).isSelect()) {
            holder.frag_layout.setBackgroundResource(R.drawable.bp_red_round_circle_3);
        } else {
            holder.frag_layout.setBackgroundResource(R.drawable.ic_img_transparent);
        }
        // The tag is rewritten on every bind, so a click reports the position this view was last
        // bound to.
        holder.itemView.setTag(position);
    }

    private void showImageBg(String  value,ImageView imageView) {
        // Maps the key to 0–5, e.g. "image_bg_3" gives 2 and loads ic_img_comment_icon_3
        // center-cropped. An unknown key leaves id at -1, so nothing is loaded and the view keeps
        // whatever image it already had. A null key throws NullPointerException from the string
        // switch.
        int id = -1;
        switch (value) {
            case "image_bg_1": id = 0; break;
            case "image_bg_2": id = 1; break;
            case "image_bg_3": id = 2; break;
            case "image_bg_4": id = 3; break;
            case "image_bg_5": id = 4; break;
            case "image_bg_6": id = 5; break;
        }
        switch (id)
        {
            case 0: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_1).centerCrop().into(imageView); break;
            case 1: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_2).centerCrop().into(imageView); break;
            case 2: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_3).centerCrop().into(imageView); break;
            case 3: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_4).centerCrop().into(imageView); break;
            case 4: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_5).centerCrop().into(imageView); break;
            case 5: Glide.with(mContext).load(R.drawable.ic_img_comment_icon_6).centerCrop().into(imageView); break;
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on the Integer position that onBindViewHolder stores as the tag.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the outline frame and the image once per holder, so binding does not search the view
     * tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_view;
        public FrameLayout frag_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            frag_layout = itemView.findViewById(R.id.frag_layout);
            image_view = itemView.findViewById(R.id.image_view);
        }
    }
}
