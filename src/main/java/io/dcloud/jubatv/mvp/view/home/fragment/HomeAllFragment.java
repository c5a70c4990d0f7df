/*
 * Shows one home category tab: an advert banner and three grids of videos (newest, flagged
 * recommendations, and a heat-ordered library that loads page by page), all fetched through the
 * injected presenter. The first load starts from a delayed handler message, and pull-to-refresh
 * and the error view's retry run the same initData, which sends four signed requests. Each
 * presenter callback clears one of four pending flags, and once all are clear a handler message
 * stops the refresh spinner. Scrolling to the bottom fetches more library pages until the server's
 * last page. Clicks open details, library lists or web pages and record analytics events.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAllAdapter;
import io.dcloud.jubatv.mvp.view.home.view.HomeAllView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.common.CommonLayout;
import io.dcloud.jubatv.widget.convenientbanner.CBPageAdapter;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 首页分类页面
 */
public class HomeAllFragment extends ComLazyBaseFragment implements HomeAllView {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//轮播图

    @BindView(R.id.recycler_view_new)
    RecyclerView recycler_view_new;

    @BindView(R.id.recycler_view_recommend)
    RecyclerView recycler_view_recommend;

    /**
     * Its load-more status is set to 1 or -1 by toLibraryView and read by the scroll listener to
     * decide whether another page may be requested.
     */
    @BindView(R.id.recycler_view_library)
    LoadMoreRecyclerView recycler_view_library;

    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    /**
     * The outer scroll view whose scroll position triggers library paging.
     */
    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;

