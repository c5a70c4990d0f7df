/*
 * Shows one series' detail page inside FilmDetailsActivity: like and collect buttons, an episode
 * strip grouped by year, a grid of related titles, a sorted and paged comment list, and two ad
 * banners. initEvent reads the "id", "type" and "data" arguments, fills the header and wires every
 * list; onLazyLoad then fires the episode, related, comment and ad requests through the presenter,
 * whose results come back in toVideoDetailsData, toLikeVideoData and toCommentListData. Episodes
 * land in listData, and initData splits them by year into yearData and groupList, then copies the
 * chosen year into listDramaData, the list the episode adapter shows. The same VideosBean objects
 * sit in all three, so selection and download flags set through one are seen by all. Aria's
 * completion callback and the registered App action post handler messages that rerun initData,
 * while EventBus messages patch single download flags or reload comments.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GameHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GameYearHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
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
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：综艺子页
 */
public class GameDramaSeriesFragment extends ComLazyBaseFragment implements FilmDetailsView, View.OnClickListener {

    @Inject
    DataService dataService;

    @Inject
    FilmDetailsPresenterImpl presenter;

    @BindView(R.id.linear_data)
    LinearLayout linear_data;//总布局

    @BindView(R.id.loadState)
    CustomStateLayout loadState;//网络错误布局

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//轮播广告

    @BindView(R.id.frame_layout_ads)
    ScrollableFrameLayout frame_layout_ads;

    @BindView(R.id.convenientBanner2)
    ConvenientBanner convenientBanner2;//轮播广告2

    @BindView(R.id.frame_layout_ads2)
    ScrollableFrameLayout frame_layout_ads2;

    @BindView(R.id.text_des)
    TextView text_des;//简介

    @BindView(R.id.like_button)
    LikeButton like_button;//喜欢

    @BindView(R.id.like_button_collection)
    LikeButton like_button_collection;//收藏

    @BindView(R.id.text_des_txt)
    TextView text_des_txt;//介绍

    @BindView(R.id.text_name)
    TextView text_name;//名称

    @BindView(R.id.text_like_num)
    TextView text_like_num;//喜欢数

    @BindView(R.id.text_tip)
    TextView text_tip;//最新状态

    @BindView(R.id.recycler_view_drama)
    RecyclerView recycler_view_drama;//剧集

    @BindView(R.id.recycler_view_like)
    RecyclerView recycler_view_like;//猜你喜欢

    @BindView(R.id.recycler_view_year)
    RecyclerView recycler_view_year;//剧集年份

    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;//父布局

    @BindView(R.id.text_comment_num)
    TextView text_comment_num;//评论数量

    @BindView(R.id.text_hot)
    TextView text_hot;//按热度排序

    @BindView(R.id.text_new)
    TextView text_new;//按时间排序

    @BindView(R.id.recycler_view_comment)
    LoadMoreRecyclerView recycler_view_comment;//评论列表

    @BindView(R.id.image_comment_null)
    ImageView image_comment_null;

    private CommentAdapter commentAdapter;
    GridAdapter gridAdapter;
    private GameHorizontalAdapter adapter;//剧集
    private GameYearHorizontalAdapter yearAdapter;//剧集年份
    private ProgramDetailsBean detailsBean;

    /**
     * Series id from the "id" argument; it keys the episode and comment requests and the history
     * and cache lookups, and it is used to filter the current title out of the related grid.
     */
    private String id = "";
    /**
     * Id of the last tag in the details, set as a side effect of getTags; requestLikeData sends it
     * only when non-empty.
     */
    private String tag_id = "";
    /**
     * Server prefix from the episode response, combined with each episode's path fields to build
     * play URLs.
     */
    private String uriserver = "";
    /**
     * Index into groupList of the year shown in the year strip; passed to the activity when the
     * tip text is tapped.
     */
    private int groupSelect;

    private String videoid = "";
    /**
     * Comment page number; reset to 1 for a new sort or a posted comment, and raised by one each
     * time the scroll view reaches the bottom while more pages remain.
     */
    private int pageIndex = 1;
    private int commentNum = 0;//评论数量
    private int type = 0;
    private int offsetGroupX = 0;//年份横向滑动距离
    private int offsetX = 0;//集数横向滑动距离
    private int offsetX_item = 0;//集数横向已滑动距离
    private int offsetX_Group_item = 0;//年份横向已滑动距离

