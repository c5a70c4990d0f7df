/*
 * Shows the home recommend page inside one pull-to-refresh scroll view: an advert banner, five
 * fixed grids of videos and specials, and a paged short video grid at the bottom. initEvent reads
 * the category ids from the arguments, binds the presenter and wires every adapter and click
 * listener, and onLazyLoad then calls initData, which sends one signed request per section. Each
 * presenter callback replaces its own list and hands it to its adapter, while the short video list
 * grows page by page each time the scroll view reaches its bottom. The recommend reply ends the
 * loading and refreshing state, and any error switches the page to its failure view, where a tap
 * reloads everything.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.ShortVideoGridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpecialGridAdapter;
import io.dcloud.jubatv.mvp.view.home.view.HomeRecommendView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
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
 * <p>
 * 首页-推荐
 */

public class HomeRecommendFragment extends ComLazyBaseFragment implements HomeRecommendView {
    /**
     * The view binder fills these fields from the inflated layout; they are null before binding
     * and after unbinding.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.frame_layout_top)
    ScrollableFrameLayout frame_layout_top;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView recycler_view_recommend;
    @BindView(R.id.recycler_view_hy)
    RecyclerView recycler_view_hy;
    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;
    @BindView(R.id.recycler_view_hz)
    RecyclerView recycler_view_hz;
    @BindView(R.id.recycler_view_hj)
    RecyclerView recycler_view_hj;
    @BindView(R.id.recycler_view_library)
    LoadMoreRecyclerView recycler_view_library;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.my_recycler_view)
    NestedScrollView my_recycler_view;
    @BindView(R.id.cm_hj)
    CommonLayout cm_hj;
    @BindView(R.id.cm_hy)
    CommonLayout cm_hy;
    @BindView(R.id.cm_hz)
    CommonLayout cm_hz;
    @BindView(R.id.cm_special)
    CommonLayout cm_special;
    @BindView(R.id.cm_video)
    CommonLayout cm_video;

    /**
     * gridAdapter1 to gridAdapter4 serve, in order, the recommend, hy, hj and hz grids; the
     * special and short video grids have their own adapter types.
     */
    private GridAdapter gridAdapter1, gridAdapter2, gridAdapter3, gridAdapter4;
    private SpecialGridAdapter specialGridAdapter;
    private ShortVideoGridAdapter libGridAdapter;

    /**
     * Each list is passed to its adapter, and the callbacks clear and refill that same instance,
     * so click handlers that read it by position see what the grid shows. listData1, 2, 4 and 5
     * back the recommend, hy, hj and hz grids.
     */
    private ArrayList<VideoListBean> listData1 = new ArrayList<VideoListBean>();
    private ArrayList<VideoListBean> listData2 = new ArrayList<VideoListBean>();
    /**
     * Specials for the two-column special grid; its click handler also reads the picture, name and
     * description from this list.
     */
    private ArrayList<SpecialBean> listData3 = new ArrayList<SpecialBean>();
    private ArrayList<VideoListBean> listData4 = new ArrayList<VideoListBean>();
    private ArrayList<VideoListBean> listData5 = new ArrayList<VideoListBean>();

    /**
     * Short videos from every page loaded so far; the list is cleared only when page 1 arrives and
     * otherwise grows by appending.
     */
    private ArrayList<ShortVideoListBean> listData6 = new ArrayList<ShortVideoListBean>();

    /**
     * Banner adverts; the banner pages show this list and the banner click handler indexes it by
     * page position.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<AdvertListBean>();

    @Inject
    HomeRecommendPresenterImpl presenter;//声明Presenter
    @Inject
    DataService dataService;

    /**
     * Category id read from the "id" argument, or 0 when that argument is absent; it is used for
     * the special request and for every short video page.
     */
    private int id = 0;

    /**
     * String category ids from the arguments, sent as category_id by the library, new and hz
     * requests respectively.
     */
    private String tv_id;
    private String cd_id;
    private String game_id;

    /**
     * Base address for special images, set by toSpecialView; it stays empty until the special
     * reply arrives.
     */
    private String uriService = "";
    /**
     * Base address for short video media, set by each short video page and forwarded to the
     * details screen.
     */
    private String uriVideoService = "";

    /**
     * Number of the last short video page requested. initData sets it to 0 and loadMore increments
     * it before asking, so the first request is for page 1.
     */
    private int pageIndex = 1;

