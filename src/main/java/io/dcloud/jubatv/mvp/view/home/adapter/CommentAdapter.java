/*
 * Binds the main comment list. Each row shows the commenter's avatar, name, date, like count, text
 * and reply count from a CommentListBean, and wires up a like button and a share icon. A like is
 * allowed only when UIutils.isExperienceTime() or the real-login flag is true; otherwise the login
 * dialog opens instead. An allowed like, or an unlike, sends a LikeHelper request and changes the
 * count both on screen and in the bean, so a later rebind shows the new number. The share icon
 * opens CommentShareActivity with the comment text. The avatar URL is built from uriService, which
 * only setUriService assigns.
 */
package io.dcloud.jubatv.mvp.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.CommentShareActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.List;

/**
 * 评论Adapter
 */
public class CommentAdapter extends BaseRecAdapter<CommentListBean, CommentAdapter.MyViewHolder> {
    /**
     * Used as an Activity: the constructor and the like listener cast it to build the login
     * dialog, and the share click starts an activity with it.
     */
    private Context mContext;
    private String uriService;
    private LoginDialogUtil loginDialogUtil;

    public CommentAdapter(Context context, List<CommentListBean> data) {
        super(data);
        mContext = context;
        // The cast throws ClassCastException if the adapter is built with a context that is not an
        // Activity.
        loginDialogUtil = new LoginDialogUtil((Activity) mContext);
    }

    public void setUriService(String uriService) {
        this.uriService = uriService;
    }

    @Override
    public void onHolder(MyViewHolder holder, final CommentListBean bean, int position) {

        Glide.with(mContext)
                .load(UIutils.getServiceUrl(uriService, bean.getAvatar()))
                .placeholder(R.drawable.ic_default_small_user_head)
                .into(holder.image_user_head);
        holder.text_name.setText(bean.getNickname());
        // The date is followed by a spaced middle dot, e.g. "X" shows as "X  ·  ".
        holder.text_date.setText(bean.getCreated_at() + "  " + "·" + "  ");
        holder.text_num.setText(bean.getLike());
        holder.text_comment.setText(bean.getContent());
        // An ilike of "0" (any case) means not yet liked, so the button shows empty and is
        // enabled. Any other value shows it liked and disabled, so an already-liked comment cannot
        // be unliked from this row. Both states are set on every bind because holders are
        // recycled.
        if ("0".equalsIgnoreCase(bean.getIlike())) {
            holder.like_button.setEnabled(true);
            holder.like_button.setLiked(false);
        } else {
            holder.like_button.setEnabled(false);
            holder.like_button.setLiked(true);
        }
        // A sub_count above zero, e.g. "4", shows "4回复". Zero, or anything getIntOfString turns
        // into 0 or less, shows just "回复".
        if (UIutils.getIntOfString(bean.getSub_count()) > 0) {
            holder.text_reply.setText(bean.getSub_count() + "回复");
        } else {
            holder.text_reply.setText("回复");
        }
        // A fresh listener is set on each bind so that its callbacks capture this row's bean and
        // holder, not those of the row the holder showed before.
        holder.like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // For a guest outside the experience window the button is reset to unliked and the
                // login dialog shown. The method returns before any request is sent or any count
                // changes.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (loginDialogUtil == null) {
                        loginDialogUtil = new LoginDialogUtil((Activity) mContext);
                    }
                    likeButton.setLiked(false);
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    // The close icon just dismisses the dialog that showLoginDialog built.
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                LikeHelper helper = new LikeHelper();
                helper.updateFabulousLikes(bean.getId(), "1", "3");
                // The screen text and the bean both get the old count plus one, e.g. "12" becomes
                // "13". The bean is updated second, so both lines read the same old value.
                holder.text_num.setText("" + (UIutils.getIntOfString(bean.getLike()) + 1));
                bean.setLike("" + (UIutils.getIntOfString(bean.getLike()) + 1));
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking has no login check and makes the same LikeHelper call as liking. The
                // count drops by one in the same order, e.g. "13" back to "12".
                LikeHelper helper = new LikeHelper();
                helper.updateFabulousLikes(bean.getId(), "1", "3");
                holder.text_num.setText("" + (UIutils.getIntOfString(bean.getLike()) - 1));
                bean.setLike("" + (UIutils.getIntOfString(bean.getLike()) - 1));
            }
        });

        holder.image_share.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View view) {
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CommentShareActivity.class);
                    // Only the comment text is passed to CommentShareActivity, under the "content"
                    // extra.
                    intent.putExtra("content", bean.getContent());
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onErrorClick(View view) {

            }
        });
    }

    @Override
    public CommentAdapter.MyViewHolder onCreateHolder() {
        // Every row inflates frag_film_comment_list; there is no per-type layout.
        return new MyViewHolder(getViewByRes(R.layout.frag_film_comment_list));
    }

    class MyViewHolder extends BaseRecViewHolder {

        @Nullable
        @BindView(R.id.text_name)
        TextView text_name;
        @Nullable
        @BindView(R.id.text_num)
        TextView text_num;
        @Nullable
        @BindView(R.id.text_date)
        TextView text_date;
        @Nullable
        @BindView(R.id.like_button)
        LikeButton like_button;
        @Nullable
        @BindView(R.id.image_user_head)
        CircleImageView image_user_head;
        @Nullable
        @BindView(R.id.text_comment)
        TextView text_comment;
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
