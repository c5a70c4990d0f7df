/*
 * Shows a paged list of short videos, ten per request, with like, share and open-detail actions on
 * each row. initView wires the adapter and the refresh and load-more callbacks, each page is
 * requested through initData with the injected presenter, and toFindListData and showErrorMsg
 * handle the outcome; pageIndex is the page cursor these steps share and adjust. listData is the
 * fragment's master list, and MyAdapter copies references to the same bean objects, so a change
 * made to a bean in listData appears once the adapter is notified. Like changes from the detail
 * page arrive through the App action callback and comment counts through EventBus; both are
 * registered in onViewCreated and removed in onDestroy.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.Action;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.adapter.OnItemLikeClickListener;
import io.dcloud.jubatv.mvp.view.home.view.FindView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现列表页
 */
public class FindFragment extends ComBaseFragment implements FindView {
    /**
     * Filled in by serviceComponent.inject in initInject, and handed to the presenter on every
     * page request.
     */
    @Inject
    DataService dataService;
    @Inject
    HomeFindPresenterImpl presenter;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    private MyAdapter adapter;
    /**
     * Master list that grows page by page; it is passed whole to the detail screen and to the
     * adapter, which copies its references.
     */
    private ArrayList<ShortVideoListBean> listData = new ArrayList<>();
    /**
     * Starts at 1, reset to 1 on refresh, incremented on load-more and stepped back by
     * showErrorMsg when a later page fails.
     */
    private int pageIndex = 1;//当前页
    private LoginDialogUtil loginDialogUtil;
    /**
     * Server base taken from the last successful response; it is passed to the detail screen and
     * is null until a page arrives.
     */
    private String uriService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_menu_find, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before initView, which uses recycler_view right away.
        ButterKnife.bind(this, view);
        presenter.onBindView(this);

        // The check avoids registering twice when the view is created again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        loginDialogUtil = new LoginDialogUtil(getActivity());
        initView();