    @Override
    protected void initInject() {
        // Fills presenter and dataService through the injection component; both must be set before
        // initEvent calls presenter.onBindView.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so the root view is returned and is not added to container here.
        View view = inflater.inflate(R.layout.frag_home_recommend, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        // initData reads id and the three string ids, so it relies on initEvent having already
        // read them from the arguments.
        initData();
    }


    /**
     * Sends seven independent requests, one per home section. Each map is signed after all of its
     * other keys are in, and "signature" is put in last so that it is not part of the signed
     * input. Adding a key after createSign would send an unsigned parameter.
     */
    public void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("limit", "4");
        map.put("type", "2");
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch; for example, 12345678 ms gives "12345". Every map below takes
        // its own fresh value.
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timeStamp);
        map.put("terminal", "android");
        String md5 = MD5.createSign(map);
        map.put("signature", md5);
        // The banner reply comes back through toSlideDataView.
        presenter.getSlideData(map, dataService);

        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("orderby", "updated_at");
        map1.put("ordertype", "desc");
        map1.put("limit", "6");
        map1.put("flag", "12");
        map1.put("uuid", ApkHelper.getPhoneUuid());
        map1.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
        map1.put("terminal", "android");
        map1.put("signature", MD5.createSign(map1));
        // Asks for up to six items, newest updated_at first, shown by toRecommendView; this is the
        // reply that ends the loading state.
        presenter.getRecommendData(map1, dataService);

        // Section for category cd_id with flag 5, answered in toNewDataView for the hy grid.
        Map map2 = new HashMap();
        map2.put("category_id", "" + cd_id);
        map2.put("orderby", "created_at");
        map2.put("ordertype", "desc");
        map2.put("limit", "6");
        map2.put("flag", "5");
        map2.put("uuid", ApkHelper.getPhoneUuid());
        map2.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
        map2.put("terminal", "android");
        map2.put("signature", MD5.createSign(map2));
        presenter.getNewData(map2, dataService);

        // Asks for up to four specials in category id, answered in toSpecialView; unlike the other
        // sections, this map carries no flag.
        Map<String, String> map3 = new HashMap<String, String>();
        map3.put("category_id", String.valueOf(id));
        map3.put("orderby", "created_at");
        map3.put("ordertype", "desc");
        map3.put("limit", "4");
        map3.put("uuid", ApkHelper.getPhoneUuid());
        map3.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
        map3.put("terminal", "android");
        map3.put("signature", MD5.createSign(map3));
        presenter.getSpecialData(map3, dataService);

        // getLibraryData fills listData4, which feeds the grid in recycler_view_hj, not the short
        // video library.
        Map map4 = new HashMap();
        map4.put("category_id", tv_id + "");
        map4.put("orderby", "created_at");
        map4.put("ordertype", "desc");
        map4.put("limit", "6");
        map4.put("flag", "5");
        map4.put("uuid", ApkHelper.getPhoneUuid());
        map4.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
        map4.put("terminal", "android");
        map4.put("signature", MD5.createSign(map4));
        presenter.getLibraryData(map4, dataService);

        // Category game_id, answered in toHzDataView for the hz grid.
        Map map5 = new HashMap();
        map5.put("category_id", game_id + "");
        map5.put("orderby", "created_at");
        map5.put("ordertype", "desc");
        map5.put("limit", "6");
        map5.put("flag", "5");
        map5.put("uuid", ApkHelper.getPhoneUuid());
        map5.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map5.put("terminal", "android");
        map5.put("signature", MD5.createSign(map5));

        presenter.getHzData(map5, dataService);

