/*
 * Shows the details tab for one program inside FilmDetailsActivity: the title, score and tag line,
 * like and collect toggles, a cast list, up to six recommendations, a paged and sortable comment
 * list, and two advert carousels. initEvent reads the program id and ProgramDetailsBean from the
 * arguments and wires the views. onLazyLoad then sends signed requests through the injected
 * presenter, which answers through the FilmSeriesView callbacks getRecommendView,
 * toStarListDataView and toCommentListDataView. pageIndex and orderby are shared between the
 * comment request and response sides. initData reads id and tag_id, which initEvent sets. EventBus
 * messages either reload the comments or jump to a random recommendation.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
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
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TagsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.AdsHelper;
import io.dcloud.jubatv.mvp.presenter.data.CommentHelper;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.home.StarIntroduceActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalPeopleAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.mvp.view.home.view.FilmSeriesView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that the binder's click forwarders all land in the one
 * onClick switch below.
 */
public class FilmDramaSeriesFragment extends ComLazyBaseFragment implements FilmSeriesView, View.OnClickListener {

    @BindView(R.id.recycler_view_people)
    RecyclerView recycler_view_people;
    @BindView(R.id.recycler_view_other)
    RecyclerView recycler_view_other;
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

    @Inject
    FilmSeriesPresenterImpl presenter;
    @BindView(R.id.linear_view_people)
    LinearLayout linear_view_people;
    /**
     * Adapter for recycler_view_comment. It shares listComment with the response and delete paths.
     */
    private CommentAdapter adapter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.frame_layout_ads)
    ScrollableFrameLayout frame_layout_ads;

    @BindView(R.id.convenientBanner2)
    ConvenientBanner convenientBanner2;
    @BindView(R.id.frame_layout_ads2)
    ScrollableFrameLayout frame_layout_ads2;
    /**
     * Comment page to request next. The value 1 also tells toCommentListDataView to replace
     * listComment instead of appending to it.
     */
    private int pageIndex = 1;
    @BindView(R.id.recycler_view_comment)
    LoadMoreRecyclerView recycler_view_comment;
    @BindView(R.id.image_comment_null)
    ImageView image_comment_null;
    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;
    @BindView(R.id.text_comment_num)
    TextView text_comment_num;
    /**
     * Total comment count from the latest comment response. It is decremented locally when the
     * user deletes a comment.
     */
    private int commentNum = 0;
    private ArrayList<VideoListBean> listData = new ArrayList<>();
    private ArrayList<CommentListBean> listComment = new ArrayList<>();
    private ArrayList<StarBean> mList_people = new ArrayList<>();
    /**
     * Program id from the arguments. It is sent as show_ids and item_id, and it is used to exclude
     * this program from the recommendations.
     */
    private String id = "";
    @Inject
    DataService dataService;
    GridAdapter gridAdapter;
    HorizontalPeopleAdapter peopleAdapter;
    /**
     * Id of the last tag in the program's tag list, filled by getTags. While it is empty,
     * recommendations are requested without a tag filter.
     */
    private String tag_id = "";
    private ProgramDetailsBean detailsBean;
    /**
     * Like count parsed from detailsBean. It is kept as an int so the like listener can add or
     * subtract one without reparsing the label.
     */
    private int likeNum = 0;
    /**
     * Comment sort key sent to the server: like for the hot tab and created_at for the new tab.
     */
    private String orderby = "like";
    @BindView(R.id.text_hot)
    TextView text_hot;
    @BindView(R.id.text_new)
    TextView text_new;
    /**
     * Adverts for the first and second carousels. Each list is replaced wholesale by its own ad
     * callback.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();
    private ArrayList<AdvertListBean> mList_advert2 = new ArrayList<>();

    @Override
    protected void initInject() {
        // Fills the @Inject fields presenter and dataService. setPresenter reads presenter, so
        // that field is null until this has run.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_film_drama, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard is needed because EventBus throws when a subscriber that is already registered
        // registers again. onDestroyView unregisters, so registration pairs with each view
        // lifecycle.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLazyLoad() {
        // Depends on initEvent having set id, because every comment, cast and recommendation
        // request reads it.
        initData();
        loadMore();
        gotoAdsData();
        gotoAdsData2();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isFirst) {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showProgress(boolean active) {

    }

    ///////////////////////////////////////////////            逻辑             //////////////////////////////////////

    @SuppressLint("SetTextI18n")
    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // Both arguments are preconditions: without the bundle or its data entry, the dereferences
        // below throw.
        id = getArguments().getString("id");
        detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");
        Map<String, String> map = new HashMap<>();
        map.put("name", detailsBean.getName());
        map.put("plays", "1");
        // Records a play event in analytics with the program name and a fixed plays value of 1.
        MobclickAgent.onEvent(getContext(), "film_plays", map);
        text_name.setText(detailsBean.getName());

        // getTags also stores tag_id as a side effect. For example, score 8.5 with tags A and B
        // gives "8.5分 · 韩影 ·A · B".
        text_des_txt.setText(detailsBean.getScore() + "分 · 韩影 ·" + getTags(detailsBean.getTags()));
        text_like_num.setText(detailsBean.getLike() + "个赞");
        likeNum = UIutils.getIntOfString(detailsBean.getLike());
        // Any Ilike value other than "1", including null, shows the button as not liked.
        if ("0".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(false);
        } else if ("1".equalsIgnoreCase(detailsBean.getIlike())) {
            like_button.setLiked(true);
        } else {
            like_button.setLiked(false);
        }
        // The collect toggle starts as liked only when subscribe equals "1".
        if ("1".equalsIgnoreCase(detailsBean.getSubscribe())) {
            like_button_collection.setLiked(true);
        } else {
            like_button_collection.setLiked(false);
        }

        like_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // A guest outside the experience period cannot like. The button is reset to
                // unliked, and the activity's shared login dialog is created on first use and
                // shown. No like request is sent and likeNum does not change.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (((FilmDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    likeButton.setLiked(false);
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以点赞了哦");
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                LikeHelper likeHelper = new LikeHelper();
                // The count is raised locally as soon as the request is issued, without waiting
                // for its result. For example, 12 becomes 13 and the label shows "13个赞".
                likeHelper.updateFabulousLikes(detailsBean.getId(), "1", "1");
                likeNum++;
                // text_like_num is null once the view is unbound. In that case only the label
                // update is skipped, and likeNum still changes.
                if (text_like_num != null) {
                    text_like_num.setText(likeNum + "个赞");
                }
                Map<String, String> map = new HashMap<>();
                map.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_like_id", map);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking has no login gate and lowers the local count by one.
                LikeHelper likeHelper = new LikeHelper();
                likeHelper.updateFabulousLikes(detailsBean.getId(), "1", "1");
                likeNum--;
                if (text_like_num != null) {
                    text_like_num.setText(likeNum + "个赞");
                }
            }
        });
        like_button_collection.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // The same guest gate as for likes: the collect toggle is reverted and the login
                // dialog is shown.
                if (!UIutils.isExperienceTime() && !UserPrefHelperUtils.getInstance().isLoginIsReal()) {
                    if (((FilmDetailsActivity) getActivity()).loginDialogUtil == null) {
                        ((FilmDetailsActivity) getActivity()).loginDialogUtil = new LoginDialogUtil(getActivity());
                    }
                    likeButton.setLiked(false);
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.showLoginDialog(1, true, "注册登录就可以收藏了哦");
                    ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((FilmDetailsActivity) getActivity()).loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                }
                LikeHelper likeHelper = new LikeHelper();
                // updateFollowLikes gets "1" when collecting and "0" in unLiked when removing.
                likeHelper.updateFollowLikes(detailsBean.getId(), "1");
                Map<String, String> map = new HashMap<>();
                map.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_collection_id", map);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                LikeHelper likeHelper = new LikeHelper();
                likeHelper.updateFollowLikes(detailsBean.getId(), "0");
            }
        });
        //设置演员列表
        peopleAdapter = new HorizontalPeopleAdapter(activityContext, mList_people);
        // The cast list scrolls horizontally, with a fixed spacing between items taken from a
        // dimension resource.
        recycler_view_people.setLayoutManager(new WrapContentLinearLayoutManager(activityContext,
                LinearLayoutManager.HORIZONTAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.bp_px_2);
        recycler_view_people.addItemDecoration(new SpaceItemDecoration(space));
        recycler_view_people.setHasFixedSize(true);
        recycler_view_people.setAdapter(peopleAdapter);
        // Tapping a cast member opens StarIntroduceActivity with that entry's star_id.
        peopleAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", mList_people.get(position).getStar_id());
            intent.setClass(activityContext, StarIntroduceActivity.class);
            startActivity(intent);
        });

        // Recommendations are laid out in a three-column vertical grid.
        WrapContentGridLayoutManager layoutManager_1 = new WrapContentGridLayoutManager(activityContext, 3, LinearLayoutManager.VERTICAL, false);
        gridAdapter = new GridAdapter(activityContext, listData);
        recycler_view_other.setLayoutManager(layoutManager_1);
        recycler_view_other.setAdapter(gridAdapter);
        // Opening another program replaces this screen: the new details activity is started and
        // the current one is finished.
        gridAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.setClass(activityContext, FilmDetailsActivity.class);
            intent.putExtra("id", listData.get(position).getId());
            startActivity(intent);
            getActivity().finish();
        });

        recycler_view_comment.setLayoutManager(new WrapContentLinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentAdapter(activityContext, listComment);
        recycler_view_comment.setAdapter(adapter);
        // Tapping a comment switches the host activity to its page 1.
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                ((FilmDetailsActivity) getActivity()).setViewPage(1);
            }
        });
        // The load-more callback only refreshes the adapter. Fetching the next page is driven by
        // the scroll listener below.
        recycler_view_comment.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setItemLongClickListener(new BaseRecAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseRecAdapter adapter, View view, int position) {
                // Only the comment's own author gets the delete dialog. Returning true consumes
                // the long press either way.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(listComment.get(position).getUser_id())) {
                    //弹窗,长按删除
                    clickDeleteData(position);
                }
                return true;
            }
        });
        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部且评论还可继续加载时，请求下一页
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // -1 is the status set once the last page has arrived, so no further page is
                    // requested after that.
                    if (recycler_view_comment.getLoadMoreStatus() != -1) {
                        pageIndex++;
                        loadMore();
                    }
                }
            }
        });
        // The hot tab starts selected, matching the initial orderby value of like.
        text_hot.setSelected(true);
        text_new.setSelected(false);
    }

    /**
     * 弹窗,长按删除
     */
    private void clickDeleteData(int pos) {
        // The dialog offers a single delete entry, and confirm acts only on that entry.
        String[] title = {"删除"};
        GlobalDialog.showListDialog(activityContext, title, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                if (result.equalsIgnoreCase("删除")) {
                    CommentHelper commentHelper = new CommentHelper();
                    // The delete request is sent and the item removed locally at once. The adapter
                    // is then reattached with the shortened list, and the label is decremented,
                    // for example from 5 to " 4 ".
                    commentHelper.delCommentData(listComment.get(pos).getId(), 2);
                    listComment.remove(pos);
                    recycler_view_comment.setAdapter(adapter);
                    adapter.setNewData(listComment);
                    commentNum--;
                    text_comment_num.setText(" " + commentNum + " ");
                }
            }
        });
    }

    /**
     * Sends the cast and recommendation requests, then page 1 of the comments. Each map gets uuid,
     * a timestamp in seconds and terminal, and then a signature computed by MD5.createSign over
     * the map built so far, so signature is always put last.
     */
    public void initData() {
        //获取演员列表
        Map<String, String> params = new HashMap<>();
        params.put("show_ids", "" + id);
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params.put("terminal", "android");
        params.put("signature", MD5.createSign(params));
        presenter.toStarListData(params, dataService);

        //为你推荐的数据
        Map<String, String> params_recommend = new HashMap<>();
        params_recommend.put("category_id", UserPrefHelperUtils.getInstance().getCdCategoryId());
        // Seven items are requested, while getRecommendView keeps at most six after skipping this
        // program's own entry.
        params_recommend.put("limit", "7");
        params_recommend.put("page", "1");
        // An empty tag_id means no tag filter is sent.
        if (!tag_id.equals("")) {
            params_recommend.put("tag_id", tag_id);
        }
        params_recommend.put("uuid", ApkHelper.getPhoneUuid());
        params_recommend.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params_recommend.put("terminal", "android");
        params_recommend.put("signature", MD5.createSign(params_recommend));
        presenter.getRecommendData(params_recommend, dataService);

        //获取评论数据
        requestComment();
    }

    /**
     * Reloads the first comment page with the current orderby. It is also used after a new comment
     * has been sent.
     */
    private void requestComment() {
        // 请求的是第一页，结果需替换而不是追加到已有列表
        pageIndex = 1;
        Map<String, String> params_star = new HashMap<>();
        params_star.put("type", "1");
        params_star.put("item_id", id);
        params_star.put("limit", "10");
        params_star.put("orderby", orderby);
        params_star.put("page", "1");
        params_star.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params_star.put("uuid", ApkHelper.getPhoneUuid());
        params_star.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params_star.put("terminal", "android");
        params_star.put("signature", MD5.createSign(params_star));
        presenter.toCommentListData(params_star, dataService);
    }

    /**
     * Joins the tag names with " · ", for example X, Y, Z gives "X · Y · Z", and leaves tag_id at
     * the last tag's id. An empty list returns "" and leaves tag_id unchanged.
     */
    private String getTags(ArrayList<TagsBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            tag_id = list.get(i).getId();
            stringBuffer.append(list.get(i).getName());
            if (i != list.size() - 1) {
                stringBuffer.append(" · ");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    @OnClick({R.id.text_des, R.id.cache_ly, R.id.share_ly, R.id.text_hot, R.id.text_new, R.id.collect_ly, R.id.like_ly})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_des:
                ((FilmDetailsActivity) getActivity()).showVideoDetails();
                break;
            case R.id.cache_ly:
                ((FilmDetailsActivity) getActivity()).showDownCdView();
                Map<String, String> map = new HashMap<>();
                map.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_download_id", map);
                break;
            case R.id.share_ly:
                // Shares fixed text and link values, with the program name prepended to the title
                // and id passed along.
                ShareInfoUtil.showShareUrl(getContext(), detailsBean.getName() + "太好看了，免费高清大片一起来看呀", "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有",
                        "http://203.0.113.10:8213/storage/logo.png", "http://203.0.113.10:8214/", 1, id, "0");
                Map<String, String> map_share = new HashMap<>();
                map_share.put("name", detailsBean.getName());
                MobclickAgent.onEvent(getContext(), "film_shared_id", map_share);
                break;
            // Switching the sort tab resets pageIndex to 1, so the response replaces the comment
            // list instead of appending to it.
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
            case R.id.like_ly:
                // The row containers route their clicks to the toggle buttons, so the listeners
                // above, including the guest gate, handle them.
                like_button.performClick();
                break;
            case R.id.collect_ly:
                like_button_collection.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same signed comment request as requestComment, but for the current pageIndex and
     * without resetting it.
     */
    private void loadMore() {
        Map<String, String> params_star = new HashMap<>();
        params_star.put("type", "1");
        params_star.put("item_id", id);
        params_star.put("limit", "10");
        params_star.put("orderby", orderby);
        params_star.put("page", "" + pageIndex);
        params_star.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params_star.put("uuid", ApkHelper.getPhoneUuid());
        params_star.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params_star.put("terminal", "android");
        params_star.put("signature", MD5.createSign(params_star));
        presenter.toCommentListData(params_star, dataService);
    }

    /**
     * Rebuilds listData from the response, skipping the entry whose id equals this program's id
     * and stopping once six are kept. For example, seven results that include this program yield
     * six.
     */
    @Override
    public void getRecommendView(HomeAllBean data) {
        if (data != null) {
            // The list is cleared only for a non-null response, so a null response keeps the
            // previous recommendations.
            listData.clear();
            //为你推荐的界面逻辑处理
            for (int i = 0; i < data.getList().size(); i++) {
                //不添加自身
                if (!id.equalsIgnoreCase(data.getList().get(i).getId())) {
                    listData.add(data.getList().get(i));
                }
                if (listData.size() >= 6) {
                    break;
                }
            }
            gridAdapter.setDataList(listData, data.getUriserver());
        }
    }

    @Override
    public void toStarListDataView(StarListBean data) {
        if (data != null) {
            //演员列表数据的界面逻辑处理
            mList_people.clear();
            mList_people.addAll(data.getList());
            peopleAdapter.setDataList(mList_people, data.getUriserver());
            if (mList_people.size() > 0) {
                linear_view_people.setVisibility(View.VISIBLE);
            } else {
                linear_view_people.setVisibility(View.GONE);
            }
        }
    }

    /**
     * commentNum is taken from the server total on every page. Page 1 clears listComment first,
     * and later pages append to it.
     */
    @Override
    public void toCommentListDataView(CommentBean data) {
        if (data != null) {
            commentNum = UIutils.getIntOfString(data.getTotal());
            text_comment_num.setText(" " + commentNum + " ");
            if (pageIndex == 1) {
                listComment.clear();
            }
            listComment.addAll(data.getList());
            // Status 1 allows more loading while last_page exceeds the current page. For example,
            // last_page 3 with pageIndex 3 gives -1, which stops the scroll listener from asking
            // for page 4.
            if (Integer.valueOf(data.getLast_page()) > pageIndex) {
                recycler_view_comment.setLoadMoreStatus(1);
            } else {
                recycler_view_comment.setLoadMoreStatus(-1);
            }
            // The empty-state image is shown only when no comments have been loaded at all.
            if (listComment.size() == 0) {
                image_comment_null.setVisibility(View.VISIBLE);
            } else {
                image_comment_null.setVisibility(View.GONE);
            }
            adapter.setUriService(data.getUriserver());
            adapter.setNewData(listComment);
            // On page 1 the adapter is reattached to the view as well as refreshed.
            if (pageIndex == 1) {
                recycler_view_comment.setAdapter(adapter);
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch views and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg.what == UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD) {
            //评论发送成功
            requestComment();
        } else if (msg.what == UserPrefHelperUtils.APP_PLAY_NEXT_CD) {
            //连续播放下一个
            if (listData != null && listData.size() != 0) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                intent.putExtra("id", listData.get(new Random().nextInt(listData.size())).getId());
                startActivity(intent);
                Objects.requireNonNull(getActivity()).finish();
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so events stop reaching this fragment once
        // its views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void gotoAdsData() {
        // Without a disposable container from the presenter, the ad request is skipped entirely.
        // Otherwise the subscription is added to that container, so its lifetime follows the
        // container.
        if (presenter.getDisposable() == null) {
            return;
        }
        //请求广告数据
        presenter.getDisposable().add(new AdsHelper().getAdsType("6", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int action, Object mData) {
                // Any result that is null or not an AdvertBean is ignored, and the carousel stays
                // as it was.
                if (mData == null || !(mData instanceof AdvertBean)) {
                    return;
                }
                mList_advert.clear();
                mList_advert.addAll(((AdvertBean) mData).getList());
                // The ad frame is made visible only when adverts arrived. An empty list leaves it
                // in its current state.
                if (mList_advert.size() > 0) {
                    frame_layout_ads.setVisibility(View.VISIBLE);
                    setViewPager(((AdvertBean) mData).getUriserver());
                }
            }
        }));
    }

    /**
     * Builds the first carousel over mList_advert, with each page created as a MediaBeanView that
     * uses the server base address. Auto-turning every 5000 ms starts only when there are at least
     * two adverts.
     */
    private void setViewPager(String uriService) {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                //创建广告轮播的ViewHolder
                return new MediaBeanView(uriService, 5);
            }
        }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner != null && mList_advert.size() > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    /**
     * Same flow as gotoAdsData, but for the second ad request, list, frame and carousel.
     */
    private void gotoAdsData2() {
        if (presenter.getDisposable() == null) {
            return;
        }
        //请求广告数据
        presenter.getDisposable().add(new AdsHelper().getAdsType("7", "10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int action, Object mData) {
                if (mData == null || !(mData instanceof AdvertBean)) {
                    return;
                }
                mList_advert2.clear();
                mList_advert2.addAll(((AdvertBean) mData).getList());
                if (mList_advert2.size() > 0) {
                    frame_layout_ads2.setVisibility(View.VISIBLE);
                    setViewPager2(((AdvertBean) mData).getUriserver());
                }
            }
        }));
    }

    /**
     * Same setup as setViewPager for the second carousel. Its MediaBeanView pages are built with 6
     * instead of 5.
     */
    private void setViewPager2(String uriService) {
        convenientBanner2.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                //创建广告轮播的ViewHolder
                return new MediaBeanView(uriService, 6);
            }
        }, mList_advert2).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner2 != null && mList_advert2.size() > 1) {
            convenientBanner2.startTurning(5000);
        }
    }

    /**
     * Comment adapter built on the xRecyclerView base. It works on its own copy of the comments
     * together with a server base address used for avatar URLs.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private Context mContext;
        private List<CommentListBean> mListData;
        private String uriService = "";

        /**
         * The list is copied, so changes to the caller's list show only after setData.
         */
        public MyAdapter(Context context, List<CommentListBean> list) {
            mContext = context;
            mListData = new ArrayList<>();
            mListData.addAll(list);
        }

        /**
         * Replaces both the copy and the base address, then refreshes every row.
         */
        public void setData(List<CommentListBean> list, String uriService) {
            this.uriService = uriService;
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
            CommentListBean con = mListData.get(position);
            // The avatar URL is built from uriService and the comment's avatar path. A placeholder
            // head is shown until the image loads.
            Glide.with(mContext).load(UIutils.getServiceUrl(uriService, con.getAvatar())).placeholder(R.drawable.ic_default_small_user_head).into(holder.image_user_head);
            holder.text_name.setText(con.getNickname());
            holder.text_date.setText(con.getCreated_at());
            holder.text_num.setText(con.getLike());
            holder.text_comment.setText(con.getContent());
            // The like button is disabled in both branches. It is shown as liked only when Ilike
            // is not "0".
            if ("0".equalsIgnoreCase(con.getIlike())) {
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
            LikeButton like_button;
            @Nullable
            @BindView(R.id.image_user_head)
            CircleImageView image_user_head;
            @Nullable
            @BindView(R.id.text_comment)
            TextView text_comment;

            MyViewHolder(View itemView) {
                super(itemView);
                //初始化注解框架(ButterKnife)
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