        // mAction stays registered with the App until onDestroy removes it.
        App.getApp().regeditAction(mAction);
    }

    // SHORT_VIDEO_LIKE: liked on the detail page, SHORT_VIDEO_LIKE_UN: like removed on the detail page
    private Action mAction = new Action() {
        @Override
        public boolean callBack(int type, Object data) {
            // data carries a list position as text; for example data "3" with five items in
            // listData sets item 3 to liked and raises its like count from "12" to "13", then
            // rebinds that row.
            if (type == Config.SHORT_VIDEO_LIKE) {
                // The size check skips positions the list no longer holds, such as after a refresh
                // shortened it.
                if (listData.size() > UIutils.getIntOfString(data.toString())) {
                    listData.get(UIutils.getIntOfString(data.toString())).setIlike("1");
                    listData.get(UIutils.getIntOfString(data.toString())).setLike("" + (Integer.valueOf(listData.get(UIutils.getIntOfString(data.toString())).getLike()) + 1));
                    adapter.notifyItemChanged(UIutils.getIntOfString(data.toString()));
                }
            } else if (type == Config.SHORT_VIDEO_LIKE_UN) {
                if (listData.size() > UIutils.getIntOfString(data.toString())) {
                    listData.get(UIutils.getIntOfString(data.toString())).setIlike("0");
                    listData.get(UIutils.getIntOfString(data.toString())).setLike("" + (Integer.valueOf(listData.get(UIutils.getIntOfString(data.toString())).getLike()) - 1));
                    adapter.notifyItemChanged(UIutils.getIntOfString(data.toString()));
                }
            }
            return false;
        }
    };

    private void initView() {
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(false);
        // Refresh restarts from page 1, while load-more asks for the next page; in both cases
        // toFindListData later decides whether to clear or append.
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                pageIndex = 1;
                initData();
            }

            @Override
            public void startLoadMore() {
                pageIndex++;
                initData();
            }
        });

        // The detail screen gets the whole list, the server base, the tapped position, the current
        // page and the footer state, so it can start at the tapped video and go on paging from
        // where this list stopped.
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", listData);
                intent.putExtra("uri", uriService);

                intent.putExtra("position", position);
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("footerMore", recycler_view.getFooterMore());

                intent.setClass(activityContext, ShortVideoDetailsActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "tv_found_play");
            }
        });
        // This overload of setOnItemClickListener is the adapter's like listener. It changes the
        // bean in listData; because the adapter holds the same bean objects, its rebind then shows
        // the new count, for example "7" becoming "8".
        adapter.setOnItemClickListener(new OnItemLikeClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listData.size() > position) {
                    listData.get(position).setIlike("1");
                    listData.get(position).setLike("" + (Integer.valueOf(listData.get(position).getLike()) + 1));
                }
            }
        });
        // The first page is requested directly, with pageIndex still at 1.
        recycler_view.startRefreshing();
        initData();
    }

    /**
     * Builds the request for the current page. The signature is computed from the other six
     * entries, so it has to be added last; for pageIndex 3 the request carries page "3" and limit
     * "10", with the timestamp in whole seconds.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("limit", "" + 10);
        params.put("page", "" + pageIndex);
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params.put("terminal", "android");
        params.put("signature", MD5.createSign(params));
        presenter.toHomeFindData(params, dataService);
    }

    @Override
    public void showProgress(boolean flag) {

    }

    @Override
    public void loadData(boolean flag) {

    }

    /**
     * Both indicators are stopped first, so a null response still ends the spinner without
     * changing the list.
     */
    @Override
    public void toFindListData(ShortVideoBean homePageBean) {

        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (homePageBean != null) {

            // Page 1 replaces the list; any later page is appended to it.
            if (pageIndex == 1) {
                listData.clear();
            }
            // The footer stays while more pages remain: with last_page "4", page 3 shows it and
            // page 4 hides it.
            if (Integer.valueOf(homePageBean.getLast_page()) > pageIndex) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }
            uriService = homePageBean.getUriserver();

            listData.addAll(homePageBean.getList());
            // The adapter receives the full accumulated list each time, not only the new page, and
            // rebuilds its copy.
            adapter.setData(listData, homePageBean.getUriserver());
        }
    }

    @Override
    protected void initInject() {
        // 依赖注入
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {

    }

    /**
     * Raises the comment count by one on every row whose id matches the sent id, ignoring case,
     * for example "5" becoming "6".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message eventMsg) {

        if (eventMsg.what == UserPrefHelperUtils.UPDATA_COMMENT_NUM) {
            String id = (String) eventMsg.obj;
            if (UIutils.isEmpty(id) || listData == null) {
                return;
            }
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i) != null && listData.get(i).getId().equalsIgnoreCase(id)) {
                    listData.get(i).setComments("" + (Integer.valueOf(listData.get(i).getComments()) + 1));
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Steps pageIndex back after a failed load-more so the next attempt asks for the same page
     * again; page 1 is never lowered.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        if (pageIndex > 1) {
            pageIndex--;
        }
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Undoes the registrations made in onViewCreated and clears the list callbacks before the
     * fragment goes away.
     */
    @Override
    public void onDestroy() {
        recycler_view.setListener(null);
        App.getApp().removeAction(mAction);
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Row adapter with its own list of the same bean objects the fragment holds; setData replaces
     * that list and rebinds all rows.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private Context mContent;
        private List<ShortVideoListBean> mListData = new ArrayList<>();//视频列表详情
        private String uriService;

        /**
         * Stores the like callback that the liked handler calls after a like is accepted.
         */
        public void setOnItemClickListener(OnItemLikeClickListener listener) {
            this.onItemLikeClickListener = listener;
        }

        public final static String TAG = "SwitchListVideoAdapter";
        private OnItemLikeClickListener onItemLikeClickListener;

        /**
         * Only the items present at construction are copied; later pages arrive through setData.
         */
        public MyAdapter(Context context, List<ShortVideoListBean> listData) {
            this.mContent = context;
            mListData.addAll(listData);
        }

        /**
         * Clears and refills this adapter's list from the given one, so the caller's list is never
         * aliased, only its elements.
         */
        public void setData(List<ShortVideoListBean> listData, String uriService) {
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
            // Inflates the row without a parent.
            View inflate = View.inflate(mContent, R.layout.frag_item_find_list, null);
            return new MyViewHolder(inflate);
        }

        /**
         * Rebinds texts, like state, images and the share action for one row; the position is
         * captured as final, so callbacks set here act on the position this row had when bound.
         */
        @Override
        protected void onBindxViewHolder(MyViewHolder holder, final int position) {
            final ShortVideoListBean bean = mListData.get(position);
            holder.text_name.setText(bean.getNickname());
            holder.text_title.setText(bean.getName());
            holder.text_title_top.setText(bean.getName());

            holder.text_like_num.setText(bean.getLike());
            holder.text_comment_num.setText(bean.getComments());

            // Only ilike "1" shows the liked state and colour r14; null, "0" or any other value
            // shows not liked with colour r11.
            if (bean.getIlike() == null || bean.getIlike().equalsIgnoreCase("0")) {
                holder.like_button.setLiked(false);
                holder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r11));
            } else if (bean.getIlike().equalsIgnoreCase("1")) {
                holder.like_button.setLiked(true);
                holder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r14));
            } else {
                holder.like_button.setLiked(false);
                holder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r11));
            }
            // A new listener is set on every bind, replacing the one a recycled row held for an
            // earlier item.
            holder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // Unless the experience window is active or the user is really logged in, the
                    // like is undone on the button and the login dialog is shown instead.
                    if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                        // The dialog helper is created lazily in case it was not built in
                        // onViewCreated.
                        if (loginDialogUtil == null) {
                            loginDialogUtil = new LoginDialogUtil(getActivity());
                        }

                        likeButton.setLiked(false);
                        loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                        loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }
                    // Reports the like for this item's id through LikeHelper before the local
                    // count is changed.
                    new LikeHelper().updateFabulousLikes(bean.getId(), "1", "2");

                    // The fragment's callback raises the bean's count; notifyItemChanged then
                    // rebinds the row so the new number and colour appear.
                    if (onItemLikeClickListener != null) {
                        onItemLikeClickListener.onItemClick(position);
                    }
                    notifyItemChanged(position);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    new LikeHelper().updateFabulousLikes(bean.getId(), "1", "2");
                }
            });

            // Both image addresses are built from the server base and the bean's relative paths
            // via getServiceUrl.
            final String pic = UIutils.getServiceUrl(uriService, bean.getPic());

            Glide.with(mContent).load(pic).placeholder(R.drawable.ic_img_demo_mb).into(holder.image_top_bg);
            Glide.with(mContent).load(UIutils.getServiceUrl(uriService, bean.getAvatar()))
                    .placeholder(R.drawable.ic_default_small_user_head).into(holder.image_user_head);
            // Share uses this row's bean name and id, captured at bind time.
            holder.image_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareInfoUtil.showShareUrl(mContent, bean.getName(), "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 2, "", bean.getId());
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            @Nullable
            @BindView(R.id.text_title)
            TextView text_title;

            @Nullable
            @BindView(R.id.text_title_top)
            TextView text_title_top;

            @Nullable
            @BindView(R.id.text_like_num)
            TextView text_like_num;

            @Nullable
            @BindView(R.id.text_comment_num)
            TextView text_comment_num;

            @Nullable
            @BindView(R.id.image_user_head)
            CircleImageView image_user_head;

            @Nullable
            @BindView(R.id.image_share)
            ImageView image_share;

            @Nullable
            @BindView(R.id.like_button)
            LikeButton like_button;

            @Nullable
            @BindView(R.id.image_top_bg)
            ImageView image_top_bg;

            MyViewHolder(View view) {
                super(view);
                // Binds this holder's fields to the views of its row as soon as the holder is
                // made.
                ButterKnife.bind(this, view);
            }
        }
    }
}
