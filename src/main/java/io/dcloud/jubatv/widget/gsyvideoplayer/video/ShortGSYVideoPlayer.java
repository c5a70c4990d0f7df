/*
 * Extends the GSY standard player into a full-screen short-video page, with an overlaid author
 * bar, like and share buttons, and a sliding comment panel. setData binds one video: it fills the
 * overlay, saves a history row and loads comments. CommentManger handles listing, paging and
 * posting comments and answers on the CommentHelper.CallBack methods. The current video, page
 * index, sort order and reply target live in fields that the click handlers, request builders and
 * callbacks all read and write. A host follows the panel opening and closing through
 * OnSlideListener, and playback timing feeds a watch record on completion.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.CommentManger;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.presenter.data.RecordHelper;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.CommentDialog;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class  ShortGSYVideoPlayer extends StandardGSYVideoPlayer implements CommentHelper.CallBack {

    /**
     * Root menu view; the overlay touch handler reads the top of its linear_comment child to tell
     * whether a tap landed above the comment panel.
     */
    protected View mMenuView;

    /**
     * Full-screen overlay holding the comment panel; it is visible while the list or the input bar
     * is open.
     */
    protected View layout_comment;

    protected ImageView image_bg;//标题背景

    protected ImageView image_back;//返回

    protected FrameLayout frame_layout_comment;//编辑

    protected ImageView image_comment;//评论

    protected LinearLayout layout_top;

    protected TextView text_num;

    protected ImageView image_share;//分享

    protected LikeButton like_button;//点赞

    protected CircleImageView img_user_head;

    protected TextView text_name;

    protected TextView text_comment_num;

    protected TextView text_details;

    /**
     * Told true whenever the comment panel is opened, and false when the close button or an
     * outside tap closes it.
     */
    private OnSlideListener onSlideListener;

    private TextView text_like_num;

    /**
     * Video bound by setData; it is null until then, which is why the like handlers and
     * addCommentData check it.
     */
    private ShortVideoListBean videoListBean;

    /**
     * Position of this video in the host list, passed back with the like and unlike app callbacks.
     */
    private int selectPosition;

    protected ImageView image_close_comment;//关闭评论

    protected TextView text_comment_num_2;//评论数量

    protected TextView text_hot;//热点

    protected TextView text_new;//最新

    protected xRecyclerView recycler_view;

    protected ImageView image_comment_null;//空评论描述

    protected LinearLayout linear_edit_button;//打开输入编辑框

    protected LinearLayout linear_comment_bottom;//底部发送评论

    protected LinearLayout linear_comment;//评论view

    protected ImageView image_close;//关闭评论编辑权限框

    protected EditText edit_text;//编辑框

    protected TextView text_send;//发送

    protected TextView text_comment_font;//剩余字数提醒

    /**
     * Comments loaded so far across pages. The adapter keeps its own copy, so changes here reach
     * the screen only through adapter.setData.
     */
    private ArrayList<CommentListBean> listData;

    private MyAdapter adapter;

    /**
     * 1-based page requested next. Refresh and the sort tabs set it to 1, and load-more increments
     * it.
     */
    private int indexPage = 1;

    /**
     * Robot flag of the comment being replied to, sent with every new comment; it is 0 when not
     * replying.
     */
    private int is_robot;

    private CommentManger commentManger;
    /**
     * Subscription of the latest comment request; each callback disposes it.
     */
    private Disposable disposable;
    private LoginDialogUtil loginDialogUtil;
    /**
     * Playback start in milliseconds. It first holds the construction time and is reset on each
     * startPlayLogic; onCompletion measures watch time from it.
     */
    long startTime = System.currentTimeMillis();

    public ShortGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ShortGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The manager and list are created before initView, because initSendComment hands listData
        // to the adapter and the handlers call commentManger.
        commentManger = new CommentManger();
        listData = new ArrayList<>();
        initView();
    }

    /**
     * Looks up the overlay views and wires their handlers. The comment panel views are looked up
     * in initSendComment, called at the end, so handlers here that touch linear_comment or
     * edit_text depend on that call having run.
     */
    private void initView() {
        mMenuView = findViewById(R.id.mMenuView);
        layout_comment = findViewById(R.id.layout_comment);
        image_bg = findViewById(R.id.image_bg);
        image_back = findViewById(R.id.image_back);
        frame_layout_comment = findViewById(R.id.frame_layout_comment);
        image_comment = findViewById(R.id.image_comment);
        layout_top = findViewById(R.id.layout_top);
        text_num = findViewById(R.id.text_num);
        image_share = findViewById(R.id.image_share);
        like_button = findViewById(R.id.like_button);
        img_user_head = findViewById(R.id.img_user_head);
        text_name = findViewById(R.id.text_name);
        text_comment_num = findViewById(R.id.text_comment_num);
        text_details = findViewById(R.id.text_details);
        text_like_num = findViewById(R.id.text_like_num);
        // The context is cast to Activity, so the player must be hosted by an Activity; the back
        // button further casts it to ShortVideoDetailsActivity.
        loginDialogUtil = new LoginDialogUtil((Activity) getContext());
        image_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    ((ShortVideoDetailsActivity) mContext).finish();
                }
            }
        });

        frame_layout_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login gate shared by several handlers: the action goes ahead during the
                // experience period or for a real login. Otherwise a login dialog is shown with
                // its close icon wired to dismiss it, and the handler returns.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (null == loginDialogUtil) {
                        loginDialogUtil = new LoginDialogUtil((Activity) v.getContext());
                    }
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以评论了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                // Opens the panel with the input bar already showing, unlike image_comment, which
                // opens only the list.
                layout_comment.setVisibility(VISIBLE);
                linear_comment.setVisibility(VISIBLE);
                linear_comment_bottom.setVisibility(VISIBLE);
                if (onSlideListener != null) {
                    onSlideListener.onSlide(true);
                }
            }
        });

        layout_comment.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taps count only on release. A release above the panel's top first closes the
                // input bar and keyboard, and only a later such release closes the whole panel.
                // Returning true consumes every touch on the overlay.
                int top = mMenuView.findViewById(R.id.linear_comment).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        if (linear_comment_bottom.getVisibility() == VISIBLE) {
                            linear_comment_bottom.setVisibility(GONE);
                            hideSoftKeyboard(mContext, edit_text);
                        } else if (linear_comment.getVisibility() == VISIBLE) {
                            linear_comment.setVisibility(GONE);
                            layout_comment.setVisibility(GONE);
                            if (onSlideListener != null) {
                                onSlideListener.onSlide(false);
                            }
                        }
                    }
                }
                return true;
            }
        });

        image_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_comment.setVisibility(VISIBLE);
                linear_comment.setVisibility(VISIBLE);
                if (onSlideListener != null) {
                    onSlideListener.onSlide(true);
                }
                hideSoftKeyboard(mContext, edit_text);
            }
        });

        image_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfoUtil.showShareUrl(mContext, videoListBean.getName(), "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 2, "", videoListBean.getId());
            }
        });

        like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // When the login gate fails, the button is reset to unliked before the dialog, so
                // the like never stays shown.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (null == loginDialogUtil) {
                        loginDialogUtil = new LoginDialogUtil((Activity) likeButton.getContext());
                    }
                    likeButton.setLiked(false);
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                // Optimistic update: the shown count and the bean both become the stored value
                // plus one, e.g. "12" becomes "13", before the server call. The bean keeps the new
                // value so a later unlike starts from it.
                if (videoListBean != null) {
                    text_like_num.setText((UIutils.getIntOfString(videoListBean.getLike()) + 1) + "");
                    videoListBean.setLike((UIutils.getIntOfString(videoListBean.getLike()) + 1) + "");
                    // After the server call, the position is reported to the app callback so the
                    // host list can mirror the change.
                    new LikeHelper().updateFabulousLikes(videoListBean.getId(), "1", "2");
                    // SHORT_VIDEO_LIKE tells the host list this position gained a like; unLiked
                    // sends SHORT_VIDEO_LIKE_UN for the loss.
                    App.getApp().execCallBack(Config.SHORT_VIDEO_LIKE, selectPosition);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Mirrors liked with minus one, e.g. "13" back to "12"; this path has no login
                // gate.
                if (videoListBean != null) {
                    text_like_num.setText((UIutils.getIntOfString(videoListBean.getLike()) - 1) + "");
                    videoListBean.setLike((UIutils.getIntOfString(videoListBean.getLike()) - 1) + "");
                    new LikeHelper().updateFabulousLikes(videoListBean.getId(), "1", "2");
                    App.getApp().execCallBack(Config.SHORT_VIDEO_LIKE_UN, selectPosition);
                }
            }
        });

        initSendComment();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // After the base completion handling, playback is started again through startPlay.
        startPlay();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Resetting the clock here makes onCompletion measure from the latest start rather than
        // from construction.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Watch time is whole seconds since startPlayLogic: a start at 1,000 ms and completion at
        // 46,500 ms gives 45. Runs under one second give 0 and are not recorded.
        long videoTime = System.currentTimeMillis();
        System.out.println("jfdfd       " + ((videoTime - startTime) / 1000));
        if(videoListBean!=null && (((videoTime - startTime) / 1000)) > 0){
            new RecordHelper().addSVideoRecord(videoListBean.getId(),"" + ((videoTime - startTime) / 1000));
        }

    }

    /**
     * Finds the comment panel views, wires the sort, input, send and paging handlers, and attaches
     * the adapter; initView calls it once.
     */
    private void initSendComment() {
        image_close_comment = findViewById(R.id.image_close_comment);
        text_comment_num_2 = findViewById(R.id.text_comment_num_2);
        text_hot = findViewById(R.id.text_hot);
        text_new = findViewById(R.id.text_new);
        recycler_view = findViewById(R.id.recycler_view);
        image_comment_null = findViewById(R.id.image_comment_null);
        linear_edit_button = findViewById(R.id.linear_edit_button);
        linear_comment_bottom = findViewById(R.id.linear_comment_bottom);
        linear_comment = findViewById(R.id.linear_comment);
        image_close = findViewById(R.id.image_close);
        edit_text = findViewById(R.id.edit_text);
        text_send = findViewById(R.id.text_send);
        text_comment_font = findViewById(R.id.text_comment_font);

        image_close_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_comment.setVisibility(GONE);
                linear_comment.setVisibility(GONE);
                if (onSlideListener != null) {
                    onSlideListener.onSlide(false);
                }
                hideSoftKeyboard(mContext, edit_text);
            }
        });


        // Each tab swaps the backgrounds so the tapped tab looks selected, sets orderby ("2" for
        // hot, "1" for newest) and reloads from page 1.
        text_hot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.drawable.bp_white_short_normal);
                text_new.setBackgroundResource(R.drawable.bp_white_short_select);
                orderby = "2";
                indexPage = 1;
                getCommentList();
            }
        });
        text_new.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.drawable.bp_white_short_normal);
                text_hot.setBackgroundResource(R.drawable.bp_white_short_select);
                orderby = "1";
                indexPage = 1;
                getCommentList();
            }
        });

        linear_edit_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (null == loginDialogUtil) {
                        loginDialogUtil = new LoginDialogUtil((Activity) v.getContext());
                    }
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以评论了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                layout_comment.setVisibility(VISIBLE);
                linear_comment.setVisibility(VISIBLE);
                linear_comment_bottom.setVisibility(VISIBLE);
                if (onSlideListener != null) {
                    onSlideListener.onSlide(true);
                }
                // The field is made focusable and given focus before showSoftInput, which needs a
                // focused target to open the keyboard.
                edit_text.setFocusable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.requestFocus();
                edit_text.findFocus();
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_text, 0);
            }
        });

        // Closes only the input bar and keyboard; the comment list stays open.
        image_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_comment_bottom.setVisibility(GONE);
                hideSoftKeyboard(mContext, edit_text);
            }
        });

        // The counter shows the current length over 50. beforeTextChanged shows the old length and
        // afterTextChanged the new one, so typing a fifth character moves it from 4/50 to 5/50. It
        // only displays the count; nothing here limits the length.
        edit_text.addTextChangedListener(new TextWatcher() {
            private int textLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textLength = s.toString().length();
                text_comment_font.setText(textLength + "/50");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength = s.toString().length();
                text_comment_font.setText(textLength + "/50");
            }
        });

        text_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addCommentData();
            }
        });

        // The adapter copies listData when it is built (empty here) and again on each setData.
        adapter = new MyAdapter(mContext, listData);
        recycler_view.setAdapter(adapter);
        // The footer stays hidden until a response shows that more pages remain.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                indexPage = 1;
                getCommentList();
            }

            @Override
            public void startLoadMore() {
                // Load-more asks for the next page, and callCommentListBack appends that page
                // because indexPage is no longer 1.
                indexPage++;
                getCommentList();
            }
        });

        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                //回复
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (null == loginDialogUtil) {
                        loginDialogUtil = new LoginDialogUtil((Activity) view.getContext());
                    }
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以评论了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                // A comment with replies opens its reply thread in a dialog. Any other comment
                // becomes the reply target, and the input opens with a reply hint.
                if (UIutils.getIntOfString(listData.get(position).getSub_count()) > 0) {
                    showCommentDialog(listData.get(position));
                } else {
                    // parent_id and name are cleared after a successful send or when another video
                    // is bound.
                    parent_id = listData.get(position).getId();
                    name = listData.get(position).getNickname();
                    is_robot = listData.get(position).getIs_robot();
                    layout_comment.setVisibility(VISIBLE);
                    linear_comment.setVisibility(VISIBLE);
                    linear_comment_bottom.setVisibility(VISIBLE);
                    if (onSlideListener != null) {
                        onSlideListener.onSlide(true);
                    }
                    // An empty nickname falls back to the generic prompt hint.
                    if (!"".equalsIgnoreCase(name)) {
                        edit_text.setHint("回复" + name + ":");
                    } else {
                        edit_text.setHint("我来说两句~");
                    }
                    edit_text.setFocusable(true);
                    edit_text.setFocusableInTouchMode(true);
                    edit_text.requestFocus();
                    edit_text.findFocus();
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(edit_text, 0);
                }
            }
        });

        adapter.setonLongItemClickListener(new xRecyclerView.xAdapter.OnLongItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Only the author's own comment gets the delete menu: the logged-in uid must match
                // the comment's user_id, compared ignoring case. Returning true consumes the long
                // press.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listData.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;
            }
        });
    }

    /**
     * Deletes on screen at once, without waiting for the server: it sends the delete request,
     * removes the row, refreshes the adapter copy and lowers the count, e.g. "5" becomes "4".
     */
    private void clickDeleteData(final int position) {
        GlobalDialog.showListDialog(mContext, new String[]{"删除"}, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String str) {
                if (str.equalsIgnoreCase("删除")) {
                    new CommentHelper().delCommentData(listData.get(position).getId());
                    listData.remove(position);
                    adapter.notifyItemRemoved(position);
                    // setData is still needed after notifyItemRemoved, because the adapter holds
                    // its own copy of the list.
                    adapter.setData(listData, uriService);
                    commentNum = (UIutils.getIntOfString(commentNum) - 1) + "";
                    text_num.setText(commentNum);
                    text_comment_num_2.setText(commentNum);
                }
            }
        });
    }

    /**
     * Shows a comment's reply thread; the dialog gets the image server from the last list
     * response.
     */
    private void showCommentDialog(CommentListBean entityBean) {
        new CommentDialog(uriService, entityBean).ShowDialog(mContext, true, new CommentDialog.OnDialogClickListener() {
            @Override
            public void onConfirmBtnClick(int position) {

            }
        });
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    /**
     * Binds a new video. The reply target is cleared first, so a reply started on the previous
     * video is not sent against this one.
     */
    public void setData(String uriService, ShortVideoListBean listBean, int position) {
        this.videoListBean = listBean;
        this.selectPosition = position;
        this.uriServiceStr = uriService;
        parent_id = "";
        name = "";
        is_robot = 0;
        Glide.with(mContext).load(UIutils.getServiceUrl(uriService, listBean.getPic()))
                .placeholder(R.drawable.ic_default_small_user_head).into(img_user_head);
        text_comment_num.setText("浏览" + listBean.getPlay_times() + "次");
        // commentNum starts from the video's count and is later replaced by the total in each list
        // response.
        this.commentNum = listBean.getComments();
        text_name.setText(listBean.getNickname());
        text_num.setText(listBean.getComments());
        text_like_num.setText(listBean.getLike());
        // Only "0" means not liked; any other value, including empty, shows the button liked.
        if ("0".equalsIgnoreCase(listBean.getIlike())) {
            like_button.setLiked(false);
        } else {
            like_button.setLiked(true);
        }
        text_details.setText(listBean.getName());
        text_comment_num_2.setText(listBean.getComments());
        // Loads comments for the new video using the current indexPage and orderby.
        getCommentList();

        //历史记录..
        saveHistory(UIutils.getVideoServiceUrl(uriServiceStr,listBean.getPath_source(),listBean.getSource_index()),listBean);
    }

    /**
     * Saves a history row for the short video with video type "7", its id, name, play count, cover
     * URL and source path, and fixed single-item values for the other fields; create_time is in
     * seconds.
     */
    private void saveHistory(String path_source, ShortVideoListBean listBean) {
        if(listBean==null){
            return;
        }
        HistoryVideoBean videoBean = new HistoryVideoBean();
        videoBean.setVideoNo(listBean.getId());
        videoBean.setVideoType("7");
        videoBean.setName(listBean.getName());
        videoBean.setTip("");
        videoBean.setHeat(listBean.getPlay_times());
        videoBean.setLatest_item("01");
        videoBean.setTotal_item("01");
        videoBean.setScore("0");
        videoBean.setPic(UIutils.getServiceUrl(uriServiceStr,listBean.getPic()));
        videoBean.setList_code("01");
        videoBean.setIndex("0");
        videoBean.setProgress("0");
        videoBean.setSize("0");
        videoBean.setPath_source(path_source);
        videoBean.setVideoId(listBean.getId());
        videoBean.setCreate_time(System.currentTimeMillis() / 1000);
        HistoryDirDao.insertData(videoBean);
    }

    /**
     * Single entry point for reloading comments; callers set indexPage and orderby first.
     */
    public void getCommentList() {
        toCommentListData();
    }

    String commentNum = "0";
    /**
     * Sort key: "1" sends created_at, and any other value sends like.
     */
    private String orderby = "1";
    /**
     * Image server from the last comment response, reused by the delete refresh and the reply
     * dialog.
     */
    private String uriService = "";

    //评论列表接口
    public void toCommentListData() {
        // Requests 10 comments per page. The signature is computed last over every other entry, so
        // a parameter added after it would not be signed.
        Map<String, String> map = new HashMap<>();
        map.put("item_id", videoListBean.getId());
        map.put("type", "2");
        if (orderby.equalsIgnoreCase("1")) {
            map.put("orderby", "created_at");
        } else {
            map.put("orderby", "like");
        }
        map.put("limit", "10");
        map.put("page", indexPage + "");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        // The response arrives in callCommentListBack.
        disposable = commentManger.toCommentListData("/app/comment/get", map, this);
    }

    @Override
    public void callCommentListBack(int code, CommentBean commentBean) {
        // The indicators stop and the request is disposed before the null check, so a failed
        // response still ends the spinners.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (disposable != null) {
            disposable.dispose();
        }
        // If the response is null or the panel views were not found, nothing else changes.
        if (commentBean != null && text_comment_num_2 != null) {
            uriService = commentBean.getUriserver();
            // Page 1 replaces the list; later pages append to it.
            if (indexPage == 1) {
                listData.clear();
            }
            // The footer shows while pages remain: with last_page 3 it shows at page 2 and hides
            // at page 3.
            if (Integer.valueOf(commentBean.getLast_page()) > indexPage) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }

            listData.addAll(commentBean.getList());
            // The empty-state image shows only when no comments at all are loaded.
            if (listData.size() == 0) {
                image_comment_null.setVisibility(VISIBLE);
            } else {
                image_comment_null.setVisibility(GONE);
            }

            //评论数量.
            commentNum = commentBean.getTotal();
            // The server total overrides any local count change, such as one made by a delete.
            text_num.setText(commentNum);

            text_comment_num_2.setText(commentNum);

            adapter.setData(listData, commentBean.getUriserver());
        }
    }

    //发送评论
    public void addCommentData() {
        if (edit_text.getText().toString().equalsIgnoreCase("")) {
            ToastUtil.show("请先填写要发布的内容!");
        } else if (edit_text.getText().toString().contains("http://") || edit_text.getText().toString().contains(".com") || edit_text.getText().toString().contains(".cn")) {
            ToastUtil.show("请不要发送链接地址");
        } else {
            if (videoListBean == null) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("type", "2");
            params.put("item_id", videoListBean.getId());
            params.put("content", edit_text.getText().toString().trim());
            // parent_id and to are sent only when non-empty.
            if (!"".equalsIgnoreCase(parent_id)) {
                params.put("parent_id", parent_id);
            }
            if (!"".equalsIgnoreCase(to)) {
                params.put("to", to);
            }
            params.put("is_robot", is_robot + "");
            params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
            params.put("uuid", ApkHelper.getPhoneUuid());
            params.put("timestamp", System.currentTimeMillis() / 1000 + "");
            params.put("terminal", "android");
            // Signed last so the signature covers every other parameter; the result returns
            // through callBack.
            params.put("signature", MD5.createSign(params));
            disposable = commentManger.addCommentData("/app/comment/add", params, this);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout the base player inflates; initView and initSendComment expect every id they look
        // up to be in it.
        return R.layout.video_layout_short;
    }

    private String parent_id = "";
    private String to = "";
    private String name = "";
    private String id = "";
    private String uriServiceStr = "";//视频地址服务

    /**
     * Adapter for the comment rows, working over its own copy of the list; setData replaces that
     * copy and redraws.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<CommentListBean> mListData = new ArrayList<>();
        private Context mContent;
        private String uriserver;

        public MyAdapter(Context content, List<CommentListBean> listData) {
            this.mContent = content;
            mListData.addAll(listData);
        }

        public void setData(List<CommentListBean> listData, String uriserver) {
            this.uriserver = uriserver;
            this.mListData.clear();
            this.mListData.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_short_comment_list, null));
        }

        @Override
        protected void onBindxViewHolder(final MyViewHolder viewHolder, int position) {
            final CommentListBean bean = mListData.get(position);
            // The avatar URL is resolved against the server passed in the last setData, and a
            // placeholder shows while it loads.
            Glide.with(mContext).load(UIutils.getServiceUrl(uriserver, bean.getAvatar()))
                    .placeholder(R.drawable.ic_default_small_user_head).into(viewHolder.image_user_head);
            viewHolder.text_name.setText(bean.getNickname());
            viewHolder.text_date.setText(UIutils.dateDiff(bean.getCreated_at()) + "  ·  ");
            viewHolder.text_num.setText(bean.getLike());
            viewHolder.text_comment.setText(bean.getContent());
            // The reply label includes the count when it is positive, e.g. sub_count "3" gives
            // "3回复".
            if (UIutils.getIntOfString(bean.getSub_count()) > 0) {
                viewHolder.text_reply.setText(bean.getSub_count() + "回复");
            } else {
                viewHolder.text_reply.setText("回复");
            }
            if ("0".equalsIgnoreCase(bean.getIlike())) {
                viewHolder.like_button.setLiked(false);
            } else {
                viewHolder.like_button.setLiked(true);
            }
            // A fresh like listener is set on every bind, so it updates the bean and row currently
            // shown rather than those of a recycled holder.
            viewHolder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // Same login gate as the video like, with the button reset before the dialog.
                    if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                        if (null == loginDialogUtil) {
                            loginDialogUtil = new LoginDialogUtil((Activity)mContent);
                        }
                        likeButton.setLiked(false);
                        loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞评论了哦");
                        loginDialogUtil.builder.close_image.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }
                    // The server call goes first, then the row and bean counts rise by one; the
                    // bean keeps the value, so a rebind shows the new count.
                    new LikeHelper().updateFabulousLikes(bean.getId(), "1", "3");
                    viewHolder.text_num.setText((UIutils.getIntOfString(bean.getLike()) + 1) + "");
                    bean.setLike((UIutils.getIntOfString(bean.getLike()) + 1) + "");
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    new LikeHelper().updateFabulousLikes(bean.getId(), "1", "3");
                    viewHolder.text_num.setText((UIutils.getIntOfString(bean.getLike()) - 1) + "");
                    bean.setLike((UIutils.getIntOfString(bean.getLike()) - 1) + "");
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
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

            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Implemented by the host to learn when the comment panel opens (true) or closes (false).
     */
    public interface OnSlideListener {
        public void onSlide(boolean flag);
    }

    @Override
    public void callCommentSubListBack(int code, CommentSubBean subBean) {

    }

    /**
     * Result of addCommentData. On code 2 it clears the reply target, posts a comment-count update
     * message carrying the video id on EventBus, empties the input, hides the bar and keyboard,
     * and reloads comments. Other codes only dispose the request.
     */
    @Override
    public void callBack(int code, Object object) {
        if (disposable != null) {
            disposable.dispose();
        }
        if (code == 2) {
            parent_id = "";
            name = "";
            is_robot = 0;
            Message message = new Message();
            message.obj = videoListBean.getId();
            message.what = UserPrefHelperUtils.UPDATA_COMMENT_NUM;
            EventBus.getDefault().post(message);
            if (edit_text != null) {
                edit_text.setText("");
                // The hint is cleared too, so the next comment starts without a reply prompt.
                edit_text.setHint("");
                linear_comment_bottom.setVisibility(GONE);
                hideSoftKeyboard(mContext, edit_text);
                getCommentList();
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected void updateStartImage() {
        // Only an ImageView start button is updated: it shows the pause icon while playing and the
        // play icon in every other state, error included.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
