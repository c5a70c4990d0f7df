/*
 * Shows the episode panel of a TV series detail screen inside FilmDetailsActivity: details, like
 * and collect buttons, an episode strip split into ranges, recommended shows, paged comments and
 * two ad banners. initEvent reads the arguments and wires adapters and listeners; onLazyLoad fires
 * the signed requests, and the presenter answers through callbacks such as toVideoDetailsData,
 * toLikeVideoData and toCommentListData. Episode data flows from listData into range buckets in
 * yearData and the visible slice listDramaData. initSelectWorks and initData rebuild these, also
 * on delayed handler messages from the app action and download completion, while EventBus download
 * events update them in place. Registrations made in onViewCreated and initEvent are undone in
 * onDestroyView.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.Action;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TagsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.presenter.data.AdsHelper;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.adapter.TVYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.TvHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.view.FilmDetailsView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:电视剧
 */
public class TvDramaSeriesFragment extends ComLazyBaseFragment implements FilmDetailsView, View.OnClickListener {
    /**
     * Filled by initInject; setPresenter then hands the same instance to the base class as
     * mPresenter.
     */
    @Inject
    FilmDetailsPresenterImpl presenter;
    /**
     * Passed to every presenter call together with the signed parameter map.
     */
    @Inject
    DataService dataService;
    @BindView(R.id.linear_data)
    LinearLayout linear_data;

    /**
     * Switches between loading, failed and loaded states: initEvent starts it loading,
     * showErrorMsg sets failed and toVideoDetailsData shows the content.
     */
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//广告轮播
    /**
     * Stays hidden until the first ad request returns at least one entry.
     */
    @BindView(R.id.frame_layout_ads)
    ScrollableFrameLayout frame_layout_ads;

    @BindView(R.id.convenientBanner2)
    ConvenientBanner convenientBanner2;//广告轮播
    /**
     * Shown only when the second ad request returns at least one entry.
     */
    @BindView(R.id.frame_layout_ads2)
    ScrollableFrameLayout frame_layout_ads2;
    @BindView(R.id.text_des)
    TextView text_des;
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
    /**
     * Shows the show's tip text, or a fallback label when the tip is empty; tapping it opens the
     * activity's episode panel at the selected range.
     */
    @BindView(R.id.text_tip)
    TextView text_tip;
    /**
     * Horizontal strip of the episodes in the selected range, backed by listDramaData.
     */
    @BindView(R.id.recycler_view_drama)
    RecyclerView recycler_view_drama;
    @BindView(R.id.recycler_view_like)
    RecyclerView recycler_view_like;
    /**
     * Outer scroll container; reaching its bottom requests the next comment page.
     */
    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;

    @BindView(R.id.text_comment_num)
    TextView text_comment_num;
    @BindView(R.id.text_hot)
    TextView text_hot;
    @BindView(R.id.text_new)
    TextView text_new;
    /**
     * Its load-more status is 1 while more comment pages exist and -1 after the last one.
     */
    @BindView(R.id.recycler_view_comment)
    LoadMoreRecyclerView recycler_view_comment;
    @BindView(R.id.image_comment_null)
    ImageView image_comment_null;

    /**
     * Range selector, shown only when the episodes fall into more than one range.
     */
    @BindView(R.id.recycler_view_year)
    RecyclerView recycler_view_year;