        // Reset to 0 so that the increment in loadMore requests page 1, which makes
        // toShortVideoView clear the old short videos instead of appending to them.
        pageIndex = 0;
        loadMore();
    }

    /**
     * Gives the banner the shared advert list and a holder factory that captures the image base
     * address, then sets the two indicator drawables (normal, then focused) and right alignment.
     * Auto-turning every 5000 ms starts only with two or more adverts; with one or none, the
     * banner stays still.
     */
    private void setViewPager(final String uriService) {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                // Each page gets a new holder, and each holder keeps the base address passed in
                // here for its images.
                return new MediaBeanView(uriService);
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


    @Override
    public void initEvent() {
        // Registers this fragment as the presenter's view so that the to...View callbacks and
        // showErrorMsg reach it.
        presenter.onBindView(this);

        // getArguments must be non-null here. Only id has a default (0); the string ids are null
        // when missing.
        id = getArguments().getInt("id", 0);
        tv_id = getArguments().getString("tv_id");
        cd_id = getArguments().getString("cd_id");
        game_id = getArguments().getString("game_id");

        // The page starts in the loading state until toRecommendView or showErrorMsg changes it.
        loadState.showLoadIng();
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int position) {
                // Retrying re-enters the loading state and repeats every section request.
                loadState.showLoadIng();
                initData();
            }
        });

        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the child views are removed here; initData resets pageIndex and reloads the
                // first short video page.
                recycler_view_library.removeAllViews();
                initData();
            }
        });

        // Recommend grid with three columns; a tap opens film details with the clicked item's id.
        final WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);
        gridAdapter1 = new GridAdapter(activityContext, listData1);
        recycler_view_recommend.setLayoutManager(manager);
        recycler_view_recommend.setAdapter(gridAdapter1);
        gridAdapter1.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData1.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        final WrapContentGridLayoutManager manager1 = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);
        gridAdapter2 = new GridAdapter(activityContext, listData2);
        recycler_view_hy.setLayoutManager(manager1);
        recycler_view_hy.setAdapter(gridAdapter2);
        gridAdapter2.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData2.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // The special grid uses two columns and opens the special details screen.
        final WrapContentGridLayoutManager manager2 = new WrapContentGridLayoutManager(activityContext, 2, GridLayoutManager.VERTICAL, false);
        specialGridAdapter = new SpecialGridAdapter(activityContext, listData3);
        recycler_view_special.setLayoutManager(manager2);
        recycler_view_special.setAdapter(specialGridAdapter);
        specialGridAdapter.setOnItemClickListener(new SpecialGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData3.get(position).getId());
                // The picture URL is built from uriService, which toSpecialView set together with
                // this list.
                intent.putExtra("pic", UIutils.getServiceUrl(uriService, listData3.get(position).getPic()));
                intent.putExtra("title", listData3.get(position).getName());
                intent.putExtra("des", listData3.get(position).getDescription());
                intent.setClass(activityContext, SpecialDetailsActivity.class);
                startActivity(intent);
            }
        });

        // The hj grid shows listData4, which the library request fills.
        final WrapContentGridLayoutManager manager3 = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);
        gridAdapter3 = new GridAdapter(activityContext, listData4);
        recycler_view_hj.setLayoutManager(manager3);
        recycler_view_hj.setAdapter(gridAdapter3);
        gridAdapter3.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData4.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // The hz grid shows listData5, which the hz request fills.
        final WrapContentGridLayoutManager manager4 = new WrapContentGridLayoutManager(activityContext, 3, GridLayoutManager.VERTICAL, false);
        gridAdapter4 = new GridAdapter(activityContext, listData5);
        recycler_view_hz.setLayoutManager(manager4);
        recycler_view_hz.setAdapter(gridAdapter4);
        gridAdapter4.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData5.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Short video grid with two columns over listData6.
        final WrapContentGridLayoutManager manager5 = new WrapContentGridLayoutManager(activityContext, 2, GridLayoutManager.VERTICAL, false);
        libGridAdapter = new ShortVideoGridAdapter(activityContext, listData6);
        recycler_view_library.setLayoutManager(manager5);
        recycler_view_library.setAdapter(libGridAdapter);

        libGridAdapter.setOnItemClickListener(new ShortVideoGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Passes every short video loaded so far, not only the clicked one, together with
                // the clicked position and the last requested page number.
                intent.putExtra("data", listData6);
                intent.putExtra("uri", uriVideoService);
                intent.putExtra("position", position);
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("footerMore", true);
                intent.setClass(activityContext, ShortVideoDetailsActivity.class);
                startActivity(intent);
            }
        });

        recycler_view_library.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                // This only redraws the adapter; new pages are requested by the scroll listener
                // below, not here.
                libGridAdapter.notifyDataSetChanged();
            }
        });

        my_recycler_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolled to the bottom: load the next page unless no more pages remain
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // toShortVideoView sets -1 once the last page has been reached and 1 while
                    // more remain. For example, with last_page 3, pages 1 and 2 leave status 1 and
                    // page 3 sets -1.
                    if (recycler_view_library.getLoadMoreStatus() != -1) {
                        loadMore();
                        my_recycler_view.stopNestedScroll();
                    }
                }
            }
        });

        // One Intent is shared by the three "more" listeners. Each listener sets all three extras
        // and the class before starting, so the values from a previous click are overwritten.
        final Intent intent = new Intent();
        cm_hy.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                // type 3 with template "3" opens the film library for this section; hz uses
                // template "2" and hj uses "1".
                intent.putExtra("type", 3);
                intent.putExtra("template", "3");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hy");
            }
        });
        cm_hz.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                intent.putExtra("type", 3);
                intent.putExtra("template", "2");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hz");
            }
        });
        cm_hj.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                intent.putExtra("type", 3);
                intent.putExtra("template", "1");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hj");
            }
        });
        // The special and video "more" buttons switch tabs on the host instead of starting a
        // screen: index 2 for specials and 3 for short videos. The cast requires the host activity
        // to be a HomeActivity.
        cm_special.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                ((HomeActivity) getActivity()).setSelectItem(2);
                MobclickAgent.onEvent(activityContext, "home_tj_zt");
            }
        });
        cm_video.setListener(new CommonLayout.onClickMoreListener() {
            @Override
            public void onClickMoreListener() {
                ((HomeActivity) getActivity()).setSelectItem(3);
                MobclickAgent.onEvent(activityContext, "home_tj_sp");
            }
        });
    }


    /**
     * Requests the next short video page: six items per page, sorted by heat, in category id.
     * pageIndex is incremented first, so it holds the page last asked for even before the reply
     * arrives; after initData sets it to 0, the first call asks for page 1 and the next scroll to
     * the bottom asks for page 2.
     */
    private void loadMore() {
        pageIndex++;

        Map map = new HashMap();
        map.put("category_id", "" + id);
        map.put("orderby", "heat");
        map.put("ordertype", "desc");
        map.put("limit", "6");
        map.put("page", pageIndex + "");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        String md5 = MD5.createSign(map);
        map.put("signature", md5);

        presenter.getShortVideoData(map, dataService);
    }

    /**
     * Banner page holder: createView builds the page view, and UpdateUI fills it for one advert
     * and sets its click action. It keeps the image base address given at construction rather than
     * reading the fragment's field.
     */
    class MediaBeanView implements CBPageAdapter.Holder<AdvertListBean> {
        private View view;
        private ImageView bgImg;
        private TextView text_title;
        private String uriService;

        public MediaBeanView(String uriService) {
            this.uriService = uriService;
        }

        @Override
        public View createView(Context context) {
            // Inflated with no parent, so the layout params of the item's root are not applied at
            // this point.
            view=LayoutInflater.from(context).inflate(R.layout.banner_view_item,null);
            bgImg = (ImageView)view.findViewById(R.id.image_bg);
            text_title = (TextView)view.findViewById(R.id.text_title);
            return view;
        }

        @Override
        public void UpdateUI(final Context context, final int position, final AdvertListBean bean) {
            // A null advert leaves the previous image in place but still gets a click listener,
            // which then only logs events.
            if(bean != null){
                if(!"".equalsIgnoreCase(bean.getPic())){
                    Glide.with(getActivity()).load(UIutils.getServiceUrl(uriService,bean.getPic()))
                            .placeholder(R.drawable.ic_img_demo_mb)
                            .into(bgImg);
                }else{
                    Glide.with(getActivity()).load(UIutils.getServiceUrl(uriService,bean.getPic()))
                            .placeholder(R.drawable.ic_img_demo_mb)
                            .into(bgImg);
                }
            }
            view.setOnClickListener(new NoMoreClickListener() {
                @Override
                public void onNoMoreClick(View view) {
                    // The same map is reused. The first event carries only name, while the uv and
                    // pv events also carry banner_pv, banner_uv and user_id, because those keys
                    // are added after the first send.
                    HashMap<String,String> map = new HashMap<>();
                    map.put("name","banner图点击");
                    MobclickAgent.onEvent(context,"banner_click_id",map);
                    map.put("banner_pv","banner图pv");
                    map.put("banner_uv","banner图uv");
                    map.put("user_id", UserPrefHelperUtils.getInstance().getUserInfoUid());
                    MobclickAgent.onEvent(context,"banner_uv",map);
                    MobclickAgent.onEvent(context,"banner_pv",map);
                    if(bean!=null){
                        // With no URL, the advert opens film details only when its outer id is
                        // nonzero, and that id is passed as a string. With a URL, the advert opens
                        // the web screen using its title.
                        if (UIutils.isEmpty(bean.getUrl())){
                            if(mList_advert.get(position).getOuter_id() != 0){
                                Intent intent = new Intent();
                                intent.putExtra("id", mList_advert.get(position).getOuter_id()+"");
                                intent.setClass(getActivity(), FilmDetailsActivity.class);
                                startActivity(intent);
                            }
                        }else {
                            showWebActivity(context,bean.getUrl(),bean.getTitle());
                        }
                    }
                }

                @Override
                public void onErrorClick(View view) {

                }
            });
        }

        private void showWebActivity(Context context,String url,String tag){
            Intent intent = new Intent();
            intent.putExtra("webUrl",url);
            intent.putExtra("title",tag);
            intent.setClass(context, WebDetailsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Any message only stops the refresh spinner; toRecommendView sends one after each recommend
     * reply.
     */
    @Override
    protected void onHandle(Message msg) {
        refresh_layout.setRefreshing(false);
    }

    /**
     * These three callbacks do nothing; loading is shown through loadState and refresh_layout
     * instead.
     */
    @Override
    public void showProgress(boolean msg) {

    }

    @Override
    public void loadData(boolean msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Any failed request switches the whole page to the failure state. The error click then calls
     * initData again and re-sends all seven requests.
     */
    @Override
    public void showErrorMsg(String msg) {
        loadState.showLoadFail();
        refresh_layout.setRefreshing(false);
        ToastUtil.show(msg);
    }

    @Override
    public void toSlideDataView(AdvertBean bean) {
        // A null bean keeps the old adverts. Otherwise the list is replaced and the banner is
        // rebuilt with the reply's base address, so auto-turning is decided again for the new
        // count.
        if (bean != null) {
            mList_advert.clear();
            mList_advert.addAll(bean.getList());
            setViewPager(bean.getUriserver());
        }
    }

    @Override
    public void toRecommendView(HomeAllBean bean) {
        if (bean != null) {
            listData1.clear();
            listData1.addAll(bean.getList());
            gridAdapter1.setDataList(listData1, bean.getUriserver());
        }
        // The handler message and showAllState run even when bean is null, so every recommend
        // reply ends refreshing and shows the content.
        mHandler.sendEmptyMessage(1);
        loadState.showAllState();
    }

    @Override
    public void toNewDataView(HomeAllBean bean) {
        // Refills the hy grid; unlike toRecommendView, this leaves the loading state alone.
        if (bean != null) {
            listData2.clear();
            listData2.addAll(bean.getList());
            gridAdapter2.setDataList(listData2, bean.getUriserver());
        }
    }

    @Override
    public void toSpecialView(HomeSpecialBean bean) {
        if (bean != null) {
            listData3.clear();
            listData3.addAll(bean.getList());
            // uriService is updated before the adapter, so special clicks build picture URLs from
            // the same base address the grid used.
            uriService = bean.getUriserver();
            specialGridAdapter.setDataList(listData3, bean.getUriserver());
        }
    }

    /**
     * Handles the pages requested by loadMore, including the first page that initData requests.
     */
    @Override
    public void toShortVideoView(ShortVideoBean bean) {
        if (bean != null) {
            // Page 1 means a fresh load from initData, so earlier pages are dropped; any other
            // page is appended.
            if (pageIndex == 1) {
                listData6.clear();
            }
            uriVideoService = bean.getUriserver();
            // last_page arrives as a string and is parsed here. For example, last_page "3" with
            // pageIndex 2 keeps status 1, and with pageIndex 3 sets -1, which stops further loads
            // from the scroll listener.
            if (Integer.valueOf(bean.getLast_page()) > pageIndex) {
                recycler_view_library.setLoadMoreStatus(1);
            } else {
                recycler_view_library.setLoadMoreStatus(-1);
            }
            listData6.addAll(bean.getList());
            libGridAdapter.setDataList(listData6, bean.getUriserver());
        }
    }

    @Override
    public void toLibraryView(HomeAllBean bean) {
        // Fills listData4 and gridAdapter3, the grid in recycler_view_hj, from the tv_id request.
        if (bean != null) {
            listData4.clear();
            listData4.addAll(bean.getList());
            gridAdapter3.setDataList(listData4, bean.getUriserver());
        }
    }

    @Override
    public void toHzDataView(HomeAllBean bean) {
        // Fills listData5 and gridAdapter4, the hz grid, from the game_id request.
        if (bean != null) {
            listData5.clear();
            listData5.addAll(bean.getList());
            gridAdapter4.setDataList(listData5, bean.getUriserver());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
