/*
 * Shows one program's page inside FilmActivityDetailsActivity: the name, a score and tag line,
 * like and subscribe toggles, a cast strip and a paged, sortable comment list. initEvent reads the
 * program from the arguments, fills the header and wires all listeners. onLazyLoad then sends the
 * cast and comment requests through the injected presenter, which answers through
 * toStarListDataView and toCommentListDataView. Comment paging depends on shared state: pageIndex
 * and orderby shape each request, and a page-1 answer replaces listComment while later pages are
 * appended. A sent-comment event arrives over EventBus, which is registered from onViewCreated to
 * onDestroyView, and reloads page 1.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TagsBean;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.StarIntroduceActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalPeopleAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.view.FilmSeriesView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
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

public class ActivityDramaSeriesFragment extends ComLazyBaseFragment implements FilmSeriesView, View.OnClickListener {

    @BindView(R.id.recycler_view_people)
    RecyclerView recycler_view_people;

    HorizontalPeopleAdapter peopleAdapter;

    /**
     * Page sent by loadMore. It is reset to 1 by a tab change or a sent comment and raised when
     * the scroll view reaches its bottom. toCommentListDataView reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Mirrors the total from the last comment answer. A local delete lowers it by one so the
     * counter changes before the next reload.
     */
    private int commentNum = 0;
    private CommentAdapter adapter;

    @BindView(R.id.like_button)
    LikeButton like_button;

    @BindView(R.id.like_button_collection)
    LikeButton like_button_collection;

    @BindView(R.id.text_des_txt)
    TextView text_des_txt;

    @BindView(R.id.text_name)
    TextView text_name;

    @BindView(R.id.text_like_num)
    TextView text_like_num;

    @BindView(R.id.linear_view_people)
    LinearLayout linear_view_people;

    @Inject
    FilmSeriesPresenterImpl presenter;


    @BindView(R.id.recycler_view_comment)
    LoadMoreRecyclerView recycler_view_comment;

    @BindView(R.id.image_comment_null)
    ImageView image_comment_null;

    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;

    @BindView(R.id.text_comment_num)
    TextView text_comment_num;

    @BindView(R.id.text_hot)
    TextView text_hot;

    @BindView(R.id.text_new)
    TextView text_new;

    /**
     * Backing list shared with CommentAdapter. The long-press and delete code read it by position,
     * so its positions must match what the adapter shows.
     */
    private ArrayList<CommentListBean> listComment = new ArrayList<>();

    @BindView(R.id.text_activity_id)
    TextView text_activity_id;

    @BindView(R.id.text_activity_cd)
    TextView text_activity_cd;

    /**
     * Shared with peopleAdapter. The item click reads star ids from it by position.
     */
    private ArrayList<StarBean> mList_people = new ArrayList<>();

    /**
     * id, webUrl and full_show_id are filled from the arguments in initEvent. id is the program id
     * sent in every request.
     */
    private String id = "";
    private String webUrl = "";
    private String full_show_id = "";

    private ProgramDetailsBean detailsBean;
    /**
     * Local like count, seeded from the program's like string. Each toggle moves it by one without
     * waiting for the server.
     */
    private int likeNum = 0;

    /**
     * Sent as the orderby parameter. The hot tab sets "like" and the new tab sets "created_at".
     */
    private String orderby = "like";//默认为最热


    @Inject
    DataService dataService;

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
        return inflater.inflate(R.layout.frag_film_activity_drama, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids registering twice when the view is created again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLazyLoad() {
        // initData already asks for page 1 in the current sort, and loadMore asks for pageIndex with
        // the current sort, so on first load both requests go out and both answers go through
        // toCommentListDataView.
        initData();
        loadMore();
    }

    @Override
    public void initEvent() {
        // Binds this view to the presenter first, so that its callbacks have a target before any
        // request is sent.
        presenter.onBindView(this);
        id = getArguments().getString("id");
        webUrl = getArguments().getString("webUrl");
        full_show_id = getArguments().getString("full_show_id");
        // The arguments must carry "data" as a ProgramDetailsBean. Every header line below, and
        // later the like, share and tracking code, reads from detailsBean.
        detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", detailsBean.getName());
        map.put("plays", "1");
        MobclickAgent.onEvent(getContext(), "film_plays", map);
        text_name.setText(detailsBean.getName());
        // Score and tags form one line; getTags joins the tag names with middle dots.
        text_des_txt.setText(detailsBean.getScore() + "分 · 韩影 ·" + getTags(detailsBean.getTags()));

        text_like_num.setText(detailsBean.getLike() + "个赞");
        // Converts the server's like string to an int, so later increments count from the value
        // just shown.
        likeNum = UIutils.getIntOfString(detailsBean.getLike());
        // Only an ilike of "1" shows as liked. "0", any other value or null all show as unliked,
        // because equalsIgnoreCase on a literal returns false for null.
        if ("0".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(false);
        } else if ("1".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(true);
        } else {
            like_button.setLiked(false);
        }
        // Same for the subscribe flag: "1" means subscribed, and anything else means not
        // subscribed.
        if ("1".equalsIgnoreCase(detailsBean.getSubscribe())) {
            like_button_collection.setLiked(true);
        } else {
            like_button_collection.setLiked(false);
        }


        like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Without experience time or a real login, the server call is not made and only
                // the login dialog opens, after the liked state the button has shown is reset.
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    LikeHelper helper = new LikeHelper();
                    helper.updateFabulousLikes(detailsBean.getId(), "1", "1");
                    // The count rises locally as soon as the request starts. The null check covers
                    // a callback that arrives after the views were unbound.
                    likeNum++;
                    if (text_like_num != null)
                        text_like_num.setText(likeNum + "个赞");
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("name", detailsBean.getName());
                    MobclickAgent.onEvent(getContext(), "film_like_id", map);
                } else {
                    likeButton.setLiked(false);
                    // loginDialogUtil lives on the host activity and is created on first need. The
                    // casts require this fragment to be hosted by FilmActivityDetailsActivity.
                    if (((FilmActivityDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                LikeHelper helper = new LikeHelper();
                helper.updateFabulousLikes(detailsBean.getId(), "1", "1");
                likeNum--;
                if (text_like_num != null)
                    text_like_num.setText(likeNum + "个赞");
            }
        });
        // Subscribe toggle. It uses the same login gate as likes, sends "1" to follow and "0" to
        // unfollow, and keeps no local count.
        like_button_collection.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    LikeHelper helper = new LikeHelper();
                    helper.updateFollowLikes(detailsBean.getId(), "1");
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("name", detailsBean.getName());
                    MobclickAgent.onEvent(getContext(), "film_collection_id", map);
                } else {
                    if (((FilmActivityDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    likeButton.setLiked(false);
                    ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以收藏了哦");
                    ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((FilmActivityDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                LikeHelper helper = new LikeHelper();
                helper.updateFollowLikes(detailsBean.getId(), "0");
            }
        });

        // peopleAdapter holds mList_people, which toStarListDataView refills in place.
        peopleAdapter = new HorizontalPeopleAdapter(activityContext, mList_people);
        recycler_view_people.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        // add Divider Decoration
        final int spacing = getResources()
                .getDimensionPixelSize(R.dimen.bp_px_2);
        recycler_view_people.addItemDecoration(new SpaceItemDecoration(spacing));
        recycler_view_people.setHasFixedSize(true);
        recycler_view_people.setAdapter(peopleAdapter);
        // Opens the star page for the tapped cast member, looked up by position in mList_people.
        peopleAdapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", mList_people.get(position).getStar_id());
            intent.setClass(activityContext, StarIntroduceActivity.class);
            startActivity(intent);
        });

        recycler_view_comment.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentAdapter(activityContext, listComment);
        recycler_view_comment.setAdapter(adapter);
        // Tapping any comment switches the host activity's pager to index 1.
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                ((FilmActivityDetailsActivity) getActivity()).setViewPage(1);
            }
        });

        // The list's own load-more callback only redraws. The next page is fetched from the scroll
        // listener on my_recycler_view below.
        recycler_view_comment.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                adapter.notifyDataSetChanged();
            }
        });
        // Long press offers deletion only when the current user's uid matches the comment's
        // user_id. It always consumes the press.
        adapter.setItemLongClickListener(new BaseRecAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseRecAdapter adapter, View view, int position) {
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listComment.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;
            }
        });
        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height, for example 2400 - 1800 = 600. Only an exact match triggers a load. A
                // status of -1, set after the last page, blocks further requests.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (recycler_view_comment.getLoadMoreStatus() != -1) {//列表还有数据
                        pageIndex++;
                        loadMore();
                    }
                }
            }
        });
        // The hot tab starts selected, which matches the initial orderby of "like".
        text_hot.setSelected(true);
        text_new.setSelected(false);
        text_activity_id.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View view) {
                Intent intent = new Intent();
                // Opens webUrl from the arguments in WebDetailsActivity.
                intent.setClass(activityContext, WebDetailsActivity.class);
                intent.putExtra("webUrl", webUrl);
                startActivity(intent);
            }

            @Override
            public void onErrorClick(View view) {
            }
        });
        text_activity_cd.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View view) {
                // Opens the full show by full_show_id and finishes the host activity, so going
                // back does not return to this page.
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                intent.putExtra("id", full_show_id);
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onErrorClick(View view) {
            }
        });
    }

    //点击删除弹窗
    private void clickDeleteData(int position) {
        // The dialog lists a single option, and confirm compares the chosen text against it.
        String[] arr = {"删除"};
        GlobalDialog.showListDialog(activityContext, arr, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String s) {
                if (s.equalsIgnoreCase("删除")) {
                    CommentHelper helper = new CommentHelper();
                    // The delete request goes out with type 2, but the list and the count change
                    // at once, without waiting for an answer.
                    helper.delCommentData(listComment.get(position).getId(), 2);
                    listComment.remove(position);
                    // Setting the adapter and data again redraws the list from listComment,
                    // because the removal shifted every later position.
                    recycler_view_comment.setAdapter(adapter);
                    adapter.setNewData(listComment);
                    commentNum--;
                    text_comment_num.setText(" " + commentNum + " ");
                }
            }
        });
    }

    /**
     * Requests the cast list, then page 1 of comments. The signature is an MD5 sign over the other
     * entries, so it must be added last.
     */
    public void initData() {
        Map map = new HashMap();
        map.put("show_ids", "" + id);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toStarListData(map, dataService);

        requestComment();
    }

    private void requestComment() {
        // Fetches page 1 in the sort of the selected tab, with the token.
        Map map = new HashMap();
        map.put("type", "1");
        map.put("item_id", id);
        map.put("limit", "10");
        map.put("orderby", orderby);
        map.put("page", "1");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toCommentListData(map, dataService);
    }

    private String getTags(ArrayList<TagsBean> arr) {
        // Joins the tag names with " · " between them and none after the last one; for example,
        // tags A and B give "A · B".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < arr.size(); i++) {
            buffer.append(arr.get(i).getName());
            if (i != arr.size() - 1) {
                buffer.append(" · ");
            }
        }
        return buffer.toString();
    }

    @Override
    @OnClick({R.id.like_ly, R.id.share_ly, R.id.collect_ly, R.id.text_des, R.id.cache_ly, R.id.text_hot, R.id.text_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cache_ly: {
                ((FilmActivityDetailsActivity) getActivity()).showDownCdView();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_download_id", map);
                break;
            }
            case R.id.collect_ly: {
                // collect_ly and like_ly forward to the toggle buttons through performClick, so
                // those buttons' listeners and login gate apply.
                like_button_collection.performClick();
                break;
            }
            case R.id.like_ly: {
                like_button.performClick();
                break;
            }
            case R.id.share_ly: {
                // Shares a fixed title built from the program name, a fixed description, image and
                // link, type 1 and this program's id.
                ShareInfoUtil.showShareUrl(getContext(), detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 1, id, "0");
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_shared_id", map);
                break;
            }
            case R.id.text_des: {
                ((FilmActivityDetailsActivity) getActivity()).showVideoDetails();
                break;
            }
            case R.id.text_hot: {
                // A tab change resets to page 1, so the answer clears the comments in the old
                // order before the new ones are added.
                text_hot.setSelected(true);
                text_new.setSelected(false);
                orderby = "like";
                pageIndex = 1;
                loadMore();
                break;
            }
            case R.id.text_new: {
                text_hot.setSelected(false);
                text_new.setSelected(true);
                orderby = "created_at";
                pageIndex = 1;
                loadMore();
                break;
            }
        }
    }

    //评论分页
    private void loadMore() {
        // Same request as requestComment, except that the page comes from pageIndex. The signature
        // is computed last over all other keys.
        Map map = new HashMap();
        map.put("type", "1");
        map.put("item_id", id);
        map.put("limit", "10");
        map.put("orderby", orderby);
        map.put("page", "" + pageIndex);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toCommentListData(map, dataService);
    }

    @Override
    public void toStarListDataView(StarListBean bean) {
        // A null bean leaves the cast list as it is. An empty list hides the cast section.
        if (bean != null) {
            mList_people.clear();
            mList_people.addAll(bean.getList());
            peopleAdapter.setDataList(mList_people, bean.getUriserver());
            if (mList_people.size() > 0) {
                linear_view_people.setVisibility(View.VISIBLE);
            } else {
                linear_view_people.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void toCommentListDataView(CommentBean bean) {
        if (bean != null) {
            // Every answer refreshes the total. When pageIndex is 1 the list is replaced;
            // otherwise the new comments are appended. The answer is judged by the current
            // pageIndex, not by the page that was requested.
            commentNum = UIutils.getIntOfString(bean.getTotal());
            text_comment_num.setText(" " + commentNum + " ");
            if (pageIndex == 1) {
                listComment.clear();
            }
            listComment.addAll(bean.getList());
            // Suppose last_page is 3. At pageIndex 2 the status is set to 1, so one more scroll
            // load is allowed; at pageIndex 3 the status -1 stops further loads. Integer.valueOf
            // throws if last_page is not a whole number.
            if (Integer.valueOf(bean.getLast_page()) > pageIndex) {//还有下一页
                recycler_view_comment.setLoadMoreStatus(1);
            } else {
                recycler_view_comment.setLoadMoreStatus(-1);
            }
            if (listComment.size() == 0) {
                image_comment_null.setVisibility(View.VISIBLE);
            } else {
                image_comment_null.setVisibility(View.GONE);
            }
            adapter.setUriService(bean.getUriserver());
            adapter.setNewData(listComment);
            // On page 1 the adapter is also set on the list again, so the list is rebuilt from
            // scratch.
            if (pageIndex == 1) {
                recycler_view_comment.setAdapter(adapter);
            }
        }
    }

    @Override
    public void getRecommendView(HomeAllBean bean) {

    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void onHandle(Message msg) {

    }


    /**
     * A second comment-row adapter over xRecyclerView that keeps its own copy of the list. setData
     * replaces both the copy and the server prefix used for avatar urls.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private Context mContext;
        private List<CommentListBean> mListData = new ArrayList<>();
        private String uriService = "";

        public MyAdapter(Context context, List<CommentListBean> list) {
            this.mContext = context;
            // Copies the entries, so later changes to the caller's list are not seen until setData
            // is called.
            mListData.addAll(list);
        }

        public void setData(List<CommentListBean> list, String server) {
            this.uriService = server;
            mListData.clear();
            mListData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContext, R.layout.frag_film_comment_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            CommentListBean commentListBean = mListData.get(position);
            // Builds the avatar url from uriService and the avatar path. The placeholder shows
            // until the image loads.
            Glide.with(mContext).load(UIutils.getServiceUrl(uriService, commentListBean.getAvatar())).placeholder(R.drawable.ic_default_small_user_head).into(holder.image_user_head);
            holder.text_name.setText(commentListBean.getNickname());
            holder.text_date.setText(commentListBean.getCreated_at());
            holder.text_num.setText(commentListBean.getLike());
            holder.text_comment.setText(commentListBean.getContent());
            // Row like buttons are disabled in both branches. Any ilike other than "0" also shows
            // the button as liked.
            if ("0".equalsIgnoreCase(commentListBean.getIlike())) {
                holder.like_button.setEnabled(false);
            } else {
                holder.like_button.setEnabled(false);
                holder.like_button.setLiked(true);
            }
            holder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {

                }

                @Override
                public void unLiked(LikeButton likeButton) {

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
            LikeButton like_button;//赞的

            @Nullable
            @BindView(R.id.image_user_head)
            CircleImageView image_user_head;//用戶頭像

            @Nullable
            @BindView(R.id.text_comment)
            TextView text_comment;

            MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        // A sent comment reloads page 1 so it appears; loadMore keeps the sort of the selected
        // tab.
        if (msg.what == UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD) {//发送评论成功
            pageIndex = 1;
            loadMore();
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onViewCreated, so no events reach this fragment once its
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