    /**
     * Details passed in by the activity under "data"; read in initEvent and by the like, collect,
     * share and recommendation code.
     */
    private ProgramDetailsBean detailsBean;
    private GridAdapter gridAdapter;
    private TVYearHorizontalAdapter yearAdapter;
    private TvHorizontalAdapter adapter;
    private CommentAdapter commentAdapter;
    /**
     * Show id from the arguments; keys the episode, comment, history and cache lookups.
     */
    private String id = "";
    /**
     * Episode id to preselect, read only when type is 1; otherwise it stays empty and matches no
     * episode.
     */
    private String videoid = "";
    /**
     * Set by getTags to the id of the show's last tag, then used to filter recommendations.
     */
    private String tag_id = "";
    /**
     * Host prefix from the episode list response, combined with each episode's paths to build play
     * URLs.
     */
    private String uriserver = "";
    /**
     * 1-based comment page; reset to 1 whenever the order changes or a comment is posted, so the
     * response replaces the list instead of appending.
     */
    private int pageIndex = 1;
    private int type = 0;
    /**
     * Index in listData of the selected episode; set by initSelectWorks and used to pick the
     * initial range and the episode to share.
     */
    private int position = 0;//选择这一集
    /**
     * Horizontal scroll of the episode strip in pixels, summed from onScrolled deltas and zeroed
     * whenever the strip is rebuilt.
     */
    private int offsetX = 0;
    /**
     * Saved copy of offsetX, used to restore the strip's scroll after an episode tap rebinds it.
     */
    private int offsetX_item = 0;
    private int commentNum = 0;//评论总数
    /**
     * Full episode list of the show, in server order.
     */
    private ArrayList<VideosBean> listData = new ArrayList<>();
    private ArrayList<VideoListBean> listLikeData = new ArrayList<>();
    private ArrayList<CommentListBean> listComment = new ArrayList<>();
    /**
     * Episodes bucketed by range label such as "1-50"; the buckets hold the same VideosBean
     * objects as listData.
     */
    private HashMap<String, ArrayList<VideosBean>> yearData = new HashMap<>();
    /**
     * Range labels in order; built from the episode count when empty.
     */
    private ArrayList<String> groupList = new ArrayList<>();
    private int likeNum = 0;
    /**
     * Comment order sent to the server: "like" for the hot tab, "created_at" for the new tab.
     */
    private String orderby = "like";
    /**
     * Episodes currently shown in the strip: one range's bucket, or every episode when there is a
     * single range.
     */
    private ArrayList<VideosBean> listDramaData = new ArrayList<>();


    /**
     * App-wide action callback: code 4 schedules handler message 2 (reselect and rebuild) and code
     * 5 schedules message 1 (rebuild), each after 500 ms; other codes are ignored.
     */
    private Action mAction = new Action() {
        @Override
        public boolean callBack(int what, Object paramObject) {
            if (what == 4) {
                mHandler.sendEmptyMessageDelayed(2, 500);
            } else if (what == 5) {
                mHandler.sendEmptyMessageDelayed(1, 500);
            }
            return false;
        }
    };
    /**
     * Index of the selected range in groupList, passed to the activity when the tip is tapped.
     */
    private int groupSelect;//选择集数
    ArrayList<VideosBean> eventLists = new ArrayList<>();