    /**
     * Index into listData, not listDramaData, of the episode marked selected in initData; taken
     * from the play history when it matches an episode, otherwise left at its previous value,
     * which starts at 0.
     */
    private int position = 0;//集数position
    /**
     * All episodes of the series in display order, after the server list is reversed; event
     * messages index into this list through arg1.
     */
    private ArrayList<VideosBean> listData = new ArrayList<>();//剧集数据
    private ArrayList<VideoListBean> listLikeData = new ArrayList<>();//猜你喜欢数据
    private ArrayList<CommentListBean> listComment = new ArrayList<>();//评论数据

    private int likeNum = 0;
    /**
     * Comment sort key sent to the server: "like" for the hot tab, "created_at" for the newest
     * tab.
     */
    private String orderby = "like";
    /**
     * Keys are the years UIutils.getYear gives for each episode's date; each value lists that
     * year's episodes in listData order.
     */
    private HashMap<Integer, ArrayList<VideosBean>> yearData = new HashMap<>();//按年份分组展示的剧集
    private ArrayList<Integer> groupList = new ArrayList<>();//所有分组的年份
    /**
     * Backing list of the episode adapter; it is cleared and refilled in place, never reassigned.
     */
    private ArrayList<VideosBean> listDramaData = new ArrayList<>();//当前展示的剧集


    @Override
    protected void initInject() {
        // serviceComponent fills the @Inject fields dataService and presenter; both are null until
        // this runs.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_game_drama_series, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The isRegistered check avoids EventBus's exception on registering the same subscriber
        // twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        // Issues five independent requests whose results arrive through the view and ad callbacks
        // in any order, so each callback updates only its own section.
        requestData();
        requestLikeData();
        loadMore();
        gotoAdsData();
        gotoAdsData2();
    }

