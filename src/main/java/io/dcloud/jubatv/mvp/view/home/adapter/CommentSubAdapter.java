/*
 * Binds the reply rows under a comment. Each CommentSubListBean supplies an avatar, a name line
 * that adds the replied-to user when there is one, a date, the text and a like count, plus a like
 * button and a share icon. Rows come from the adapter's own copy in mListData. setData replaces
 * that copy, records the server base used for avatar URLs, and redraws. Liking or unliking sends a
 * LikeHelper request and moves the count by one, both on screen and in the bean. There is no login
 * check, and the like button stays enabled in both states.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubListBean;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.CommentShareActivity;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论子Item Adapter
 */
public class CommentSubAdapter extends xRecyclerView.xAdapter<CommentSubAdapter.MyViewHolder> {
    private Context mContent;
    private List<CommentSubListBean> mListData = new ArrayList<>();
    private String uriService;

    /**
     * Copies the rows but leaves uriService null; only setData assigns it.
     */
    public CommentSubAdapter(Context ctx, List<CommentSubListBean> data) {
        mContent = ctx;
        mListData.addAll(data);
    }

    public void setData(List<CommentSubListBean> data, String uri) {
        uriService=uri;
        mListData.clear();
        mListData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected int getxItemCount() {
        return mListData.size();
    }

    @Override
    protected CommentSubAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root gets no LayoutParams from its XML, so the
        // RecyclerView's layout manager gives it default params.
        return new MyViewHolder(View.inflate(mContent, R.layout.frag_film_comment_sub, null));
    }

    @Override
    protected void onBindxViewHolder(final MyViewHolder holder, int position) {
        final CommentSubListBean commentSubListBean = mListData.get(position);
        // An empty to_nickname means a direct reply and shows only the nickname. Nickname "A"
        // replying to "B" shows "A 回复 B". A null to_nickname is not equal to "", so it takes the
        // second branch and shows "A 回复 null".
        if("".equalsIgnoreCase(commentSubListBean.getTo_nickname())){
            holder.text_name.setText(commentSubListBean.getNickname());
        }else{
            holder.text_name.setText(commentSubListBean.getNickname() + " 回复 " + commentSubListBean.getTo_nickname());
        }

        Glide.with(mContent)
                .load(UIutils.getServiceUrl(uriService, commentSubListBean.getAvatar()))
                .placeholder(R.drawable.ic_default_small_user_head)
                .into(holder.image_user_head);
        holder.text_num.setText(commentSubListBean.getLike());
        holder.text_comment.setText(commentSubListBean.getContent());
        holder.text_date.setText(commentSubListBean.getCreated_at());
        // Only "0" (any case) shows unliked. Unlike the main list, the button is never disabled,
        // so a liked reply can be unliked here.
        if("0".equalsIgnoreCase(commentSubListBean.getIlike())){
            holder.like_button.setLiked(false);
        }else{
            holder.like_button.setLiked(true);
        }
        // Set on each bind so that the callbacks capture this row's bean and holder. Like and
        // unlike send the same LikeHelper call and move the count by +1 or -1, e.g. "5" to "6" and
        // back to "5". In both cases the text is set before the bean, so both read the old value.
        holder.like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                LikeHelper helper = new LikeHelper();
                helper.updateFabulousLikes(commentSubListBean.getId(), "1", "3");
                holder.text_num.setText("" + (UIutils.getIntOfString(commentSubListBean.getLike()) + 1));
                commentSubListBean.setLike("" + (UIutils.getIntOfString(commentSubListBean.getLike()) + 1));
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                LikeHelper helper = new LikeHelper();
                helper.updateFabulousLikes(commentSubListBean.getId(), "1", "3");
                holder.text_num.setText("" + (UIutils.getIntOfString(commentSubListBean.getLike()) - 1));
                commentSubListBean.setLike("" + (UIutils.getIntOfString(commentSubListBean.getLike()) - 1));
            }
        });

        holder.image_share.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View button) {
                if (commentSubListBean != null) {
                    Intent intent = new Intent();
                    intent.setClass(mContent, CommentShareActivity.class);
                    // Only the reply text goes to CommentShareActivity, under the "content" extra.
                    intent.putExtra("content", commentSubListBean.getContent());
                    mContent.startActivity(intent);
                }
            }

            @Override
            public void onErrorClick(View button) {

            }
        });
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.image_user_head)
        CircleImageView image_user_head;
        @Nullable
        @BindView(R.id.text_name)
        TextView text_name;
        @Nullable
        @BindView(R.id.like_button)
        LikeButton like_button;
        @Nullable
        @BindView(R.id.text_num)
        TextView text_num;
        @Nullable
        @BindView(R.id.text_comment)
        TextView text_comment;
        @Nullable
        @BindView(R.id.text_date)
        TextView text_date;
        @Nullable
        @BindView(R.id.text_reply)
        TextView text_reply;
        @Nullable
        @BindView(R.id.image_share)
        ImageView image_share;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
