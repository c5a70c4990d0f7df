/*
 * Builds a bottom-anchored dialog that shows one top comment above a paged list of its replies.
 * The user can like the comment, reply to it or to any reply, delete their own replies, and post.
 * Taps on the header, the edit button or a reply store the reply target in parent_id, to and
 * is_robot. sendCommentData sends those values and then resets them. CommentHelper requests return
 * through the CallBack methods on this object. ShowDialog assigns the views those callbacks use,
 * so it must run first.
 */
package io.dcloud.jubatv.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubListBean;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentSubAdapter;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog implements CommentHelper.CallBack {

    public interface OnDialogClickListener {
        void onConfirmBtnClick(int num);
    }

    private Context context;
    private List<CommentSubListBean> mList = new ArrayList<>();
    private CommentListBean dataBean;
    private xRecyclerView recyclerView;
    private CommentSubAdapter sAdapter;
    private LinearLayout linear_edit_button;
    private LinearLayout linear_comment_bottom;
    private EditText edit_text;
    private TextView text_send;
    /**
     * The page number starts at 1. It is reset to 1 by ShowDialog, by refresh and after a post,
     * and page 1 replaces the list instead of appending to it.
     */
    private int indexPage = 1;
    /**
     * parent_id is always the top comment's id when a target is chosen. to is empty when replying
     * to the top comment and holds a reply author's user id when replying to a reply.
     */
    private String parent_id = "";
    private String nikeName = "";
    private String to = "";
    private String uriService;
    private OnDialogClickListener itemsOnClick;
    private int is_robot;

    public CommentDialog(String uriService, CommentListBean dataBean) {
        this.uriService = uriService;
        this.dataBean = dataBean;
    }

    public Dialog ShowDialog(final Context context, boolean isTouchOutside, final OnDialogClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.globalDialog);
        itemsOnClick = listener;
        this.context = context;
        // The list and page are reset so the same instance can be shown again and start fresh.
        mList.clear();
        indexPage = 1;
        // When isTouchOutside is true the dialog is made cancelable; when it is false, the dialog
        // is set to cancel on an outside touch.
        if (isTouchOutside) {
            dialog.setCancelable(isTouchOutside);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_layout_comment, null);
        dialog.setContentView(inflate);

        ImageView imageClose = inflate.findViewById(R.id.image_close_comment);
        ImageView image_edit_close = inflate.findViewById(R.id.image_edit_close);
        CircleImageView image_user_head = inflate.findViewById(R.id.image_user_head);
        TextView text_name = inflate.findViewById(R.id.text_name);
        final TextView text_num = inflate.findViewById(R.id.text_num);
        LikeButton likeButton = inflate.findViewById(R.id.like_button);
        TextView text_date = inflate.findViewById(R.id.text_date);
        TextView text_comment = inflate.findViewById(R.id.text_comment);
        LinearLayout linear_top = inflate.findViewById(R.id.linear_top);
        final TextView text_comment_font = inflate.findViewById(R.id.text_comment_font);
        linear_edit_button = inflate.findViewById(R.id.linear_edit_button);
        linear_comment_bottom = inflate.findViewById(R.id.linear_comment_bottom);
        edit_text = inflate.findViewById(R.id.edit_text);
        text_send = inflate.findViewById(R.id.text_send);

        // The avatar URL is built from the service base passed to the constructor and the
        // comment's avatar path.
        Glide.with(context)
                .load(UIutils.getServiceUrl(uriService, dataBean.getAvatar()))
                .placeholder(R.drawable.ic_default_small_user_head)
                .into(image_user_head);
        text_name.setText(dataBean.getNickname());
        text_num.setText(dataBean.getLike());
        text_date.setText(dataBean.getCreated_at());
        text_comment.setText(dataBean.getContent());
        linear_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent_id = dataBean.getId();
                is_robot = dataBean.getIs_robot();
                to = "";
                edit_text.setHint("回复" + dataBean.getNickname());
                linear_comment_bottom.setVisibility(View.VISIBLE);
                edit_text.setFocusable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.requestFocus();
                edit_text.findFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_text, 0);
            }
        });
        // Only the string "0", ignoring case, counts as not liked. Any other value, including
        // null, shows the button as liked.
        if ("0".equalsIgnoreCase(dataBean.getIlike())) {
            likeButton.setLiked(false);
        } else {
            likeButton.setLiked(true);
        }
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                new LikeHelper().updateFabulousLikes(dataBean.getId(), "1", "3");
                // The count is stored as a string, parsed, moved by one and written to both the
                // view and the bean, so the next toggle builds on the updated value. For example,
                // "12" becomes "13" on like and "12" again on unlike.
                text_num.setText((UIutils.getIntOfString(dataBean.getLike()) + 1) + "");
                dataBean.setLike((UIutils.getIntOfString(dataBean.getLike()) + 1) + "");
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                new LikeHelper().updateFabulousLikes(dataBean.getId(), "1", "3");
                text_num.setText((UIutils.getIntOfString(dataBean.getLike()) - 1) + "");
                dataBean.setLike((UIutils.getIntOfString(dataBean.getLike()) - 1) + "");
            }
        });

        edit_text.addTextChangedListener(new TextWatcher() {
            int textLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The counter shows the current length over a fixed 50. afterTextChanged sets it
                // again with the length after the edit.
                textLength = s.toString().length();
                text_comment_font.setText(textLength + "/" + 50);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength = s.toString().length();
                text_comment_font.setText(textLength + "/" + 50);
            }
        });
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        image_edit_close.setOnClickListener(v -> {
            // Closing the input bar hides the keyboard but leaves the stored reply target
            // unchanged.
            linear_comment_bottom.setVisibility(View.GONE);
            hideSoftKeyboard(context, edit_text);
        });
        text_send.setOnClickListener(v -> sendCommentData());

        // This path targets the top comment, like tapping it.
        linear_edit_button.setOnClickListener((View view) -> {
            parent_id = dataBean.getId();
            is_robot = dataBean.getIs_robot();
            to = "";
            linear_comment_bottom.setVisibility(View.VISIBLE);
            edit_text.setFocusable(true);
            edit_text.setFocusableInTouchMode(true);
            edit_text.requestFocus();
            edit_text.findFocus();
            edit_text.setHint("回复" + dataBean.getNickname());
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_text, 0);
        });

        recyclerView = inflate.findViewById(R.id.recycler_view);
        sAdapter = new CommentSubAdapter(context, mList);
        recyclerView.setAdapter(sAdapter);
        sAdapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on a reply either closes an open input bar or, when the bar is closed,
                // makes that reply's author the target. parent_id still points at the top comment,
                // so replies stay one level deep under it.
                if (linear_comment_bottom.getVisibility() == View.VISIBLE) {
                    linear_comment_bottom.setVisibility(View.GONE);
                    hideSoftKeyboard(context, edit_text);
                } else {
                    parent_id = dataBean.getId();
                    to = mList.get(position).getUser_id();
                    nikeName = mList.get(position).getNickname();
                    is_robot = mList.get(position).getIs_robot();
                    linear_comment_bottom.setVisibility(View.VISIBLE);
                    edit_text.setFocusable(true);
                    edit_text.setFocusableInTouchMode(true);
                    edit_text.requestFocus();
                    edit_text.findFocus();
                    edit_text.setHint("回复" + nikeName);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edit_text, 0);
                }
            }
        });

        recyclerView.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Refresh goes back to page 1, while load more moves to the next page before
                // fetching.
                indexPage = 1;
                loadMoreData();
            }

            @Override
            public void startLoadMore() {
                indexPage++;
                loadMoreData();
            }
        });
        sAdapter.setonLongItemClickListener(new xRecyclerView.xAdapter.OnLongItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The delete menu opens only for a reply whose author id matches the signed-in
                // user's id, ignoring case. The long press is always consumed.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(mList.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;

            }
        });
        // The first page is requested before the dialog is shown, so results may arrive while the
        // window is still being set up.
        loadMoreData();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full screen width and sits at the bottom edge.
        lp.width = getScreenWidth(context);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.login_anim_style);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * 长按删除操作
     *
     * @param position
     */
    private void clickDeleteData(int position) {
        String[] strarr = {"删除"};
        GlobalDialog.showListDialog(context, strarr, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String content) {
                if (content.equalsIgnoreCase("删除")) {
                    // The delete request is sent and the item is removed locally right away,
                    // without waiting for a result. The position is the one captured at long-press
                    // time.
                    new CommentHelper().delCommentData(mList.get(position).getId());
                    mList.remove(position);
                    sAdapter.notifyItemRemoved(position);
                    sAdapter.setData(mList, uriService);
                }
            }
        });
    }

    /**
     * 数据分页加载
     */
    private void loadMoreData() {
        // The result is delivered to callCommentSubListBack.
        new CommentHelper().toCommentSubListData(dataBean.getId(), indexPage, this);
    }

    @Override
    public void callCommentSubListBack(int code, CommentSubBean obj) {
        // Both loading indicators are stopped before the response is checked. A null response
        // leaves the list unchanged.
        recyclerView.stopLoadingMore();
        recyclerView.stopRefreshing();
        if (obj != null) {
            // The footer is turned off when the reported last page is at or beyond the current
            // page, and turned on otherwise.
            if (UIutils.getIntOfString(obj.getLast_page()) >= indexPage) {
                recyclerView.setShowFooterMore(false);
            } else {
                recyclerView.setShowFooterMore(true);
            }
            // Page 1 replaces the list and later pages append to it. The adapter receives the
            // service base from the response rather than the one passed to the constructor.
            if (indexPage == 1) {
                mList.clear();
            }
            mList.addAll(obj.getList());
            sAdapter.setData(mList, obj.getUriserver());
        }
    }

    @Override
    public void callCommentListBack(int code, CommentBean obj) {

    }

    @Override
    public void callBack(int code, Object obj) {
        // Called after addCommentData, which receives this object. It reloads the first page and
        // closes the input bar, and it ignores the code and the object.
        indexPage = 1;
        loadMoreData();
        linear_comment_bottom.setVisibility(View.GONE);
        hideSoftKeyboard(context, edit_text);
    }

    private void sendCommentData() {
        // The empty check uses the untrimmed text, while the text sent is trimmed, so "  hi " is
        // posted as "hi".
        if (edit_text.getText().toString().equalsIgnoreCase("")) {
            ToastUtil.show("请先填写要发布的内容!");

        } else {
            if (edit_text.getText().toString().contains("http://") || edit_text.getText().toString().contains(".com") || edit_text.getText().toString().contains(".cn")) {
                ToastUtil.show("请不要发送链接地址");

            } else {
                new CommentHelper().addCommentData(dataBean.getItem_id(), parent_id, to, "1", edit_text.getText().toString().trim(), is_robot, this);
                // The input and the reply target are cleared as soon as the request is sent,
                // before any response. A later send without a new tap therefore goes out with an
                // empty parent_id and to.
                edit_text.setText("");
                edit_text.setHint("");
                parent_id = "";
                to = "";
                is_robot = 0;
            }

        }
    }

    public static int getScreenWidth(Context cxt) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) cxt).getWindowManager().getDefaultDisplay().getMetrics(dm); //通过WindowManager获取
        return dm.widthPixels;
    }

    public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText wordsEt) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the given EditText, so it has to be attached to a window for
        // the keyboard to close.
        imm.hideSoftInputFromWindow(wordsEt.getWindowToken(), 0);
    }
}