    /**
     * Fills presenter and dataService before setPresenter hands the presenter over.
     */
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        return layoutInflater.inflate(R.layout.frag_tv_drama_series, container, false);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        // Guarded so a second onViewCreated on the same instance does not register again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onViewCreated(contentView, savedInstanceState);
    }

    /**
     * Starts the episode list, recommendations, first comment page and both ad banners; each
     * answer arrives later through its own callback. The requests read id, detailsBean and tag_id,
     * all of which initEvent sets.
     */
    @Override
    public void onLazyLoad() {
        requestData();
        requestLikeData();
        loadMore();
        gotoAdsData();
        gotoAdsData2();
    }

    /**
     * Asks for all episodes of the show in one page (limit 2000); the presenter replies through
     * toVideoDetailsData or showErrorMsg.
     */
    private void requestData() {
        Map<String, String> param = new HashMap<>();
        param.put("show_id", id);
        param.put("limit", "2000");
        param.put("page", "1");
        param.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        param.put("uuid", ApkHelper.getPhoneUuid());
        param.put("timestamp", System.currentTimeMillis() / 1000 + "");
        param.put("terminal", "android");
        // The signature is computed from the map as filled so far, so any parameter must be put
        // before this line to be covered by it.
        param.put("signature", MD5.createSign(param));
        presenter.toVideoListData(param, dataService);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initEvent() {
        // Binds this view to the presenter before any request goes out and registers for download
        // callbacks, which reach taskComplete through the DownloadListenerProxy.
        presenter.onBindView(this);
        Aria.download(this).register();
        // The arguments must carry id and data; type 1 also carries videoid.
        id = getArguments().getString("id");
        type = getArguments().getInt("type", 0);
        if (type == 1) {
            videoid = getArguments().getString("videoid");
        }
        detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");
        // Local like count, moved by one on each like or unlike so the label updates without a
        // reload.
        likeNum = UIutils.getIntOfString(detailsBean.getLike());
        // Only "1" shows the button as liked; "0", any other value or null leaves it unliked.
        if ("0".equalsIgnoreCase(detailsBean.getIlike())) {//是否点赞
            like_button.setLiked(false);
        } else if ("1".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(true);
        } else {
            like_button.setLiked(false);
        }
        // Records one play event per set-up of this view, tagged with the show name.
        Map<String, String> event = new HashMap<>();
        event.put("name", detailsBean.getName());
        event.put("plays", "1");
        MobclickAgent.onEvent(getContext(), "tv_plays", event);
        like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Liking is allowed during the experience period or with a real login; otherwise
                // the button is reset and the host activity's login dialog, created once and then
                // reused, is shown.
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    new LikeHelper().updateFabulousLikes(detailsBean.getId(), "1", "1");
                    likeNum = likeNum + 1;
                    if (text_like_num != null) {
                        text_like_num.setText(likeNum + "个赞");
                    }
                    Map<String, String> event = new HashMap<>();
                    event.put("name", detailsBean.getName());
                    MobclickAgent.onEvent(getContext(), "tv_like_id", event);
                } else {
                    if (((FilmDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    // Undoes the like the button already shows, since no request is sent in this
                    // branch.
                    likeButton.setLiked(false);
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Sends the update and lowers the count by one, with no login check on this path.
                new LikeHelper().updateFabulousLikes(detailsBean.getId(), "1", "1");
                likeNum = likeNum - 1;
                if (text_like_num != null) {
                    text_like_num.setText(likeNum + "个赞");
                }
            }
        });

        // Only "1" shows the show as collected.
        if ("1".equalsIgnoreCase(detailsBean.getSubscribe())) {//是否收藏
            like_button_collection.setLiked(true);
        } else {
            like_button_collection.setLiked(false);
        }
        // Same login gate as the like button; unLiked sends "0" to remove the collection.
        like_button_collection.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (UIutils.isExperienceTime() || UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    new LikeHelper().updateFollowLikes(detailsBean.getId(), "1");
                    Map<String, String> event = new HashMap<>();
                    event.put("name", detailsBean.getName());
                    MobclickAgent.onEvent(getContext(), "tv_collection_id", event);
                } else {
                    if (((FilmDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    likeButton.setLiked(false);
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                new LikeHelper().updateFollowLikes(detailsBean.getId(), "0");
            }
        });
        text_name.setText(detailsBean.getName());
        // Score, a fixed genre label and the tags joined by getTags; calling getTags here also
        // sets tag_id.
        text_des_txt.setText(detailsBean.getScore() + "分 · 韩剧" + getTags(detailsBean.getTags()));

        text_like_num.setText(detailsBean.getLike() + "个赞");
        // An empty tip shows the fallback label instead.
        if ("".equalsIgnoreCase(detailsBean.getTip())) {
            text_tip.setText("更多");
        } else {
            text_tip.setText(detailsBean.getTip());
        }
        // Three-column grid of recommended shows.
        WrapContentGridLayoutManager mLayoutManager4 = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);
        gridAdapter = new GridAdapter(activityContext, listLikeData);
        recycler_view_like.setLayoutManager(mLayoutManager4);
        recycler_view_like.setAdapter(gridAdapter);
        // Opening a recommendation starts a new detail activity for that id and finishes the
        // current one.
        gridAdapter.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                intent.putExtra("id", listLikeData.get(pos).getId());
                startActivity(intent);
                getActivity().finish();
            }
        });

        yearAdapter = new TVYearHorizontalAdapter(activityContext, groupList);
        recycler_view_year.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        int space2 = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
        recycler_view_year.addItemDecoration(new SpaceItemDecoration(space2));
        recycler_view_year.setHasFixedSize(true);
        recycler_view_year.setAdapter(yearAdapter);


        // Switching range zeroes the strip's offset, marks the range, re-sets the adapter so the
        // selection redraws, and replaces listDramaData with that range's bucket.
        yearAdapter.setOnItemClickListener(new TVYearHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                offsetX = 0;
                groupSelect = position;
                yearAdapter.setSelect(position);
                recycler_view_year.setAdapter(yearAdapter);
                listDramaData.clear();
                // yearData is keyed by groupList labels, so this lookup relies on both having been
                // built together in initData.
                listDramaData.addAll(yearData.get(groupList.get(position)));
                recycler_view_drama.removeAllViews();
                adapter.setDataList(listDramaData);
            }
        });

        //获取剧集
        adapter = new TvHorizontalAdapter(activityContext, listDramaData);
        recycler_view_drama.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_drama.addItemDecoration(new SpaceItemDecoration(2));
        recycler_view_drama.setHasFixedSize(true);
        recycler_view_drama.setAdapter(adapter);


        // Tapping the episode that is already selected does nothing. Otherwise the selection is
        // cleared in both listData and the visible slice, the new episode is marked, the strip is
        // rebound and scrolled back, and the play URL with its quality list goes to the activity.
        adapter.setOnItemClickListener(new TvHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (listDramaData.get(pos).isSelected())
                    return;
                for (VideosBean bean : listData) {
                    bean.setSelected(false);
                }
                for (VideosBean bean : listDramaData) {
                    bean.setSelected(false);
                }
                // The strip is rebound below, so the accumulated offset is saved, offsetX is
                // zeroed, and the saved value is replayed with scrollBy, whose onScrolled call
                // adds it back to offsetX.
                offsetX_item = offsetX;
                offsetX = 0;
                listDramaData.get(pos).setSelected(true);
                recycler_view_drama.removeAllViews();
                adapter.setDataList(listDramaData);
                recycler_view_drama.scrollBy(offsetX_item, 0);
                String path = UIutils.getVideoServiceUrl(uriserver, listDramaData.get(pos).getPath_source(),
                        listDramaData.get(pos).getPath_resolution1(), listDramaData.get(pos).getPath_resolution2(),
                        listDramaData.get(pos).getPath_resolution3(), listDramaData.get(pos).getPath_autobit());
                showWorks(path, listDramaData.get(pos).getName(), UIutils.getmUrlList(uriserver, listDramaData.get(pos)), listDramaData.get(pos));
            }
        });

        // RecyclerView reports only per-call deltas, so the total horizontal scroll is summed
        // here.
        recycler_view_drama.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                offsetX = offsetX + dx;
            }
        });

        WrapContentLinearLayoutManager linearLayout2 = new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        recycler_view_comment.setLayoutManager(linearLayout2);

        commentAdapter = new CommentAdapter(activityContext, listComment);
        recycler_view_comment.setAdapter(commentAdapter);
        // Tapping a comment switches the host activity to its second page.
        commentAdapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter baseRecAdapter, View view, int position) {
                ((FilmDetailsActivity) getActivity()).setViewPage(1);
            }
        });

        // Load-more here only redraws; the next page is requested from the outer scroll listener.
        recycler_view_comment.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                commentAdapter.notifyDataSetChanged();
            }
        });

        // Long press offers deletion only when the logged-in uid equals the comment's author;
        // returning true consumes the press either way.
        commentAdapter.setItemLongClickListener(new BaseRecAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseRecAdapter baseRecAdapter, View view, int position) {
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listComment.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;
            }
        });

        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals content height minus viewport height, e.g.
                // 3000 px of content in an 1800 px view fires at scrollY 1200; no request is made
                // once the status is -1.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //加载更多
                    if (recycler_view_comment.getLoadMoreStatus() != -1) {
                        pageIndex++;
                        loadMore();
                    }
                }
            }
        });


        // The hot tab starts selected, matching orderby's default "like".
        text_hot.setSelected(true);
        text_new.setSelected(false);

        loadState.showLoadIng();
        // Retry reloads episodes and recommendations only; comments and ads are not requested
        // again.
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int state) {
                requestData();
                requestLikeData();
            }
        });
        // Paired with removeAction in onDestroyView.
        App.getApp().regeditAction(mAction);
    }
    /**
     * Shows a one-item list dialog; confirming sends the delete request and at once removes the
     * comment locally and lowers the shown total by one, without waiting for the server.
     */
    private void clickDeleteData(int position) {
        String[] item = new String[]{"删除"};
        GlobalDialog.showListDialog(activityContext, item, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String content) {
                if (content.equalsIgnoreCase("删除")) {
                    new CommentHelper().delCommentData(listComment.get(position).getId(), 2);
                    listComment.remove(position);
                    recycler_view_comment.setAdapter(commentAdapter);
                    commentAdapter.setNewData(listComment);
                    commentNum = commentNum - 1;
                    text_comment_num.setText(" " + commentNum + " ");
                }
            }
        });
    }
    /**
     * Uses the game category when the show belongs to it, otherwise the TV category, and asks for
     * 7 shows; toLikeVideoData drops the current show and keeps at most 6.
     */
    private void requestLikeData() {
        Map<String, String> param = new HashMap<String, String>();
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            param.put("category_id", UserPrefHelperUtils.getInstance().getGameCategoryId());
        } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            param.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId());//电视剧
        } else {
            param.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId());//电视剧
        }
        param.put("limit", "7");
        param.put("page", "1");
        // Filters by tag only when getTags found one.
        if (tag_id != null && !"".equalsIgnoreCase(tag_id))
            param.put("tag_id", tag_id);
        param.put("uuid", ApkHelper.getPhoneUuid());
        param.put("timestamp", System.currentTimeMillis() / 1000 + "");
        param.put("terminal", "android");
        param.put("signature", MD5.createSign(param));
        presenter.getLikeVideoData(param, dataService);
    }

    /**
     * Requests one page of 10 comments in the current order; pageIndex must be set before the
     * call, and toCommentListData replaces the list on page 1 and appends otherwise.
     */
    private void loadMore() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("item_id", id);
        param.put("limit", "10");
        param.put("orderby", orderby);
        param.put("page", pageIndex + "");//请求页码
        param.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        param.put("uuid", ApkHelper.getPhoneUuid());
        param.put("timestamp", System.currentTimeMillis() / 1000 + "");
        param.put("terminal", "android");
        param.put("signature", MD5.createSign(param));
        presenter.toCommentListData(param, dataService);
    }

    /**
     * Hands playback of the chosen episode to the host activity.
     */
    private void showWorks(String path, String name, ArrayList<SwitchVideoModel> mUrlList, VideosBean videosBean) {
        ((FilmDetailsActivity) getActivity()).selectWorks(path, name, mUrlList, videosBean);
    }

    /**
     * Joins tag names with " · " after a leading separator, e.g. tags A and B give " · A · B", and
     * leaves tag_id at the last tag's id; an empty list returns "" and leaves tag_id unchanged.
     */
    private String getTags(ArrayList<TagsBean> list) {
        if (list.size() == 0)
            return "";
        StringBuffer buffer = new StringBuffer();
        buffer.append(" · ");
        for (int i = 0; i < list.size(); i++) {
            tag_id = list.get(i).getId();
            buffer.append(list.get(i).getName());
            if (i != list.size() - 1) {
                buffer.append(" · ");
            }
        }
        return buffer.toString();
    }


    @Override
    public void showErrorMsg(String msg) {
        loadState.showLoadFail();
    }


    /**
     * Receives taps from the views wired in the view binder.
     */
    @OnClick({R.id.text_des, R.id.text_tip, R.id.text_hot, R.id.text_new, R.id.share_ly, R.id.cache_ly, R.id.collect_ly, R.id.like_ly})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_des:
                ((FilmDetailsActivity) getActivity()).showVideoDetails();
                break;
            case R.id.text_tip:
                ((FilmDetailsActivity) getActivity()).showDramaTvView(groupSelect);
                break;
            case R.id.share_ly:
                // Sharing needs the episode list, because the id of the episode at position is
                // part of the shared data.
                if (listData == null || listData.size() == 0)
                    return;
                ShareInfoUtil.showShareUrl(getContext(), detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有",
                        "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/",
                        1, id, listData.get(position).getId());
                Map<String, String> event2 = new HashMap<>();
                event2.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "tv_shared_id", event2);
                break;
            case R.id.cache_ly:
                // Download is offered only when the stored flag is 1.
                if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {//0 不可以下载 1 可以下载
                    ((FilmDetailsActivity) getActivity()).showDownTvView(1);
                    Map<String, String> event = new HashMap<>();
                    event.put("name", detailsBean.getName());
                    MobclickAgent.onEvent(getContext(), "tv_download_id", event);
                } else {
                    ToastUtil.show("当前视频不支持下载额~~");
                }
                break;
            case R.id.collect_ly:
                // Delegates to the button, so its OnLikeListener runs with the same login gate.
                like_button_collection.performClick();
                break;
            case R.id.like_ly:
                like_button.performClick();
                break;
            // Changing order restarts from page 1, so the response replaces the list.
            case R.id.text_hot:
                text_hot.setSelected(true);
                text_new.setSelected(false);
                orderby = "like";
                pageIndex = 1;
                loadMore();
                break;
            case R.id.text_new:
                text_hot.setSelected(false);
                text_new.setSelected(true);
                orderby = "created_at";
                pageIndex = 1;
                loadMore();
                break;
        }
    }

    /**
     * Rebuilds from the new list: selection runs first so position is set, then groupList and
     * yearData are cleared so initData regroups them from the new episode count.
     */
    @Override
    public void toVideoDetailsData(VideoDetailsBean mData) {
        loadState.showAllState();
        if (mData != null) {
            listData.clear();
            if (mData.getList().size() > 0) {
                listData.addAll(mData.getList());
            }
            initSelectWorks();
            uriserver = mData.getUriserver();
            groupList.clear();
            yearData.clear();
            initData();

        }
    }

    @Override
    public void toStarListData(StarListBean mData) {

    }

    @Override
    public void toProgramDetailsData(ProgramDetailsBean mData) {

    }

    @Override
    public void toVideoYearListData(ArrayList<VideoYearBean> mData) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Message 1 rebuilds the strip from current data; message 2 first reruns the selection from
     * history. Both skip the work once the views are gone.
     */
    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 1:
                if (recycler_view_year != null)
                    initData();
                break;
            case 2:
                if (recycler_view_drama != null) {
                    initSelectWorks();
                    initData();
                }
                break;
        }

    }

    //获取集数列表电视剧
    private ArrayList<String> getGroupListTv(int gSize) {
        // Splits gSize episodes into inclusive 1-based ranges of 50 labelled "start-end"; pageSize
        // is the number of full ranges.
        ArrayList<String> mDataList = new ArrayList();
        // Below 50 episodes a single "1-50" label is returned whatever the count.
        if (gSize >= 50) {
            int count = 50;
            int pageSize = gSize / count;
            int pageSizeSum = 0;
            for (int i = 0; i < 100; i++) {
                pageSizeSum += 1;
                if (i == 0)
                    mDataList.add((i + 1) + "-" + (count * pageSizeSum));
                else
                    mDataList.add((count * (pageSizeSum - 1) + 1) + "-" + (count * pageSizeSum));
                // Stops after pageSize full ranges; the loop bound caps it at 100 full ranges
                // (5000 episodes).
                if (pageSizeSum >= pageSize)
                    break;
            }
            // The remainder becomes a final shorter range: 120 episodes give "1-50", "51-100",
            // "101-120", while 100 give only the first two.
            if (gSize % count != 0) {
                mDataList.add((pageSize * count + 1) + "-" + gSize);
            }
        } else {
            mDataList.add((1) + "-" + (50));
        }
        return mDataList;
    }

    private void initData() {
        // Needs both the strip adapter and the range view; otherwise there is nothing to fill.
        if (adapter == null || recycler_view_year == null)
            return;
        // Copies each cached download's status onto the episode with the same id, so the strip can
        // show download state.
        List<HistoryCacheBean> mCaChe = HistoryDirDao.queryCacheById(id);
        for (int i = 0; i < listData.size(); i++) {
            for (int kk = 0; kk < mCaChe.size(); kk++) {
                if (listData.get(i).getId().equals(mCaChe.get(kk).getVideoNo())) {
                    listData.get(i).setIsDown(mCaChe.get(kk).getStatus());
                }
            }
        }

        // Ranges and buckets are built only when empty; a caller that needs a regroup clears them
        // first, as toVideoDetailsData does.
        if (groupList.size() == 0) {
            // Replaces the list object, so the range adapter, created with the earlier list, gets
            // this one through setData below.
            groupList = getGroupListTv(listData.size());
        }
        if (yearData.size() == 0) {
            for (int jj = 0; jj < groupList.size(); jj++) {
                ArrayList<VideosBean> data = new ArrayList<>();
                String txt = groupList.get(jj);
                String[] split = txt.split("-");
                for (int kk = 0; kk < listData.size(); kk++) {
                    // Labels are 1-based and inclusive while kk is 0-based, so index 50 is episode
                    // 51 and lands in "51-100".
                    if (Integer.parseInt(split[0]) <= kk + 1 && kk + 1 <= Integer.parseInt(split[1])) {
                        data.add(listData.get(kk));
                    }
                }
                yearData.put(groupList.get(jj), data);
            }
        }

        listDramaData.clear();
        // With several ranges the strip shows the range holding the selected episode (position +
        // 1); with one range every episode is shown and the selector is hidden.
        if (yearData.size() > 1) {//多集数展示
            recycler_view_year.setVisibility(View.VISIBLE);
            ArrayList<VideosBean> listDramaDataT = null;
            for (int jj = 0; jj < groupList.size(); jj++) {
                String txt = groupList.get(jj);
                String[] split = txt.split("-");
                if (Integer.parseInt(split[0]) <= position + 1 && position + 1 <= Integer.parseInt(split[1])) {
                    yearAdapter.setData(groupList);
                    yearAdapter.setSelect(jj);
                    groupSelect = jj;
                    yearAdapter.notifyDataSetChanged();
                    listDramaDataT = yearData.get(groupList.get(jj));
                    break;
                }
            }
            if (listDramaDataT != null)
                listDramaData.addAll(listDramaDataT);
        } else {
            for (Map.Entry<String, ArrayList<VideosBean>> entry : yearData.entrySet()) {
                listDramaData.addAll(entry.getValue());
            }
            recycler_view_year.setVisibility(View.GONE);
        }
        recycler_view_drama.removeAllViews();
        adapter.setDataList(listDramaData);


        for (int jj = 0; jj < listDramaData.size(); jj++) {
            if (listDramaData.get(jj).isSelected()) {
                offsetX = 0;
                // Scrolls the strip to the selected episode by its index times 85 dp in pixels;
                // offsetX is zeroed first and then picks up this scroll through onScrolled.
                recycler_view_drama.scrollBy(jj * UIutils.dip2px(85), 0);
                break;
            }
        }
    }

    /**
     * Picks position from this show's history record if one exists, otherwise from videoid;
     * without a match it stays 0. With a non-empty list, exactly one episode ends up selected.
     */
    private void initSelectWorks() {
        // Looked up before the empty check; when it returns null, videoid is used instead.
        HistoryVideoBean idFlag = HistoryDirDao.queryListByNo(id);
        if (listData == null || listData.size() <= 0)
            return;
        position = 0;
        if (idFlag != null) {
            for (int i = 0; i < listData.size(); i++) {
                if (idFlag.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
                    position = i;
                }
                listData.get(i).setSelected(false);
            }
            listData.get(position).setSelected(true);
        } else {
            for (int i = 0; i < listData.size(); i++) {
                if (videoid.equalsIgnoreCase(listData.get(i).getId())) {
                    position = i;
                }
                listData.get(i).setSelected(false);
            }
            listData.get(position).setSelected(true);
        }
    }

    @Override
    public void toLikeVideoData(HomeAllBean mData) {
        listLikeData.clear();
        for (int i = 0; i < mData.getList().size(); i++) {
            if (!id.equalsIgnoreCase(mData.getList().get(i).getId())) {
                listLikeData.add(mData.getList().get(i));
            }
            if (listLikeData.size() >= 6)
                break;
        }
        gridAdapter.setDataList(listLikeData, mData.getUriserver());
    }

    /**
     * Load-more status is 1 while last_page exceeds the current page and -1 otherwise, e.g.
     * last_page 3 on page 3 gives -1 and stops further requests.
     */
    @Override
    public void toCommentListData(CommentBean mData) {
        if (mData != null) {
            commentNum = UIutils.getIntOfString(mData.getTotal());
            text_comment_num.setText(commentNum + " ");
            if (pageIndex == 1) {
                listComment.clear();
            }
            listComment.addAll(mData.getList());
            if (Integer.valueOf(mData.getLast_page()) > pageIndex) {
                recycler_view_comment.setLoadMoreStatus(1);
            } else {
                recycler_view_comment.setLoadMoreStatus(-1);
            }

            if (listComment.size() == 0) {
                image_comment_null.setVisibility(View.VISIBLE);
            } else {
                image_comment_null.setVisibility(View.GONE);
            }

            commentAdapter.setUriService(mData.getUriserver());
            commentAdapter.setNewData(listComment);
            // Re-sets the adapter only on page 1, after a reset, so the list redraws from the top.
            if (pageIndex == 1)
                recycler_view_comment.setAdapter(commentAdapter);
        }
    }


    /**
     * Schedules handler message 1 one second after any download completes; initData then rereads
     * download statuses from the cache.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        if (mHandler != null) {
            System.out.println("task........." + task.getKey());
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg.what == UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE) {
            // arg1 is an index into listData, not into the visible slice; the episode is found by
            // id in listDramaData and in every range bucket.
            int pos = msg.arg1;
            listData.get(pos).setIsDown(1);
            String id = listData.get(pos).getId();
            System.out.println("position........onEventBustMessage." + pos);

            recycler_view_drama.removeAllViews();
            recycler_view_drama.setAdapter(adapter);
            if (listDramaData != null) {
                for (int jj = 0; jj < listDramaData.size(); jj++) {
                    if (listDramaData.get(jj).getId().equalsIgnoreCase(id)) {
                        listDramaData.get(jj).setIsDown(1);
                        break;
                    }
                }
            }
            adapter.setDataList(listDramaData);

            for (Map.Entry<String, ArrayList<VideosBean>> entry1 : yearData.entrySet()) {
                ArrayList<VideosBean> value = entry1.getValue();
                if (value != null) {
                    for (int jj = 0; jj < value.size(); jj++) {
                        if (value.get(jj).getId().equalsIgnoreCase(id)) {
                            value.get(jj).setIsDown(1);
                            break;
                        }
                    }

                }
            }
        } else if (msg.what == UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE) {
            int pos = msg.arg1;
            listData.get(pos).setIsDown(0);
            String id = listData.get(pos).getId();
            System.out.println("position........onEventBustMessage." + pos);
            if (listDramaData != null) {
                for (int jj = 0; jj < listDramaData.size(); jj++) {
                    if (listDramaData.get(jj).getId().equalsIgnoreCase(id)) {
                        listDramaData.get(jj).setIsDown(0);
                        break;
                    }
                }
            }
            adapter.setDataList(listDramaData);

            for (Map.Entry<String, ArrayList<VideosBean>> entry1 : yearData.entrySet()) {
                ArrayList<VideosBean> value = entry1.getValue();
                if (value != null) {
                    for (int jj = 0; jj < value.size(); jj++) {
                        if (value.get(jj).getId().equalsIgnoreCase(id)) {
                            value.get(jj).setIsDown(0);
                            break;
                        }
                    }

                }
            }
        } else if (msg.what == UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD) {//评论成功刷新数据
            // Posting a comment reloads the comments from page 1.
            pageIndex = 1;
            loadMore();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the action, download and EventBus registrations, so none of them calls back into
        // destroyed views.
        App.getApp().removeAction(mAction);
        Aria.download(this).unRegister();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    // 广告列表
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();
    private ArrayList<AdvertListBean> mList_advert2 = new ArrayList<>();

    /**
     * Makes no request when the presenter has no disposable container; otherwise the subscription
     * is added to it. The banner is shown only when at least one ad comes back.
     */
    private void gotoAdsData() {
        if (presenter.getDisposable() == null)
            return;
        presenter.getDisposable().add(new AdsHelper().getAdsType("6", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int code, Object data) {
                if (data != null && data instanceof AdvertBean) {
                    mList_advert.clear();
                    mList_advert.addAll(((AdvertBean) data).getList());
                    if (mList_advert.size() > 0) {
                        frame_layout_ads.setVisibility(View.VISIBLE);
                        setViewPager(((AdvertBean) data).getUriserver());
                    }
                }
            }
        }));
    }

    /**
     * Builds the banner pages from mList_advert with the given host; turning every 5 s starts only
     * when there is more than one ad.
     */
    private void setViewPager(String uriservice) {
        convenientBanner.setPages(
                new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(uriservice, 5);
                    }
                }, mList_advert)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置翻页的效果，不需要翻页效果可用不设
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner != null && mList_advert.size() > 1)
            convenientBanner.startTurning(5000);
    }

    /**
     * Same flow as gotoAdsData for the second banner, with its own list, frame and page type.
     */
    private void gotoAdsData2() {
        if (presenter.getDisposable() == null)
            return;
        presenter.getDisposable().add(new AdsHelper().getAdsType("7", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int code, Object data) {
                if (data != null && data instanceof AdvertBean) {
                    mList_advert2.clear();
                    mList_advert2.addAll(((AdvertBean) data).getList());
                    if (mList_advert2.size() > 0) {
                        frame_layout_ads2.setVisibility(View.VISIBLE);
                        setViewPager2(((AdvertBean) data).getUriserver());
                    }
                }
            }
        }));
    }

    private void setViewPager2(String uriservice) {
        convenientBanner2.setPages(
                new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(uriservice, 6);
                    }
                }, mList_advert2)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置翻页的效果，不需要翻页效果可用不设
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner2 != null && mList_advert2.size() > 1)
            convenientBanner2.startTurning(5000);
    }


    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void showProgress(boolean isShow) {
    }

    @Override
    public void hideProgress() {

    }

}
