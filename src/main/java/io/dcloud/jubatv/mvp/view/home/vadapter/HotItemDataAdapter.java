/*
 * Binds a list of VideoListDateBean entries into a horizontal RecyclerView row of cards, each with
 * a name, a cover image and a collect button. The constructor copies the caller's list, and each
 * card is inflated from one layout with this adapter as its click listener. A card click reports a
 * click type and the position stored in the view's tag. Tapping the collect button flips the
 * bean's subscribe flag, sends the new value through LikeHelper and rebinds that card so its style
 * follows the flag.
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
import io.dcloud.jubatv.mvp.module.home.entity.VideoListDateBean;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HotItemDataAdapter extends RecyclerView.Adapter<HotItemDataAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private String uriService;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Private copy of the caller's data, so later changes to the caller's list are not seen here.
     */
    private List<VideoListDateBean> dataList = new ArrayList<>();


    /**
     * A null data list leaves the adapter empty instead of failing.
     */
    public HotItemDataAdapter(Context context, List<VideoListDateBean> data, String url, OnItemClickListener onItemClickListener) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        this.mContext = context;
        this.uriService = url;
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the view itself with the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_horizontal_item_collection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The card and its collect button both start with this adapter as listener;
        // onBindViewHolder later gives the collect button its own listener, which replaces this
        // one.
        view.setOnClickListener(this);
        view.findViewById(R.id.text_collection).setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTextView.setText(dataList.get(position).getName());
        // A subscribe value of "1", in any case, means collected and picks the selected red style;
        // any other value, null included, shows the uncollected style.
        if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {
            holder.text_collection.setText("已收藏");
            holder.text_collection.setSelected(true);
            holder.text_collection.setBackgroundResource(R.drawable.bp_red_button);
            holder.text_collection.setTextColor(mContext.getResources().getColor(R.color.bp_color_r2));
        } else {
            holder.text_collection.setText("收藏");
            holder.text_collection.setSelected(false);
            holder.text_collection.setBackgroundResource(R.drawable.bp_red_round_circle_19);
            holder.text_collection.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
        }
        // The listener captures the bind-time position but reads the current flag, so a second tap
        // undoes the first. Example: subscribe "1" becomes "0", updateFollowLikes(id, "0") is
        // called, and notifyItemChanged rebinds the card with the uncollected style.
        holder.text_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equalsIgnoreCase(dataList.get(position).getSubscribe())) {
                    new LikeHelper().updateFollowLikes(dataList.get(position).getId(), "0");
                    dataList.get(position).setSubscribe("0");
                    notifyItemChanged(position);
                } else {
                    new LikeHelper().updateFollowLikes(dataList.get(position).getId(), "1");
                    dataList.get(position).setSubscribe("1");
                    notifyItemChanged(position);
                }
            }
        });

        // The shared layout holds a count, a background image and a score, and this row hides all
        // three.
        holder.text_num.setVisibility(View.GONE);
        holder.image_bg.setVisibility(View.GONE);
        holder.text_pf.setVisibility(View.GONE);
        // The image URL comes from UIutils.getServiceUrl with the service base and the bean's pic,
        // and the placeholder shows until loading ends.
        Glide.with(mContext).load(UIutils.getServiceUrl(uriService, dataList.get(position).getPic())).
                centerCrop().placeholder(R.drawable.ic_img_demo).into(holder.image_view);
        // onClick reads this position back to tell the listener which card was tapped.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View v) {
        // Clicks are split by view id: the collect button reports type 2 and any other view type
        // 1, each with the tagged position. Neither reports when no listener is set or
        // NoDoubleClickUtils flags a double click.
        if (v.getId() == R.id.text_collection) {
            if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                mOnItemClickListener.onItemClick(2, (Integer) v.getTag());
            }
        } else {
            if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                mOnItemClickListener.onItemClick(1, (Integer) v.getTag());
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * itemId is the click type that onClick sends: 1 for the card, 2 for the collect button.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemId, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView text_collection;
        public TextView text_pf;
        public TextView text_num;
        public RoundedImageView image_view;
        public ImageView image_bg;

        public ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.text_content);
            text_collection = v.findViewById(R.id.text_collection);
            text_pf = v.findViewById(R.id.text_pf);
            text_num = v.findViewById(R.id.text_num);
            image_view = v.findViewById(R.id.image_view);
            image_bg = v.findViewById(R.id.image_bg);

        }
    }

}