    @BindView(R.id.image_type)
    ImageView image_type;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.new_more)
    TextView new_more;

    @BindView(R.id.cm_recommend)
    CommonLayout cm_recommend;

    @BindView(R.id.cm_library)
    CommonLayout cm_library;

    @Inject
    DataService dataService;

    @Inject
    HomeAllPresenterImpl presenter;


    /**
     * The adapters serve the new, recommend and library grids in that order.
     */
    private GridAllAdapter gridAdapter1;
    private GridAllAdapter gridAdapter2;
    private GridAllAdapter gridAdapter4;

    /**
     * Each list backs one grid and is cleared and refilled in place, except the library list,
     * which grows across pages.
     */
    private ArrayList<VideoListBean> listData1 = new ArrayList<>();
    private ArrayList<VideoListBean> listData2 = new ArrayList<>();
    private ArrayList<VideoListBean> listData4 = new ArrayList<>();

    /**
     * Filled by toSlideDataView and handed to the banner as its page data.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();

    /**
     * Read from the arguments and compared, as a string, with the stored category ids to choose
     * titles, sort order and analytics event names.
     */
    private int id = 0;//影视馆id
    /**
     * initData resets it to 1, and loadMore increments it before each further request, so it
     * always names the last page asked for.
     */
    private int pageIndex = 1;//影院馆 加载条目
    /**
     * Sent as the "type" parameter of the banner request. The default of 2 is kept when the
     * arguments lack the key.
     */
    private int banner_type = 2;
    /**
     * Passed unchanged to FilmLibraryActivity by the three "more" handlers.
     */
    private String template;//影视馆模板类型

    /**
     * setRequestBack sets all four to true together. The four response callbacks clear them one by
     * one.
     */
    private boolean loading1 = false;//请求1
    private boolean loading2 = false;//请求2
    private boolean loading3 = false;//请求3
    private boolean loading4 = false;//请求4

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_all, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Waits 200 ms, then message 2 reaches onHandle, which calls initData on the handler's thread.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        mHandler.sendEmptyMessageDelayed(2, 200);
    }

    /**
     * 加载下一页
     */
    private void loadMore() {
        // Incrementing first means that page 1 from initData is followed by page 2, then page 3,
        // and so on.
        pageIndex++;
        Map<String, String> params = new HashMap<>();
        params.put("category_id", String.valueOf(id));
        params.put("orderby", "heat");
        params.put("ordertype", "desc");
        // Later pages ask for 6 items, the same as the first page in initData, so every page
        // offset is computed by the server from one page size.
        params.put("limit", "6");
        params.put("page", String.valueOf(pageIndex));
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("terminal", "android");
        // The signature is computed from the entries put before it, so a parameter added after
        // this line is not part of its input.
        params.put("signature", MD5.createSign(params));
        presenter.getLibraryData(params, dataService);
    }

    @Override
    public void initEvent() {
        // Registers this fragment as the presenter's view before any request can call back into
        // it.
        presenter.onBindView(this);

        // getArguments must be non-null here. Missing keys fall back to 0, an empty template and
        // banner type 2.
        id = getArguments().getInt("id", 0);
        template = getArguments().getString("template", "");
        banner_type = getArguments().getInt("banner_type", 2);

        loadState.showLoadIng();
        // When id matches none of the three stored category ids, the icon and title keep their
        // layout values.
        if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){//影视
            image_type.setImageResource(R.drawable.ic_img_home_tv);
            text_title.setText("最新热剧");
        } else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {//影院
            image_type.setImageResource(R.drawable.ic_img_home_cd);
            text_title.setText("重磅热播");
        } else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {//游戏
            image_type.setImageResource(R.drawable.ic_img_home_recommend);
            text_title.setText("最近更新");
        }

        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int id) {
                // The spinner started here is stopped later, either by message 1 once all four
                // responses are in or by showErrorMsg.
                refresh_layout.setRefreshing(true);
                initData();
            }
        });

        //最新影片
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activityContext, 3,LinearLayoutManager.VERTICAL,false);
        gridAdapter1 = new GridAllAdapter(activityContext, listData1);
        recycler_view_new.setLayoutManager(gridLayoutManager);
        recycler_view_new.setAdapter(gridAdapter1);

        gridAdapter1.setOnItemClickListener(new GridAllAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // All three grids open the details screen with the clicked item's id.
                intentToData(listData1.get(position).getId());
            }
        });

        //推荐影片
        WrapContentGridLayoutManager gridLayoutManager2 = new WrapContentGridLayoutManager(activityContext, 3,LinearLayoutManager.VERTICAL,false);
        gridAdapter2 = new GridAllAdapter(activityContext, listData2);
        recycler_view_recommend.setLayoutManager(gridLayoutManager2);
        recycler_view_recommend.setAdapter(gridAdapter2);

        gridAdapter2.setOnItemClickListener(new GridAllAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                intentToData(listData2.get(position).getId());
            }
        });

        //影片库
        WrapContentGridLayoutManager gridLayoutManager4= new WrapContentGridLayoutManager(activityContext, 3,LinearLayoutManager.VERTICAL,false);
        gridAdapter4 = new GridAllAdapter(activityContext, listData4);
        recycler_view_library.setLayoutManager(gridLayoutManager4);
        recycler_view_library.setAdapter(gridAdapter4);

        gridAdapter4.setOnItemClickListener(new GridAllAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                intentToData(listData4.get(position).getId());
            }
        });

        // This callback only refreshes the adapter. New pages are requested from the scroll
        // listener below.
        recycler_view_library.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                gridAdapter4.notifyDataSetChanged();
            }
        });

        //刷新监听
        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the library list's child views. initData then resets pageIndex to 1, so
                // the next library response replaces listData4 instead of appending to it.
                recycler_view_library.removeAllViews();
                initData();
            }
        });

        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                //滚动到底部且还有更多数据时加载下一页
                if (y == scrollView.getChildAt(0).getMeasuredHeight()-scrollView.getMeasuredHeight()){
                    // A status of -1 means the last page has arrived, so no further request is
                    // made. For example, last_page 3 stops paging after page 3.
                    if(recycler_view_library.getLoadMoreStatus() != -1) {
                        loadMore();
                    }
                }
            }
        });

        // One Intent is shared by all three "more" handlers. Each handler overwrites "type" and
        // "template" before starting the activity, so leftover values from an earlier click are
        // replaced.
        Intent intent = new Intent();
        cm_library.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                // The library button sends type 1, the recommend button type 2 and the new button
                // type 3.
                intent.putExtra("type", 1);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                // The event name depends on the category, and no event is sent when id matches
                // none of them.
                if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    // 影视
                    MobclickAgent.onEvent(activityContext,"home_hj_pk");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    // 游戏
                    MobclickAgent.onEvent(activityContext,"home_hz_pk");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    // 影院
                    MobclickAgent.onEvent(activityContext,"home_hy_pk");
                }

            }
        });

        cm_recommend.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                intent.putExtra("type", 2);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    // 影视
                    MobclickAgent.onEvent(activityContext,"home_hj_tj");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    // 游戏
                    MobclickAgent.onEvent(activityContext,"home_hz_tj");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    // 影院
                    MobclickAgent.onEvent(activityContext,"home_hy_tj");
                }
            }
        });

        // onNoMoreClick handles the tap. onErrorClick is left empty.
        new_more.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View v) {
                intent.putExtra("type", 3);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    // 影视
                    MobclickAgent.onEvent(activityContext,"home_hj_zx");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    // 游戏
                    MobclickAgent.onEvent(activityContext,"home_hz_zx");
                } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    // 影院
                    MobclickAgent.onEvent(activityContext,"home_hy_rb");
                }
            }

            @Override
            public void onErrorClick(View v) {
            }
        });
    }

    /**
     * Sends the banner, new, recommend and first library requests, each signed separately. Each
     * response arrives through its own view callback.
     */
    private void initData(){
        // Must run before the requests go out, so a fast response cannot find its flags already
        // cleared and stop the spinner too early.
        setRequestBack();
        Map<String, String> params = new HashMap<>();
        params.put("category_id", String.valueOf(id));
        // Of the four requests, only the banner request carries banner_type.
        params.put("type", String.valueOf(banner_type));
        params.put("limit", "6");
        params.put("uuid", ApkHelper.getPhoneUuid());
        // The timestamp is in whole seconds, so it changes at most once per second.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("terminal", "android");
        params.put("signature", MD5.createSign(params));
        presenter.getSlideData(params, dataService);

        Map<String, String> params1 = new HashMap<>();
        params1.put("category_id", String.valueOf(id));
        // The sort order depends on the category: updated_at for the TV and game ids, heat for the
        // cinema id. For any other id, no orderby is sent.
        if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
            // 影视
            params1.put("orderby", "updated_at");
        } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
            // 影院
            params1.put("orderby", "heat");
        } else if (String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
            // 游戏
            params1.put("orderby", "updated_at");
        }
        params1.put("ordertype", "desc");
        params1.put("limit", "6");
        params1.put("uuid", ApkHelper.getPhoneUuid());
        params1.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params1.put("terminal", "android");
        params1.put("signature", MD5.createSign(params1));
        presenter.getNewData(params1, dataService);

        Map<String, String> params2 = new HashMap<>();
        params2.put("category_id", String.valueOf(id));
        params2.put("orderby", "updated_at");
        params2.put("ordertype", "desc");
        // The recommend request differs from the new request by this flag value and a fixed
        // updated_at order.
        params2.put("flag", "8");
        params2.put("limit", "6");
        params2.put("uuid", ApkHelper.getPhoneUuid());
        params2.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params2.put("terminal", "android");
        params2.put("signature", MD5.createSign(params2));
        presenter.getRecommendData(params2, dataService);

        // Reset before the first library request so that toLibraryView treats the response as page
        // 1 and clears the old items.
        pageIndex = 1;
        Map<String, String> params4 = new HashMap<>();
        params4.put("category_id", String.valueOf(id));
        params4.put("orderby", "heat");
        params4.put("ordertype", "desc");
        params4.put("limit", "6");
        params4.put("page", String.valueOf(pageIndex));
        params4.put("uuid", ApkHelper.getPhoneUuid());
        params4.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params4.put("terminal", "android");
        params4.put("signature", MD5.createSign(params4));
        presenter.getLibraryData(params4, dataService);
    }

    /**
     * Rebuilds the banner pages from mList_advert. Every holder gets the same server base, which
     * is used to build each image URL.
     */
    private void setViewPager(final String service) {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView(service);
            }
        }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置翻页的效果，不需要翻页效果可用不设
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        // 开启自动翻页
        if (null != convenientBanner && mList_advert.size() > 1)
            convenientBanner.startTurning(5000);

    }

    /**
     * Message 2 comes from onLazyLoad and starts loading. Message 1 comes from requestBack and
     * stops the refresh spinner.
     */
    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 2:
                initData();
                break;
            case 1:
                refresh_layout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void loadData(boolean isUpDate) {

    }

    @Override
    public void showProgress(boolean pullToRefresh) {
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Also switches to the failure view, whose retry click calls initData again. The pending flags
     * are left as they are.
     */
    @Override
    public void showErrorMsg(String errMsg) {
        ToastUtil.show(errMsg);
        refresh_layout.setRefreshing(false);
        loadState.showLoadFail();
    }

    /**
     * The flag is cleared before the null check, so a null response still counts as answered.
     */
    @Override
    public void toSlideDataView(AdvertBean data) {
        getRequestBack(1);
        if (null != data){
            mList_advert.clear();
            // Replaces the adverts completely, then rebuilds the banner with the server base from
            // the same response.
            mList_advert.addAll(data.getList());
            setViewPager(data.getUriserver());
        }
    }

    @Override
    public void toSpecialView(HomeSpecialBean data) {

    }

    /**
     * Replaces the new-video grid, then shows the content state even when data is null. This is
     * the only callback that leaves the loading view.
     */
    @Override
    public void toNewDataView(HomeAllBean data) {
        getRequestBack(2);
        if (null != data){
            listData1.clear();
            listData1.addAll(data.getList());
            gridAdapter1.setDataList(listData1, data.getUriserver());
        }
        loadState.showAllState();
    }

    @Override
    public void toRecommendView(HomeAllBean data) {
        getRequestBack(3);
        if (null != data){
            listData2.clear();
            listData2.addAll(data.getList());
            gridAdapter2.setDataList(listData2, data.getUriserver());
        }
    }

    /**
     * Page 1 replaces the library, and later pages append. Example: with last_page "4" and
     * pageIndex 2, status becomes 1 and scrolling asks for page 3; at pageIndex 4 status becomes
     * -1 and paging stops.
     */
    @Override
    public void toLibraryView(HomeAllBean data) {
        getRequestBack(4);
        if (null != data){
            if (pageIndex ==1){
                listData4.clear();
            }
            // last_page arrives as a string, and a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            if (Integer.valueOf(data.getLast_page()) > pageIndex){
                recycler_view_library.setLoadMoreStatus(1);
            } else {
                recycler_view_library.setLoadMoreStatus(-1);
            }
            listData4.addAll(data.getList());
            gridAdapter4.setDataList(listData4, data.getUriserver());
        }
    }

    /**
     * Marks all four initData requests as pending.
     */
    private void setRequestBack() {
        loading1 = true;
        loading2 = true;
        loading3 = true;
        loading4 = true;
    }
    /**
     * Clears the flag for one response, 1 to 4, and then checks whether all are done. Any other
     * value clears nothing but still runs the check.
     */
    private void getRequestBack(int type) {
        switch (type){
            case 1:
                loading1 = false;//请求1
                break;
            case 2:
                loading2 = false;//请求2
                break;
            case 3:
                loading3 = false;//请求3
                break;
            case 4:
                loading4 = false;//请求4
                break;
        }
        requestBack();
    }

    /**
     * Sends message 1 only when all four flags are false. After the first round, each later
     * library page finds all flags clear and sends it again.
     */
    private void requestBack(){
        if (!loading1 && !loading2 && !loading3 && !loading4){
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * One banner page. It is an inner class so that it can use the fragment's getActivity,
     * intentToData and showWebActivity.
     */
    class MediaBeanView implements CBPageAdapter.Holder<AdvertListBean> {
        private View view;
        private ImageView bgImg;
        private TextView text_title;
        private String uriService;

        public MediaBeanView(String service) {
            uriService = service;
        }

        @Override
        public View createView(Context context) {
            // Inflated with no parent, and the views are kept for UpdateUI to fill.
            view = LayoutInflater.from(context).inflate(R.layout.banner_view_item,null);
            bgImg = (ImageView) view.findViewById(R.id.image_bg);
            text_title = (TextView) view.findViewById(R.id.text_title);
            return view;
        }

        /**
         * Loads the advert image from the server base plus its pic path, with a placeholder, and
         * then sets the page's click action.
         */
        @Override
        public void UpdateUI(final Context context, int position, final AdvertListBean bean) {
            if (null != bean){
                if (!"".equalsIgnoreCase(bean.getPic())){
                    Glide.with(getActivity())
                            .load(UIutils.getServiceUrl(uriService, bean.getPic()))
                            .placeholder(R.drawable.ic_img_demo_mb).into(bgImg);
                } else {
                    Glide.with(getActivity())
                            .load(UIutils.getServiceUrl(uriService, bean.getPic()))
                            .placeholder(R.drawable.ic_img_demo_mb).into(bgImg);
                }
            }
            // Each click records analytics first and then opens the target.
            view.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View v) {

                    //添加友盟 触发事件
                    HashMap<String,String> map = new HashMap<>();
                    map.put("name","banner图点击");
                    MobclickAgent.onEvent(context,"banner_click_id", map);
                    // The same map is reused, so the uv and pv events send name plus these three
                    // entries, including the user id.
                    map.put("banner_pv","banner图pv");
                    map.put("banner_uv","banner图uv");
                    map.put("user_id", UserPrefHelperUtils.getInstance().getUserInfoUid());
                    MobclickAgent.onEvent(context,"banner_uv", map);
                    MobclickAgent.onEvent(context,"banner_pv", map);

                    if (bean != null) {
                        // With an empty url, the details screen opens only when outer_id is
                        // non-zero; otherwise the click only records analytics. A non-empty url
                        // opens the web page with the advert's title.
                        if (UIutils.isEmpty(bean.getUrl())) {
                            if (bean.getOuter_id() != 0) {
                                intentToData(bean.getOuter_id()+"");
                            }
                        } else {
                            showWebActivity(context, bean.getUrl(), bean.getTitle());
                        }
                    }
                }

                @Override
                public void onErrorClick(View v) {

                }
            });
        }
    }

    /**
     * Starts WebDetailsActivity with the page address under "webUrl" and its title under "title".
     */
    private void showWebActivity(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        intent.setClass(context, WebDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Starts FilmDetailsActivity and passes the video id as a string under "id".
     */
    private void intentToData(String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activityContext, FilmDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Paired with onPageEnd in onPause under the same page name, so each visible period is counted
     * once.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计页面（仅有Activity的应用中SDK自动调用，不需要单独写）
        MobclickAgent.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        //（仅有Activity的应用中SDK自动调用，不需要单独写）保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
