/*
 * Shows a paged comment list for one item, lets the user sort it by likes or by time, reply, like,
 * share, delete their own comments and post new ones. initEvent reads the item id from the
 * arguments and wires the listeners. onLazyLoad calls initData, which sends a signed request. The
 * presenter answers through toCommentListData or showErrorMsg, which fill listData and copy it
 * into MyAdapter. Posts go through sendCommentData, from the send button or an EventBus message;
 * toAddCommentData then reloads page 1. The reply target (parent_id, name, is_robot) is shared
 * state set by a row tap and cleared by the close icon.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.CommentPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.CommentShareActivity;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.view.CommentView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.CommentDialog;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 评论界面
 */
public class FilmCommentFragment extends ComLazyBaseFragment implements CommentView, View.OnClickListener {

    /**
     * Filled by initInject and also installed as the base class's mPresenter in setPresenter.
     */
    @Inject
    CommentPresenterImpl presenter;

    @Inject
    DataService dataService;

    @BindView(R.id.linear_data)
    LinearLayout linear_data;

    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    @BindView(R.id.text_comment_num)
    TextView text_comment_num;

    @BindView(R.id.linear_comment_bottom)
    LinearLayout linear_comment_bottom;

    @BindView(R.id.edit_text)
    EditText edit_text;

    @BindView(R.id.text_comment_font)
    TextView text_comment_font;

    @BindView(R.id.text_send)
    TextView text_send;

    @BindView(R.id.text_hot)
    TextView text_hot;

    @BindView(R.id.text_new)
    TextView text_new;

    @BindView(R.id.image_comment_null)
    ImageView image_comment_null;

    @BindView(R.id.image_close)
    ImageView image_close;

    /**
     * The fragment's master list; MyAdapter keeps its own copy, so every change here must be
     * followed by adapter.setData.
     */
    private ArrayList<CommentListBean> listData = new ArrayList<>();
    /**
     * Base server address from the latest list response, passed to the adapter and to
     * CommentDialog to build avatar URLs.
     */
    private String uriService = "";
    private MyAdapter adapter;
    /**
     * An empty parent_id means a top-level comment; a row tap sets it to reply to that row.
     */
    private String parent_id = "";
    private String to = "";
    private String name = "";
    private int is_robot;
    private String id = "";
    private String category_id = "";
    /**
     * Sent as-is: "like" for the hot tab, "created_at" for the new tab.
     */
    private String orderby = "like";
    /**
     * 1-based page number; page 1 replaces the rows, higher pages append.
     */
    private int indexPage = 1;