    /**
     * Requests the whole episode list at once, limit 2000 on page 1; the result comes back in
     * toVideoDetailsData.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", id);
        map.put("limit", "2000");
        // Episodes always come from page 1; pageIndex belongs to comment paging only.
        map.put("page", "1");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Timestamp in whole seconds; for example 12345 ms gives "12".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature is computed from the map as filled so far, so it must be the last entry
        // added; a key put after this line would not be covered by it.
        map.put("signature", MD5.createSign(map));
        presenter.toVideoListData(map, dataService);
    }

    /**
     * Fetches one page of 10 comments for this series, sorted by orderby, at page pageIndex;
     * toCommentListData then replaces the list on page 1 or appends on later pages.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("item_id", id);
        map.put("limit", "10");
        map.put("orderby", orderby);
        map.put("page", "" + pageIndex);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toCommentListData(map, dataService);
    }

    /**
     * Fetches related titles for the grid; it reads detailsBean, so initEvent must already have
     * set it, and getTags must already have run for tag_id to be sent.
     */
    private void requestLikeData() {
        Map<String, String> map = new HashMap<>();
        // Uses the game category id when the series belongs to it, and the TV category id in every
        // other case, including the explicit TV match; the category id from the details must be
        // non-null.
        if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            map.put("category_id", UserPrefHelperUtils.getInstance().getGameCategoryId());
        } else if (detailsBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            map.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId());
        } else {
            map.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId());
        }
        // Asks for 7 so that up to 6 remain after toLikeVideoData drops the current series.
        map.put("limit", "7");
        map.put("page", "1");
        if (tag_id != null && !"".equalsIgnoreCase(tag_id)) {
            map.put("tag_id", tag_id);
        }
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.getLikeVideoData(map, dataService);
    }

    @Override
    public void initEvent() {
        // Binds this fragment to the presenter before any request can report back.
        presenter.onBindView(this);

        // Registers with Aria so its download-complete callback reaches taskComplete through the
        // listener proxy; undone in onDestroyView.
        Aria.download(this).register();
        id = getArguments().getString("id");
        type = getArguments().getInt("type", 0);

        // detailsBean must be present: the header, the like state and the related request all
        // dereference it.
        detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");
        if (type == 1) {
            videoid = getArguments().getString("videoid");
        }

        // The like button follows ilike: only "1" shows liked, and "0" or any other value shows
        // not liked.
        likeNum = UIutils.getIntOfString(detailsBean.getLike());
        if ("0".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(false);
        } else if ("1".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(true);
        } else {
            like_button.setLiked(false);
        }

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("name", detailsBean.getName());
        map1.put("plays", "1");
        MobclickAgent.onEvent(getContext(), "variety_plays", map1);

        like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Outside the experience period, a user who is not really logged in cannot like:
                // the button is turned back off, a login dialog is shown, and no server update or
                // count change happens.
                if (!UIutils.isExperienceTime()) {
                    if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                        if (((FilmDetailsActivity)getActivity()).loginDialogUtil == null) {
                            ((FilmDetailsActivity)getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                        }
                        // Reverts the toggle the tap just made, so the button keeps showing the
                        // unchanged state.
                        likeButton.setLiked(false);
                        ((FilmDetailsActivity)getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                        ((FilmDetailsActivity)getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((FilmDetailsActivity)getActivity()).loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }
                }
                // The server update goes first, then the local count; the count is written on
                // screen only while the view is still bound.
                new LikeHelper().updateFabulousLikes(detailsBean.getId(),"1","1");
                likeNum++;
                if (text_like_num != null) {
                    text_like_num.setText(likeNum + "个赞");
                }

                HashMap<String, String> map1 = new HashMap<>();
                map1.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "variety_like_id", map1);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unlike skips the login check and lowers the local count by one, e.g. 12 becomes
                // 11 followed by the count label.
                new LikeHelper().updateFabulousLikes(detailsBean.getId(),"1","1");
                likeNum--;
                if (text_like_num != null) {
                    text_like_num.setText(likeNum + "个赞");
                }
            }
        });

        // The collect button follows subscribe: only "1" shows collected.
        if ("1".equalsIgnoreCase(detailsBean.getSubscribe())) {
            like_button_collection.setLiked(true);
        } else {
            like_button_collection.setLiked(false);
        }

        like_button_collection.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Same login gate as the like button, with its own dialog text.
                if (!UIutils.isExperienceTime()) {
                    if (!UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                        if (((FilmDetailsActivity)getActivity()).loginDialogUtil == null) {
                            ((FilmDetailsActivity)getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                        }
                        likeButton.setLiked(false);
                        ((FilmDetailsActivity)getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以收藏了哦");
                        ((FilmDetailsActivity)getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((FilmDetailsActivity)getActivity()).loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }
                }
                // Collect sends "1" and uncollect sends "0" to the follow update.
                new LikeHelper().updateFollowLikes(detailsBean.getId(),"1");
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "variety_collection_id", map1);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                new LikeHelper().updateFollowLikes(detailsBean.getId(),"0");
            }
        });

        text_name.setText(detailsBean.getName());
        // An empty tip shows a fixed fallback label instead.
        if ("".equalsIgnoreCase(detailsBean.getTip())) {
            text_tip.setText("更多");
        } else {
            text_tip.setText(detailsBean.getTip());
        }
        // getTags supplies its own leading separator, so with tags A and B the line ends in " · A
        // · B", and with no tags it ends right after the fixed label; this call also sets tag_id.
        text_des_txt.setText(detailsBean.getScore() + "分" + " · " + "韩综" + getTags(detailsBean.getTags()));
        text_like_num.setText(detailsBean.getLike() + "个赞");

        // Related titles in three columns.
        GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);

        gridAdapter = new GridAdapter(activityContext, listLikeData);
        recycler_view_like.setLayoutManager(gridLayoutManager);
        recycler_view_like.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a new details page for the tapped title and finishes the current one,
                // replacing it rather than stacking it.
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                intent.putExtra("id", listLikeData.get(position).getId());
                startActivity(intent);
                getActivity().finish();
            }
        });

        // The adapter shows listDramaData, the selected year's episodes, not the full listData.
        adapter = new GameHorizontalAdapter(activityContext, listDramaData);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        recycler_view_drama.setLayoutManager(layoutManager);
        // The spacing of 2 is raw pixels here, unlike the year strip, which takes its spacing from
        // a dimension resource.
        int space = 2;
        recycler_view_drama.addItemDecoration(new SpaceItemDecoration(space));
        recycler_view_drama.setHasFixedSize(true);
        recycler_view_drama.setAdapter(adapter);
        adapter.setOnItemClickListener(new GameHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listDramaData.get(position).isSelected()) {//点击选中的，不作处理
                    return;
                }
                // Clears the mark on every episode, not just the visible year, so only one episode
                // stays selected across all years.
                for (VideosBean bean : listData) {
                    bean.setSelected(false);
                }
                for (VideosBean bean : listDramaData) {
                    bean.setSelected(false);
                }
                // Saves the current scroll in offsetX_item; zeroing offsetX before the scrollBy
                // below lets onScrolled count the restoring scroll from zero, so offsetX again
                // equals the strip's offset.
                offsetX_item = offsetX;
                offsetX = 0;
                listDramaData.get(position).setSelected(true);
                // Removing the child views and resetting the data redraws every item with its new
                // selection; the scrollBy then moves the strip back by the saved offset.
                recycler_view_drama.removeAllViews();
                adapter.setDataList(listDramaData);
                recycler_view_drama.scrollBy(offsetX_item, 0);

                int value = position;

                // The play URL is built from uriserver and the episode's source, resolution and
                // autobit paths; the same episode also yields the list of switchable URLs, and
                // both go to the activity through showWorks.
                String uri = UIutils.getVideoServiceUrl(uriserver, listDramaData.get(value).getPath_source(),
                        listDramaData.get(value).getPath_resolution1(), listDramaData.get(value).getPath_resolution2(),
                        listDramaData.get(value).getPath_resolution3(), listDramaData.get(value).getPath_autobit());
                showWorks(uri, listDramaData.get(value).getName(), UIutils.getmUrlList(uriserver, listDramaData.get(value)), listDramaData.get(value));
            }
        });

        recycler_view_drama.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running sum of horizontal dx; scrolls of 120 and then -40 leave offsetX at 80
                // pixels. Code that rebuilds the strip resets it to 0.
                offsetX = offsetX + dx;
            }
        });

        recycler_view_year.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The same running sum for the year strip.
                offsetGroupX = offsetGroupX + dx;
            }
        });

        yearAdapter = new GameYearHorizontalAdapter(activityContext, groupList);
        WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        recycler_view_year.setLayoutManager(layoutManager2);
        int space2 = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
        recycler_view_year.addItemDecoration(new SpaceItemDecoration(space2));
        recycler_view_year.setHasFixedSize(true);
        recycler_view_year.setAdapter(yearAdapter);
        yearAdapter.setOnItemClickListener(new GameYearHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The strip now gets a different year's episodes, so the episode offset restarts
                // at 0; the year strip's own offset is saved and then reapplied with scrollBy
                // after its adapter is set again to redraw the selection.
                offsetX=0;
                offsetX_Group_item = offsetGroupX;
                offsetGroupX = 0;
                groupSelect = position;
                yearAdapter.setSelect(position);
                recycler_view_year.setAdapter(yearAdapter);
                recycler_view_year.scrollBy(offsetX_Group_item, 0);

                listDramaData.clear();
                // yearData keys are exactly the years in groupList, so the lookup finds the tapped
                // year's episodes.
                listDramaData.addAll(yearData.get(groupList.get(position)));
                recycler_view_drama.removeAllViews();
                adapter.setDataList(listDramaData);
            }
        });

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        recycler_view_comment.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(activityContext, listComment);
        recycler_view_comment.setAdapter(commentAdapter);
        // Tapping a comment switches the activity to its page 1.
        commentAdapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                ((FilmDetailsActivity) getActivity()).setViewPage(1);
            }
        });
        commentAdapter.setItemLongClickListener(new BaseRecAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseRecAdapter adapter, View view, int position) {
                // Only the author of a comment gets the delete option; the long press is consumed
                // either way.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listComment.get(position).getUser_id())) {
                    clickDeleteData(position);
                }
                return true;
            }
        });
        recycler_view_comment.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                // Only refreshes the adapter; new pages are requested from the scroll listener
                // below.
                commentAdapter.notifyDataSetChanged();
            }
        });

        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; content 3000 and viewport 1800 trigger at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Status -1, set by toCommentListData once the last page has arrived, stops
                    // further paging; any other status requests the next page.
                    if (recycler_view_comment.getLoadMoreStatus() == -1) {
                    } else {
                        // pageIndex is used for comment paging only.
                        pageIndex++;
                        loadMore();
                    }
                }
            }
        });

        // The hot tab starts selected to match the default orderby of "like".
        text_hot.setSelected(true);
        text_new.setSelected(false);

        loadState.showLoadIng();
        // Retry reloads only the episode list and the related titles; comments and ads are not
        // requested again.
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int viewType) {
                requestData();
                requestLikeData();
            }
        });

        // mAction is registered here and removed in onDestroyView.
        App.getApp().regeditAction(mAction);

    }

    /**
     * Offers a one-item menu; choosing delete sends the server delete and at once removes the
     * comment locally, without waiting for the server's answer, then lowers the shown count by
     * one.
     */
    private void clickDeleteData(final int position) {
        String[] dealtype = new String[]{"删除"};
        GlobalDialog.showListDialog(activityContext, dealtype, true,
                new GlobalDialog.DialogItemClickListener() {
                    @Override
                    public void confirm(String passwordStr) {
                        if (passwordStr.equalsIgnoreCase("删除")) {
                            new CommentHelper().delCommentData(listComment.get(position).getId(), 2);
                            listComment.remove(position);
                            // Setting the adapter and its list again redraws the comments after
                            // the removal.
                            recycler_view_comment.setAdapter(commentAdapter);
                            commentAdapter.setNewData(listComment);
                            commentNum--;
                            text_comment_num.setText(" " + commentNum + " ");
                        }
                    }
                });
    }

    private void showWorks(String url, String title, ArrayList<SwitchVideoModel> arrayList, VideosBean bean) {
        ((FilmDetailsActivity) getActivity()).selectWorks(url, title, arrayList, bean);
    }

    /**
     * Joins the tag names with " · " and adds a leading " · ", so tags A and B give " · A · B" and
     * an empty list gives ""; it also leaves tag_id at the id of the last tag.
     */
    private String getTags(ArrayList<TagsBean> list) {
        if (list.size() == 0) {
            return "";
        }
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
        // Any presenter error switches the whole page to the failure state, whose retry is wired
        // in initEvent.
        loadState.showLoadFail();
    }


    class MyViewHolder extends BaseRecViewHolder {

        public TextView text_num;
        public FrameLayout linear_bg;
        public ImageView image_load;
        public ImageView image_load_anim;
        View rootView;

        MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            text_num = itemView.findViewById(R.id.text_num);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            image_load = itemView.findViewById(R.id.image_load);
            image_load_anim = itemView.findViewById(R.id.image_load_view);
        }
    }

    @Override
    @OnClick({R.id.cache_ly, R.id.share_ly, R.id.text_des, R.id.text_tip, R.id.text_hot, R.id.text_new, R.id.collect_ly, R.id.like_ly})
    public void onClick(View v) {
        // One handler for all bound clicks, dispatched by view id.
        switch (v.getId()) {
            // Asks the activity for its download view, passing 2, then logs an analytics event.
            case R.id.cache_ly:
                ((FilmDetailsActivity) getActivity()).showDownTvView(2);

                HashMap<String, String> map1 = new HashMap<>();
                map1.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "variety_download_id", map1);
                break;
            case R.id.share_ly:
                // Sharing needs episodes, because the share call passes the id of the listData
                // entry at position.
                if (listData == null || listData.size() == 0) {
                    return;
                }
                ShareInfoUtil.showShareUrl(getContext(), detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有", "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/",1,id,listData.get(position).getId());

                HashMap<String, String> map2 = new HashMap<>();
                map2.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "veriefy_shared_id", map2);
                break;
            case R.id.like_ly:
                // The row taps forward to the like buttons, so their listeners apply the same
                // login gate and updates.
                like_button.performClick();
                break;
            case R.id.collect_ly:
                like_button_collection.performClick();
                break;
            case R.id.text_des:
                ((FilmDetailsActivity) getActivity()).showVideoDetails();
                break;
            case R.id.text_tip:
                ((FilmDetailsActivity) getActivity()).showDramaGameView(groupSelect);
                break;
            // Changing the sort restarts at page 1, which makes toCommentListData replace the list
            // rather than append to it.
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
            default:
                break;
        }
    }

    /**
     * Rebuilds episode state from listData: download flags from the local cache, the selected
     * episode from the play history, the year groups and the visible strip. It returns early when
     * initEvent has not yet created the adapter or when there are no episodes.
     */
    private void initData() {
        if (adapter == null || listData.size() == 0) {
            return;
        }
        //已缓存的剧集记录
        List<HistoryCacheBean> cacheMsgList = HistoryDirDao.queryCacheById(id);
        //获取所有年份列表
        HashMap<Integer, Integer> groupMap = new HashMap<>();
        //获取上次播放的记录
        HistoryVideoBean historyVideoBean = HistoryDirDao.queryListByNo(id);
        groupMap.clear();
        for (int i = 0; i < listData.size(); i++) {
            // groupMap uses the year as both key and value, so it ends up holding each distinct
            // year once.
            groupMap.put(UIutils.getYear(listData.get(i).getDate()), UIutils.getYear(listData.get(i).getDate()));
            for (int m = 0; m < cacheMsgList.size(); m++) {
                // Each episode takes the status of its cached download record when its id matches
                // the record's video number.
                if (listData.get(i).getId().equals(cacheMsgList.get(m).getVideoNo())) {
                    listData.get(i).setIsDown(cacheMsgList.get(m).getStatus());
                }
            }
            if (historyVideoBean != null) {
                if (historyVideoBean.getVideoId().equalsIgnoreCase(listData.get(i).getId())) {
                    position = i;
                }
            }
            listData.get(i).setSelected(false);
        }
        // After the loop exactly one episode is selected, the one at position.
        listData.get(position).setSelected(true);
        groupList = new ArrayList<>(groupMap.values());
        // Years run newest first: episodes dated in two different years give those two years with
        // the later one first.
        Collections.sort(groupList, Collections.<Integer>reverseOrder());
        //初始化分组年份为item的hashmap
        yearData.clear();
        // Each year's list keeps listData order and holds the same VideosBean objects as listData.
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<VideosBean> gameData = new ArrayList<>();
            for (int k = 0; k < listData.size(); k++) {
                if (groupList.get(i) == UIutils.getYear(listData.get(k).getDate())) {
                    gameData.add(listData.get(k));
                }
            }
            yearData.put(groupList.get(i), gameData);
        }
        listDramaData.clear();
        // With more than one year, the strip shows only the played episode's year; with one year
        // it shows all episodes and hides the year row.
        if (yearData.size() > 1) {
            recycler_view_year.setVisibility(View.VISIBLE);
            //默认选中播放的年份
            ArrayList<VideosBean> dramaData = yearData.get(UIutils.getYear(listData.get(position).getDate()));
            if (dramaData != null) {
                listDramaData.addAll(dramaData);
            }
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i) == UIutils.getYear(listData.get(position).getDate())) {
                    offsetGroupX = 0;
                    yearAdapter.setData(groupList);
                    yearAdapter.setSelect(i);
                    groupSelect = i;
                    yearAdapter.notifyDataSetChanged();

                    // Brings the selected year into view at 87dp per year item; the third year, i
                    // = 2, scrolls 174dp converted to pixels.
                    recycler_view_year.scrollBy(i * UIutils.dip2px(87), 0);
                    break;
                }
            }
        } else {
            for (Map.Entry<Integer, ArrayList<VideosBean>> entry : yearData.entrySet()) {
                listDramaData.addAll(entry.getValue());
            }
            recycler_view_year.setVisibility(View.GONE);
        }
        recycler_view_drama.removeAllViews();
        adapter.setDataList(listDramaData);

        // Scrolls the episode strip to the selected episode at 137dp per item, so the fifth entry,
        // i = 4, scrolls 548dp; offsetX is zeroed first so that onScrolled measures from the
        // start.
        for (int i = 0; i < listDramaData.size(); i++) {
            if (listDramaData.get(i).isSelected()) {
                offsetX = 0;
                recycler_view_drama.scrollBy(i * UIutils.dip2px(137), 0);
                break;
            }
        }
    }

    @Override
    public void toProgramDetailsData(ProgramDetailsBean bean) {

    }

    @Override
    public void toStarListData(StarListBean bean) {

    }

    @Override
    public void toVideoDetailsData(VideoDetailsBean bean) {
        // The content is shown even when bean is null, in which case every list stays unchanged.
        loadState.showAllState();
        if (bean != null) {
            listData.clear();
            if (bean.getList().size() > 0) {
                listData.addAll(bean.getList());
            }

            // The server order is reversed.
            Collections.reverse(listData);

            // uriserver is stored before initData because episode clicks build their URLs from it.
            uriserver = bean.getUriserver();
            initData();
        }
    }

    @Override
    public void toVideoYearListData(ArrayList<VideoYearBean> list) {

    }

    @Override
    public void toLikeVideoData(HomeAllBean bean) {
        listLikeData.clear();
        for (int i = 0; i < bean.getList().size(); i++) {
            // Drops the series itself and stops at 6 entries; 7 results that include the current
            // series leave the other 6.
            if (!id.equalsIgnoreCase(bean.getList().get(i).getId())) {
                listLikeData.add(bean.getList().get(i));
            }
            if (listLikeData.size() >= 6) {
                break;
            }
        }
        gridAdapter.setDataList(listLikeData,bean.getUriserver());
    }

    @Override
    public void toCommentListData(CommentBean bean) {
        if (bean != null) {
            // total counts all comments, not only this page.
            commentNum = UIutils.getIntOfString(bean.getTotal());
            text_comment_num.setText(" " + commentNum + " ");
            if (pageIndex == 1) {
                listComment.clear();
            }
            listComment.addAll(bean.getList());
            // last_page must be numeric, since Integer.valueOf throws on other text; status 1
            // allows another page and -1 stops paging, so last_page 3 at pageIndex 3 sets -1.
            if (Integer.valueOf(bean.getLast_page()) > pageIndex) {
                recycler_view_comment.setLoadMoreStatus(1);
            } else {
                recycler_view_comment.setLoadMoreStatus(-1);
            }
            // The empty image shows only when no comment at all is loaded.
            if(listComment.size()==0){
                image_comment_null.setVisibility(View.VISIBLE);
            }else{
                image_comment_null.setVisibility(View.GONE);
            }
            commentAdapter.setUriService(bean.getUriserver());
            commentAdapter.setNewData(listComment);
            // On the first page the adapter is set again, which redraws the list from the top.
            if (pageIndex == 1) {
                recycler_view_comment.setAdapter(commentAdapter);
            }
        }
    }

    @Override
    public void loadData(boolean hide) {

    }

    @Override
    public void showProgress(boolean hide) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message msg) {
        // Both messages rebuild through initData, each only while its strip is still bound, so a
        // message delivered after the view is destroyed does nothing. Message 1 comes from
        // taskComplete and action type 5, message 2 from action type 4.
        switch (msg.what) {
            case 1:
                if (recycler_view_year != null) {
                    initData();
                }
                break;
            case 2:
                if (recycler_view_drama != null) {
                    initData();
                }
                break;
            default:
        }
    }

    /**
     * Rebuilds yearData from the current groupList and listData, without touching listDramaData,
     * the selection or the year strip.
     */
    private void updateYearData() {
        if (groupList == null) {
            return;
        }
        //初始化分组年份为item的hashmap
        yearData.clear();
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<VideosBean> gameData = new ArrayList<>();
            for (int k = 0; k < listData.size(); k++) {
                if (groupList.get(i) == UIutils.getYear(listData.get(k).getDate())) {
                    gameData.add(listData.get(k));
                }
            }
            yearData.put(groupList.get(i), gameData);
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly; for the download messages,
     * arg1 must be a valid index into listData or get throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBustMessage(Message msg) {
        if (msg.what == UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE) {
            int value = msg.arg1;
            // Flags the episode at arg1 as downloaded, then copies the flag by id to the matching
            // entry in the visible strip and in every year's list.
            listData.get(value).setIsDown(1);
            String vid = listData.get(value).getId();
            System.out.println("position........onEventBustMessage." + value);
            //从新初始化数据
            updateYearData();
            for (int i = 0; i < listDramaData.size(); i++) {
                if (listDramaData.get(i).getId().equalsIgnoreCase(vid)) {
                    listDramaData.get(i).setIsDown(1);
                    break;
                }
            }
            // Setting the adapter and data again redraws the strip with the new flag.
            recycler_view_drama.removeAllViews();
            recycler_view_drama.setAdapter(adapter);
            adapter.setDataList(listDramaData);

            for (Map.Entry<Integer, ArrayList<VideosBean>> entry : yearData.entrySet()) {
                ArrayList<VideosBean> gameData = entry.getValue();
                if (gameData != null) {
                    for (int i = 0; i < gameData.size(); i++) {
                        if (gameData.get(i).getId().equalsIgnoreCase(vid)) {
                            gameData.get(i).setIsDown(1);
                            break;
                        }
                    }
                }
            }
        } else if (msg.what == UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE) {
            // Same path as the completion case, with the flag set back to 0.
            int value = msg.arg1;
            listData.get(value).setIsDown(0);
            String vid = listData.get(value).getId();
            System.out.println("position........onEventBustMessage." + value);
            //从新初始化数据
            updateYearData();
            for (int i = 0; i < listDramaData.size(); i++) {
                if (listDramaData.get(i).getId().equalsIgnoreCase(vid)) {
                    listDramaData.get(i).setIsDown(0);
                    break;
                }
            }
            recycler_view_drama.removeAllViews();
            recycler_view_drama.setAdapter(adapter);
            adapter.setDataList(listDramaData);

            for (Map.Entry<Integer, ArrayList<VideosBean>> entry : yearData.entrySet()) {
                ArrayList<VideosBean> gameData = entry.getValue();
                if (gameData != null) {
                    for (int i = 0; i < gameData.size(); i++) {
                        if (gameData.get(i).getId().equalsIgnoreCase(vid)) {
                            gameData.get(i).setIsDown(0);
                            break;
                        }
                    }
                }
            }
        } else if (msg.what == UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD) {
            // A newly posted comment reloads the comments from page 1.
            pageIndex = 1;
            loadMore();
        }
    }

    /**
     * Called by Aria through the listener proxy; it posts handler message 1 with a 1000 ms delay
     * to rebuild the episodes, and does nothing once the handler is gone.
     */
    @Download.onTaskComplete
    void taskComplete(final DownloadTask task) {
        if (mHandler != null) {
            System.out.println("task........." + task.getKey());
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the App action, Aria and EventBus registrations before the base class releases
        // the view.
        App.getApp().removeAction(mAction);
        Aria.download(this).unRegister();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Type 4 posts message 2 after 500 ms and type 5 posts message 1 after 1000 ms; every other
     * type is ignored, and the callback returns false in every case.
     */
    private Action mAction = new Action() {
        @Override
        public boolean callBack(int type, Object data) {
            if (type == 4) {
                mHandler.sendEmptyMessageDelayed(2, 500);
            } else if (type == 5) {
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
            return false;
        }
    };

    /**
     * Ads for the first and the second banner, each filled by its own callback.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();
    private ArrayList<AdvertListBean> mList_advert2 = new ArrayList<>();

    private void gotoAdsData() {
        // Without the presenter's disposable container the ad request is skipped; otherwise its
        // subscription is added there.
        if (presenter.getDisposable() == null) {
            return;
        }
        presenter.getDisposable().add(new AdsHelper().getAdsType("6", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int type, Object data) {
                // An empty ad list leaves the banner frame's visibility unchanged.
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
     * Each page is a MediaBeanView built from the ad server and the value 5; auto-turning every
     * 5000 ms starts only with two or more ads, so a single ad stays still.
     */
    private void setViewPager(final String server) {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView(server, 5);
            }
        }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner != null) {
            if (mList_advert.size() > 1) {
                convenientBanner.startTurning(5000);
            }
        }
    }

    /**
     * Same flow as gotoAdsData for the second banner, with ad type "7", its own list and frame,
     * and pages built with the value 6.
     */
    private void gotoAdsData2() {
        if (presenter.getDisposable() == null) {
            return;
        }
        presenter.getDisposable().add(new AdsHelper().getAdsType("7", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int type, Object data) {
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

    private void setViewPager2(final String server) {
        convenientBanner2.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView(server, 6);
            }
        }, mList_advert2).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner2 != null) {
            if (mList_advert2.size() > 1) {
                convenientBanner2.startTurning(5000);
            }
        }
    }

}