    private ProgramDetailsBean detailsBean;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_film_comment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);      //订阅消息
        }
    }

    @Override
    public void onLazyLoad() {
        initData();
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean showDialog) {

    }

    /**
     * Builds the list request for the current orderby and indexPage, 30 rows per page; for
     * example, page 3 of the new tab sends page "3" and orderby "created_at".
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("item_id", id);
        params.put("limit", "30");
        params.put("orderby", orderby);
        params.put("page", indexPage + "");
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("terminal", "android");
        // The signature is computed from the map as it stands, so it must be the last entry; a
        // parameter added after this line would not be covered. The timestamp is in seconds.
        params.put("signature", MD5.createSign(params));
        // The reply arrives through toCommentListData on success or showErrorMsg on failure.
        presenter.toCommentListData(params, dataService);
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // id must be present in the arguments: sendCommentData calls equalsIgnoreCase on it.
        id = getArguments().getString("id");
        category_id = getArguments().getString("category_id");
        detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");

        // The adapter copies listData at construction, and that list is still empty here.
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);

        // The footer stays hidden until a response reports more pages.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Resetting to page 1 makes the response replace the rows instead of appending
                // them.
                indexPage = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                // The page is advanced before the request, so the response is appended as the next
                // page.
                indexPage++;
                initData();
            }
        });

        // Only shows the current length against 50; the watcher does not shorten the text.
        // afterTextChanged overwrites the old length set in beforeTextChanged, so typing a third
        // character ends on "3/50".
        edit_text.addTextChangedListener(new TextWatcher() {
            private int textLength;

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

        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Outside experience time, a user who is not really logged in gets a login dialog
                // instead of replying, but only when the host is one of these two activities; any
                // other host falls through to the reply logic.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (getActivity() instanceof FilmDetailsActivity) {
                        if (FilmDetailsActivity.loginDialogUtil == null) {
                            FilmDetailsActivity.loginDialogUtil = new LoginDialogUtil(getActivity());
                        }
                        FilmDetailsActivity.loginDialogUtil.showLoginDialog(1, true, "注册登录就可以回复了哦");
                        FilmDetailsActivity.loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FilmDetailsActivity.loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    } else if (getActivity() instanceof FilmActivityDetailsActivity) {
                        if (FilmActivityDetailsActivity.loginDialogUtil == null) {
                            FilmActivityDetailsActivity.loginDialogUtil = new LoginDialogUtil(getActivity());
                        }
                        FilmActivityDetailsActivity.loginDialogUtil.showLoginDialog(1, true, "注册登录就可以回复了哦");
                        FilmActivityDetailsActivity.loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FilmActivityDetailsActivity.loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }
                }

                // A row that already has replies opens its thread in a dialog; otherwise the row
                // becomes the reply target and the input bar is shown.
                if (UIutils.getIntOfString(listData.get(position).getSub_count()) > 0) {
                    showCommentDialog(listData.get(position));
                } else {
                    parent_id = listData.get(position).getId();
                    name = listData.get(position).getNickname();
                    is_robot = listData.get(position).getIs_robot();
                    linear_comment_bottom.setVisibility(View.VISIBLE);
                    // The 100 ms delay lets the bar become visible before onHandle case 2 focuses
                    // the field and opens the keyboard.
                    mHandler.sendEmptyMessageDelayed(2, 100);
                }
            }
        });

        adapter.setonLongItemClickListener(new xRecyclerView.xAdapter.OnLongItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the author's own comments offer deletion; the user ids are compared
                // ignoring case. Returning true consumes the long press in both cases.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listData.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;
            }
        });

        text_send.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View v) {
                // Passes the fragment's own id so the id check in sendCommentData passes. The
                // keyboard is hidden even when validation rejects the text.
                sendCommentData(edit_text.getText().toString(), id);
                mHandler.sendEmptyMessageDelayed(1, 100);

                HashMap<String, String> map = new HashMap<>();
                map.put("name", detailsBean.getName());
                // The analytics event name is chosen by category: film id, then TV id, otherwise
                // variety. detailsBean must be non-null here.
                if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    MobclickAgent.onEvent(getContext(), "film_comment_id",map);
                } else if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    MobclickAgent.onEvent(getContext(), "tv_comment_id",map);
                } else {
                    MobclickAgent.onEvent(getContext(), "variety_comment_id",map);
                }
            }

            @Override
            public void onErrorClick(View v) {

            }
        });

        // The hot tab starts selected, matching the initial orderby of "like".
        text_hot.setSelected(true);
        text_new.setSelected(false);

        // The loading state stays until toCommentListData calls showAllState or showErrorMsg shows
        // the failure.
        loadState.showLoadIng();
    }

    /**
     * Sends the delete request and removes the row at once, without waiting for its result. The
     * count then shows the local list size, not the server total: with 30 of 120 loaded, deleting
     * one shows 29.
     */
    private void clickDeleteData(final int position) {
        GlobalDialog.showListDialog(activityContext, new String[]{"删除"}, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String text) {
                if (text.equalsIgnoreCase("删除")) {
                    CommentHelper commentHelper = new CommentHelper();
                    commentHelper.delCommentData(listData.get(position).getId(), 1);
                    listData.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Brings the adapter's copy in line with listData after the removal animation
                    // has been requested.
                    adapter.setData(listData, uriService);

                    text_comment_num.setText(" " + listData.size() + " ");
                }
            }
        });
    }

    @Override
    protected void onHandle(Message message) {
        // Case 2 opens the input with a hint and the keyboard; case 1 hides the keyboard. Both
        // check edit_text for null because a delayed message can arrive after the views are
        // unbound.
        switch (message.what) {
            case 2:
                if (edit_text == null) {
                    return;
                }
                // With no reply target the hint is generic; after tapping a row named "Ann" it
                // reads "回复Ann:".
                if (!"".equalsIgnoreCase(name)) {
                    edit_text.setHint("回复" + name + ":");
                } else {
                    edit_text.setHint("我来说两句~");
                }
                edit_text.setFocusable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.requestFocus();
                edit_text.findFocus();
                //开启软键盘
                InputMethodManager imm1 = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(edit_text, 0);
                break;
            case 1:
                if (edit_text == null) {
                    return;
                }
                //关闭软键盘
                hideSoftKeyboard(activityContext, edit_text);
                break;
        }
    }

    /**
     * CommentDialog gets uriService to resolve avatars; its confirm callback does nothing here.
     */
    private void showCommentDialog(final CommentListBean bean) {
        CommentDialog mCommentDialog = new CommentDialog(uriService, bean);

        mCommentDialog.ShowDialog(activityContext, true, new CommentDialog.OnDialogClickListener() {
            @Override
            public void onConfirmBtnClick(int type) {
            }
        });
    }

    @Override
    public void showErrorMsg(String s) {
        // Both spinners are stopped; the failure state appears only when nothing is loaded, so
        // rows already shown stay visible.
        recycler_view.stopLoadingMore();
        recycler_view.stopRefreshing();
        if (listData.size() == 0) {
            loadState.showLoadFail();
        }
    }

    @Override
    public void toAddCommentData(ResponseBody responseBody) {
        // Success requires code 0 and a data key; otherwise the server msg is shown, or "失败" when
        // msg is absent. Read or parse failures are only printed.
        try {
            String body = responseBody.string();
            JSONObject json = new JSONObject(body);
            int code = json.optInt("code");
            String msg = json.optString("msg", "失败");
            if (code == 0) {
                if (json.has("data")) {
                    ToastUtil.show("评论成功!请等待后台审核！");
                    // performClick reuses onClick's close branch to clear the reply target and
                    // hide the bar and keyboard.
                    image_close.performClick();
                    edit_text.setText("");
                    Message msg1 = new Message();
                    // Tells other subscribers that a post succeeded; this fragment's own
                    // onEventMessage has no branch for this code.
                    msg1.what = UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD;
                    EventBus.getDefault().post(msg1);

                    indexPage = 1;
                    initData();
                    return;
                }
            }
            ToastUtil.show(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toCommentListData(CommentBean bean) {
        recycler_view.stopLoadingMore();
        recycler_view.stopRefreshing();
        loadState.showAllState();

        if (bean != null) {
            text_comment_num.setText(" " + bean.getTotal() + " ");
            uriService = bean.getUriserver();

            if (indexPage == 1) {
                listData.clear();
            }
            // Integer.valueOf throws on a non-numeric last_page. With last_page "4", page 2 shows
            // the footer and page 4 hides it.
            if (Integer.valueOf(bean.getLast_page()) > indexPage) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }
            // bean.getList() must be non-null; rows are appended in server order.
            listData.addAll(bean.getList());
            if (listData.size() == 0) {
                image_comment_null.setVisibility(View.VISIBLE);
            } else {
                image_comment_null.setVisibility(View.GONE);
            }

            // Sends the adapter a fresh copy together with the address used to resolve avatars.
            adapter.setData(listData, bean.getUriserver());
        }
    }

    @Override
    @OnClick({R.id.image_close, R.id.text_hot, R.id.text_new})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the reply target makes the next send a top-level comment.
            case R.id.image_close:
                parent_id = "";
                to = "";
                name = "";
                is_robot = 0;
                linear_comment_bottom.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(1, 100);
                break;
            case R.id.text_hot:
                text_hot.setSelected(true);
                text_new.setSelected(false);
                // Switching tabs restarts at page 1, so the new order replaces the existing rows.
                orderby = "like";
                indexPage = 1;
                initData();
                break;
            case R.id.text_new:
                text_hot.setSelected(false);
                text_new.setSelected(true);
                orderby = "created_at";
                indexPage = 1;
                initData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        // EDIT_COMMENT opens the input without changing the reply target. EDIT_COMMENT_SEND posts
        // text from the bundle. COMMENT_LIST_UPDATE reloads page 1.
        if (message.what == UserPrefHelperUtils.EDIT_COMMENT) {
            linear_comment_bottom.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(2, 100);
        } else if (message.what == UserPrefHelperUtils.EDIT_COMMENT_SEND) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            String send_msg = bundle.getString("send_msg");
            String send_id = bundle.getString("send_id");

            // sendCommentData silently ignores the message when send_id differs from this
            // fragment's id, so only the matching item posts it.
            sendCommentData(send_msg, send_id);
            mHandler.sendEmptyMessageDelayed(1, 100);

            HashMap<String, String> map = new HashMap<>();
            map.put("name", detailsBean.getName());
            if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                MobclickAgent.onEvent(getContext(), "film_comment_id",map);
            } else if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                MobclickAgent.onEvent(getContext(), "tv_comment_id",map);
            } else {
                MobclickAgent.onEvent(getContext(), "variety_comment_id",map);
            }
        } else if (message.what == UserPrefHelperUtils.COMMENT_LIST_UPDATE) {
            indexPage = 1;
            initData();
        }
    }

    /**
     * Uses the window token of v, so v must be attached to the window whose keyboard is to close.
     */
    public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText v) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void sendCommentData(String send_msg, String send_id) {
        if ("".equalsIgnoreCase(send_msg.trim())) {
            ToastUtil.show("请先填写要发布的内容!");
            return;
        } else if (send_msg.contains("http://")
                ||send_msg.contains(".com")
                ||send_msg.contains(".cn")){
            ToastUtil.show("请不要发送链接地址");
            return;
        }
        if (!id.equalsIgnoreCase(send_id)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("item_id", id);
        // The content is trimmed, so "  hi " is sent as "hi".
        params.put("content", send_msg.trim());
        // parent_id is added only when replying to a row; an empty value means a top-level
        // comment.
        if (!"".equalsIgnoreCase(parent_id)) {
            params.put("parent_id", parent_id);
        }
        if (!"".equalsIgnoreCase(to)) {
            params.put("to", to);
        }
        params.put("is_robot", is_robot + "");
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("terminal", "android");
        // The signature is added last so it covers every other parameter, including the optional
        // ones.
        params.put("signature", MD5.createSign(params));
        presenter.addCommentData(params, dataService);
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh listener and unregisters from EventBus, balancing the registration
        // in onViewCreated.
        recycler_view.setListener(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public interface onItemCommentClickListener {
        void onItemClick(int postion, CommentSubBean bean);
    }

    /**
     * Keeps its own list of rows; setData replaces that list and redraws every row.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<CommentListBean> mListData = new ArrayList<>();
        private Context mContext;
        private onItemCommentClickListener onItemClickListener;
        private String uriService = "";

        public MyAdapter(Context mContext, List<CommentListBean> mListData) {
            this.mContext = mContext;
            this.mListData.addAll(mListData);
        }

        public void setData(List<CommentListBean> listData, String uriService) {
            this.uriService = uriService;
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so its root layout params are not resolved
            // against the list.
            View view = View.inflate(mContext, R.layout.frag_film_comment_list, null);
            MyAdapter.MyViewHolder holder = new MyAdapter.MyViewHolder(view);
            return holder;
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            // bean is captured by the listeners below; the like handlers update its count, so a
            // rebound row shows the updated number.
            final CommentListBean bean = mListData.get(position);
            holder.text_name.setText(bean.getNickname());
            Glide.with(mContext)
                    .load(UIutils.getServiceUrl(uriService, bean.getAvatar()))
                    .placeholder(R.drawable.ic_default_small_user_head)
                    .into(holder.image_user_head);
            holder.text_date.setText(bean.getCreated_at()+"  ·  ");
            holder.text_num.setText(bean.getLike());
            holder.text_comment.setText(bean.getContent());
            if (UIutils.getIntOfString(bean.getSub_count()) > 0) {
                holder.text_reply.setText(bean.getSub_count() + "回复");
            } else {
                holder.text_reply.setText("回复");
            }

            // Only an ilike of "0" shows the row as not liked; any other value, including null,
            // shows it as liked.
            if ("0".equalsIgnoreCase(bean.getIlike())) {
                holder.like_button.setLiked(false);
            } else {
                holder.like_button.setLiked(true);
            }

            holder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // On the login-dialog paths the button is switched back and the count is not
                    // changed.
                    if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                        if (getActivity() instanceof FilmDetailsActivity) {
                            if (FilmDetailsActivity.loginDialogUtil == null) {
                                FilmDetailsActivity.loginDialogUtil = new LoginDialogUtil(getActivity());
                            }
                            likeButton.setLiked(false);
                            FilmDetailsActivity.loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                            FilmDetailsActivity.loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FilmDetailsActivity.loginDialogUtil.builder.dismiss();
                                }
                            });
                            return;
                        } else if (getActivity() instanceof FilmActivityDetailsActivity) {
                            if (FilmActivityDetailsActivity.loginDialogUtil == null) {
                                FilmActivityDetailsActivity.loginDialogUtil = new LoginDialogUtil(getActivity());
                            }
                            likeButton.setLiked(false);
                            FilmActivityDetailsActivity.loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                            FilmActivityDetailsActivity.loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FilmActivityDetailsActivity.loginDialogUtil.builder.dismiss();
                                }
                            });
                            return;
                        }
                    }

                    // Like and unlike send identical arguments. The count is updated locally: "12"
                    // becomes "13".
                    LikeHelper likeHelper = new LikeHelper();
                    likeHelper.updateFabulousLikes(bean.getId(), "1", "3");

                    holder.text_num.setText((UIutils.getIntOfString(bean.getLike()) + 1) + "");
                    bean.setLike(UIutils.getIntOfString(bean.getLike()) + 1 + "");
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // The count is decremented locally without a floor, so "0" would become "-1".
                    LikeHelper likeHelper = new LikeHelper();
                    likeHelper.updateFabulousLikes(bean.getId(), "1", "3");

                    holder.text_num.setText((UIutils.getIntOfString(bean.getLike()) - 1) + "");
                    bean.setLike(UIutils.getIntOfString(bean.getLike()) - 1 + "");
                }
            });

            holder.image_share.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View v) {
                    if (bean != null) {
                        Intent intent = new Intent();
                        // Opens the share screen with only the comment text.
                        intent.setClass(getActivity(), CommentShareActivity.class);
                        intent.putExtra("content", bean.getContent());
                        startActivity(intent);
                    }
                }

                @Override
                public void onErrorClick(View v) {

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

            @Nullable
            @BindView(R.id.image_share)
            ImageView image_share;

            @Nullable
            @BindView(R.id.recycler_view)
            RecyclerView recycler_view;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
