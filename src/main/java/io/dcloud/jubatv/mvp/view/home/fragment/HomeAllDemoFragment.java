/*
 * Builds one category tab of the home screen as a vertical stack of vlayout sub-adapters, with one
 * group of rows per section template listed in the category's sub list. After the lazy-load delay,
 * initData() sends a signed request for the banner, one for each recognised template, and one for
 * the first library page, raising a loadingN flag for each. Each presenter callback copies its
 * reply into a field list, lowers its flag and calls requestInit(). Once no flag is raised,
 * message 3 reaches onHandle(), which stops the refresh spinner and has init() rebuild the whole
 * adapter stack from those lists in sub-list order. Pull-to-refresh first reloads the category
 * list to replace the sub list and then repeats initData(). Scrolling to the footer fetches
 * further library pages into list_more.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategorySubBean;
import io.dcloud.jubatv.mvp.module.home.entity.DayBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeDateBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListDateBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.vadapter.BaseAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.ChangeItAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.DateItemAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotItemAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotItemDataAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotItemMvAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotTimeItemAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.MainViewHolder;
import io.dcloud.jubatv.mvp.view.home.vadapter.NewPlaysAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.SubAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.TitleAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.TitleSpecialAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalAdapter2;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalDateAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalDateDataAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalMvAdapter2;
import io.dcloud.jubatv.mvp.view.home.vadapter.VTimePlayHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.view.HomeAllView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the HomeAllView for HomeAllPresenterImpl: replies arrive through the to...View
 * callbacks, and every section's data stays in fields of this fragment so that init() can rebuild
 * the list from them at any time.
 */
public class HomeAllDemoFragment extends ComLazyBaseFragment implements HomeAllView {

    //数据层操作类
    @Inject
    DataService dataService;

    /**
     * Bound to this fragment in initEvent() through onBindView() and handed to the base class as
     * mPresenter in setPresenter(); every request in this class goes through it together with
     * dataService.
     */
    @Inject
    HomeAllPresenterImpl presenter;

    /**
     * Hosts the whole page; init() gives it a new layout manager, recycled-view pool and root
     * adapter on every rebuild.
     */
    @BindView(R.id.recycler_view_library)
    RecyclerView recycler_view_library;
    /**
     * No refresh listener is attached until init() first runs, so a pull only reloads data once
     * the page has been built at least once.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Switches between loading, failure and content: initEvent() starts it loading, showErrorMsg()
     * or a rejected initData() switch it to failure, and message 3 calls showAllState() before
     * building the list; tapping the failure view retries initData().
     */
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    //banner数据
    private ArrayList<AdvertListBean> mList_banner = new ArrayList<AdvertListBean>();
    /**
     * Server prefix for banner image paths, stored with each slide reply and passed to every
     * MediaBeanView the carousel creates.
     */
    private String dataUriService_banner;
    //hit推荐周播数据
    private ArrayList<VideoListBean> list_time_hot = new ArrayList<VideoListBean>();
    /**
     * Image prefix for the weekly strip; its value is read when init() constructs
     * VTimePlayHorizontalAdapter, so it must be stored before the rebuild.
     */
    private String dataUriService_timeHot;
    //热播推荐数据
    private ArrayList<VideoListBean> list_hot = new ArrayList<VideoListBean>();
    /**
     * Joined with each hot item's pic by UIutils.getServiceUrl() whenever a hot grid cell is
     * bound, so every hot grid uses the prefix of the latest hot reply.
     */
    private String dataUriService_hot;
    //推荐更多数据
    private ArrayList<VideoListBean> list_more = new ArrayList<VideoListBean>();
    /**
     * Image prefix for the library grid, replaced by every page reply, later pages included.
     */
    private String dataUriService_more;
    //经典CD数据
    private ArrayList<VideoListBean> list_cd = new ArrayList<VideoListBean>();
    /**
     * Image prefix for the classic grid, set by toCdView().
     */
    private String dataUriService_cd;
    //韩剧新播
    private ArrayList<VideoListBean> list_new = new ArrayList<VideoListBean>();
    /**
     * Image prefix for the grid built by addNewData(), set by toRecommendView().
     */
    private String dataUriService_new;
    //新剧热播，补充
    private ArrayList<HomeNewListBean> list_new_plays = new ArrayList<HomeNewListBean>();
    /**
     * Image prefix handed to NewPlaysAdapter when addNewPlaysData() builds its section.
     */
    private String dataUriService_new_plays;
    //播出时间表数据
    private ArrayList<HomeDateBean> home_date = new ArrayList<HomeDateBean>();
    /**
     * Image prefix for schedule items, handed to VHorizontalDateDataAdapter at build time.
     */
    private String dataUriService_date;
    /**
     * One entry for each schedule day, rebuilt by toDateView() with only the first day selected;
     * the day strip's click handler moves the selection.
     */
    private ArrayList<DayBean> list_dat_day = new ArrayList<DayBean>();
    /**
     * Holds only the selected day's items: toDateView() fills it from the first day, and a day
     * click replaces its contents, so every schedule data strip reads this same list.
     */
    private ArrayList<VideoListDateBean> list_date = new ArrayList<VideoListDateBean>();
    //韩娱MV
    private ArrayList<VideoListBean> listData10 = new ArrayList<VideoListBean>();
    /**
     * Image prefix for the MV grid, set by toMvDataView().
     */
    private String dataUrlServer_mv = "";

    /**
     * Current page of each rotating grid: recommendType for every hot grid, cdType for the classic
     * grid, newType for the addNewData() grid (pages 0 to 2, six items each) and mvType for the MV
     * grid (pages 0 to 3, four items each). init() resets all four to 0.
     */
    private int recommendType = 0, cdType = 0, newType = 0, mvType = 0;

    /**
     * Root adapter set on the RecyclerView; sub-adapters appear top to bottom in the order in
     * which init() and the add...() helpers call addAdapter().
     */
    private DelegateAdapter adapters;
    /**
     * Reassigned by each section that builds a horizontal strip; each strip keeps the helper it
     * was built with, so this field only ever holds the latest one.
     */
    private LinearLayoutHelper linearLayoutHelper;
    /**
     * Reassigned the same way by the new, MV and library grids; addHotPlayView() and addCDView()
     * use local helpers instead.
     */
    private GridLayoutHelper layoutHelper;

    /**
     * id is the category this tab shows and is sent as category_id. pageIndex is the library page
     * last requested: initData() resets it to 1 and loadMore() advances it.
     */
    private int id = 0, pageIndex = 1;
    /**
     * Sent as type with the banner request; 2 when the arguments carry none.
     */
    private int banner_type = 2;
    /**
     * One flag for each kind of pending request, raised in initData() and lowered by
     * getRequestBack() or initSpecialData(); the page is built only when all twenty are false.
     * Flag 1 is the banner, 2 and 10 the weekly lists, 3, 6 and 11 the schedules, 4, 5, 8, 9, 12
     * and 13 the topic templates, and 7 the classic list.
     */
    private boolean loading1 = false, loading2 = false, loading3 = false, loading4 = false, loading5 = false, loading6 = false, loading7 = false, loading8 = false, loading9 = false, loading10 = false;
    /**
     * Continues the flags: 14 is the first library page, 15 to 17 the three hot templates, 18 the
     * addNewData() list, 19 the new-plays list and 20 the MV list.
     */
    private boolean loading11 = false, loading12 = false, loading13 = false, loading14 = false, loading15 = false, loading16 = false, loading17 = false, loading18 = false, loading19 = false, loading20 = false;
    /**
     * Passed unchanged as the template extra when the hot, classic and library titles open
     * FilmLibraryActivity.
     */
    private String template;
    /**
     * Kind of each topic template in sub-list order, recorded by initData(): 1 for templates 16,
     * 20 and 24, 2 for 17, 21 and 25, and 3 for 29. init() reads it entry by entry to choose each
     * topic section's layout.
     */
    private ArrayList<Integer> loadSpecial = new ArrayList<Integer>();
    /**
     * Number of topic sections handled so far during init(); it doubles as the index into
     * homeSpecialBean's list, so the nth topic template shows the nth topic of the reply.
     */
    private int specialNum = 0;

    /**
     * adapter_more is notified when later library pages arrive, and adapter_footer is the last row
     * of the list; adapter_to_new is reassigned by both addNewData() and addNewPlaysData().
     */
    private SubAdapter adapter_to_new, adapter_more, adapter_to_mv, adapter_footer;
    /**
     * Last schedule data strip built; the day-click handler notifies it after swapping the
     * contents of list_date.
     */
    private VHorizontalDateDataAdapter vHorizontalDateDataAdapter;

    /**
     * Fills dataService and presenter through serviceComponent before the fields are used.
     */
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    /**
     * Hands the injected presenter to the base class.
     */
    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    /**
     * Inflates without attaching to container; the returned view is attached by the caller.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_all_demo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Defers the first load by 200 ms: message 2 reaches onHandle(), which calls initData().
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        mHandler.sendEmptyMessageDelayed(2, 200);
    }

    /**
     * Rebuilds the page from scratch once every request has answered. It resets the page counters,
     * drops the old hot grids and installs a new pool, layout manager and DelegateAdapter, so all
     * earlier adapters are discarded. Sections then follow the banner in sub-list order, and the
     * library grid and load-more footer always come last.
     */
    private void init() {
        // Each rebuild starts every rotating grid on its first page, since the lists behind them
        // may have been replaced.
        recommendType = 0;
        cdType = 0;
        // Restarting at 0 lines topic sections up again with the first entries of loadSpecial and
        // of homeSpecialBean's list.
        specialNum = 0;
        newType = 0;
        mvType = 0;
        // Grids from the previous build are no longer displayed; clearing the list limits
        // notifyHotGrids() to the grids added below.
        hotGrids.clear();
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycler_view_library.setRecycledViewPool(recycledViewPool);
        // Keeps up to ten recycled views of view type 0 in the new pool.
        recycledViewPool.setMaxRecycledViews(0, 10);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activityContext);
        recycler_view_library.setLayoutManager(layoutManager);
        adapters = new DelegateAdapter(layoutManager, false);
        //设置下拉刷新的按钮的颜色
        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        // A pull marks a refresh and reloads the category list first; toCategoryListView() then
        // calls initData(), so the refresh ends the same way as the first load, with message 3.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                refreshCategoryList();
            }
        });

        // Watches for the end of the list so that the next library page can be requested.
        recycler_view_library.addOnScrollListener(onScrollListener);

        //添加banner
        addBannerView();

        // Walks the sub list in the same order as initData(), so each template's section appears
        // where that template sits in the list; templates not listed here add nothing.
        for (int i = 0; i < subList.size(); i++) {
            // Templates 9, 10 and 11 each add a hot section over the shared list_hot and differ
            // only in their title.
            if ("9".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addHotPlayView(subList.get(i).getName());
            } else if ("10".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addHotPlayView(subList.get(i).getName());
            } else if ("11".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addHotPlayView(subList.get(i).getName());
            }
            //周播推荐
            else if ("14".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addTimeHotPlayView(subList.get(i).getName());
            }
            //播出时间表
            else if ("15".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addDateView(subList.get(i).getName());
            }
            //专题
            else if ("16".equalsIgnoreCase(subList.get(i).getTemplet()) || "17".equalsIgnoreCase(subList.get(i).getTemplet()) || "29".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Topic templates take the next kind recorded in loadSpecial: 1 builds a strip
                // with a plain title, 2 a strip whose title shows the topic picture, and any other
                // value, which comes from template 29, an MV strip. A template adds nothing when
                // loadSpecial holds no further entry.
                if (loadSpecial.size() > specialNum) {
                    if (loadSpecial.get(specialNum) == 1) {
                        addSpecialDataView(specialNum, false, "专题一", false, true, "home_hj_zt", "home_hz_zt", "home_hy_zt", 1);
                    } else if (loadSpecial.get(specialNum) == 2) {
                        addSpecialDataView(specialNum, true, "专题二", true, false, "home_tj_zt", "", "", 1);
                    } else {
                        addSpecialDataView(specialNum, true, "专题三", true, false, "home_tj_zt_mv", "", "", 0);
                    }
                    // Advances for each topic template handled here, so the next one reads the
                    // next kind and the next topic; addSpecialDataView() can still add nothing if
                    // the reply holds fewer topics.
                    specialNum++;
                }

            } else if ("18".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Templates 15, 18 and 23 each add a schedule section, and all of them share
                // list_dat_day and list_date.
                addDateView(subList.get(i).getName());
            } else if ("19".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Classic grid over list_cd, six items to a page.
                addCDView(subList.get(i).getName());
            } else if ("20".equalsIgnoreCase(subList.get(i).getTemplet()) || "21".equalsIgnoreCase(subList.get(i).getTemplet()) || "29".equalsIgnoreCase(subList.get(i).getTemplet())) {
                if (loadSpecial.size() > specialNum) {
                    if (loadSpecial.get(specialNum) == 1) {
                        addSpecialDataView(specialNum, false, "专题一", false, true, "home_hj_zt", "home_hz_zt", "home_hy_zt", 1);
                    } else if (loadSpecial.get(specialNum) == 2) {
                        addSpecialDataView(specialNum, true, "专题二", true, false, "home_tj_zt", "", "", 1);
                    } else {
                        addSpecialDataView(specialNum, true, "专题三", true, false, "home_tj_zt_mv", "", "", 0);
                    }
                    specialNum++;
                }

            } else if ("22".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Templates 14 and 22 both display list_time_hot.
                addTimeHotPlayView(subList.get(i).getName());
            } else if ("23".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addDateView(subList.get(i).getName());
            } else if ("24".equalsIgnoreCase(subList.get(i).getTemplet()) || "25".equalsIgnoreCase(subList.get(i).getTemplet()) || "29".equalsIgnoreCase(subList.get(i).getTemplet())) {
                if (loadSpecial.size() > specialNum) {
                    if (loadSpecial.get(specialNum) == 1) {
                        addSpecialDataView(specialNum, false, "专题一", false, true, "home_hj_zt", "home_hz_zt", "home_hy_zt", 1);
                    } else if (loadSpecial.get(specialNum) == 2) {
                        addSpecialDataView(specialNum, true, "专题二", true, false, "home_tj_zt", "", "", 1);
                    } else {
                        addSpecialDataView(specialNum, true, "专题三", true, false, "home_tj_zt_mv", "", "", 0);
                    }
                    specialNum++;
                }

            } else if ("26".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Grid over list_new, shown six items at a time, with its own change button.
                addNewData(subList.get(i).getName());
            } else if ("27".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // New-plays section over list_new_plays.
                addNewPlaysData(subList.get(i).getName());
            } else if ("28".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Two-column grid over listData10, four items at a time.
                addMvData(subList.get(i).getName());
            }
        }

        // The library grid follows every template section.
        addMoreView();

        //底部加载更多
        SingleLayoutHelper titleHelpers = new SingleLayoutHelper();
        // Footer row of full width and 100 px height; it is the last item of the whole list, which
        // the scroll listener uses to detect the end.
        adapter_footer = new SubAdapter(activityContext, titleHelpers, 1, new VirtualLayoutManager.LayoutParams(-1, 100)) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.v_item_footer, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textView = (TextView) holder.itemView.findViewById(R.id.textview);
                ProgressBar progressbar = (ProgressBar) holder.itemView.findViewById(R.id.progressbar);
                // Reads hasmore at bind time: the spinner shows while more pages are expected, and
                // the finished text appears once the last page has arrived and the row is bound
                // again.
                if (hasmore) {
                    textView.setText("加载中");
                    progressbar.setVisibility(View.VISIBLE);
                } else {
                    textView.setText("完成");
                    progressbar.setVisibility(View.GONE);
                }
            }
        };
        adapters.addAdapter(adapter_footer);

        // Set last, after every sub-adapter is registered.
        recycler_view_library.setAdapter(adapters);

    }

    /**
     * Builds a signed category-list request; unlike the page requests, it carries the login token.
     * The signature is computed before it is put into the map, so it covers only the other four
     * entries.
     */
    private void refreshCategoryList() {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        mapData.put("uuid", ApkHelper.getPhoneUuid());
        // Timestamp in whole seconds, as in every request here.
        mapData.put("timestamp", System.currentTimeMillis() / 1000 + "");
        mapData.put("terminal", "android");
        mapData.put("signature", MD5.createSign(mapData));
        presenter.toCategoryListData(mapData, dataService);
    }


    /**
     * Returns a new helper on every call, so no two title or button rows share one.
     */
    private SingleLayoutHelper getTitleHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Calls loadMore() when the last visible position reaches the last item of the root adapter,
     * which is the footer.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Does nothing while a page is pending or after the last page, because hasmore is
            // false in both cases.
            if (hasmore) {
                VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // lastVisibleItem > 0 skips the case where only the first row is visible. With 25
                // items in total, the request fires once position 24, the footer, comes into view.
                if (lastVisibleItem > 0 && lastVisibleItem >= totalItemCount - 1) {
                    if (hasmore) {
                        // Lowered before the request so that further scroll events don't request
                        // the same page again; toMoreDataView() raises it again only if more pages
                        // remain.
                        hasmore = false;
                        loadMore();
                    } else {
                        adapter_footer.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    };

    /**
     * Later pages use the same order, show_updated_at, and the same limit of 6 as the first page
     * requested in initData(), so the pages line up.
     */
    private void loadMore() {
        // Advanced before sending, so toMoreDataView() treats the reply as a later page and
        // appends it instead of rebuilding; the counter also advances when the request then fails.
        pageIndex++;
        Map<String, String> map = new HashMap<>();
        map.put("category_id", id + "");
        map.put("orderby", "show_updated_at");
        map.put("ordertype", "desc");
        map.put("limit", "6");
        map.put("page", pageIndex + "");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        String mySign = MD5.createSign(map);
        map.put("signature", mySign);
        presenter.getMoreData(map, dataService);
    }

    /**
     * Reads the tab's arguments and shows the loading state; data is requested only after
     * onLazyLoad()'s delay. The bundle must be present and should carry a sub list, because
     * initData() and init() iterate subList.
     */
    @Override
    public void initEvent() {
        presenter.onBindView(this);
        Bundle bundle = getArguments();
        // id becomes category_id, template is forwarded to FilmLibraryActivity, banner_type
        // defaults to 2, and sub holds the section templates.
        id = bundle.getInt("id", 0);
        template = bundle.getString("template", "");
        banner_type = bundle.getInt("banner_type", 2);
        // Replaces the field's initial empty list with the list from the bundle; without a sub
        // entry, the field becomes null.
        subList = (ArrayList<CategorySubBean>) bundle.getSerializable("sub");
        loadState.showLoadIng();
        // A retry after failure repeats the full initData() pass.
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int state) {
                loadState.showLoadIng();
                initData();
            }
        });
    }

    /**
     * Sends every request the page needs and raises one flag for each; the page is built only
     * after the matching callbacks have lowered them. Templates not listed send nothing and raise
     * no flag.
     */
    private void initData() {
        // Without a presenter or its disposable, no request is sent and the failure view appears,
        // from which the user can retry.
        if (presenter == null || presenter.getDisposable() == null) {
            if (loadState != null) {
                loadState.showLoadFail();
            }
            return;
        }
        // Cleared because the loop below records the topic kinds again for this pass.
        loadSpecial.clear();
        loading1 = true;
        Map<String, String> map = new HashMap<>();
        map.put("category_id", String.valueOf(id));
        map.put("type", String.valueOf(banner_type));
        map.put("limit", "6");
        map.put("flag", "1");
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("terminal", "android");
        // As in every request here, the signature is computed over all other entries and added
        // last.
        String mySign = MD5.createSign(map);
        map.put("signature", mySign);

        presenter.getSlideData(map, dataService);
        // One branch for each template. Templates 14 and 22 ask getTimeHotData() for different
        // recommend_id values, while 15, 18 and 23 all ask getDateData() for this same category.
        for (int i = 0; i < subList.size(); i++) {
            //周播推荐
            if ("14".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loading2 = true;
                Map<String, String> map2 = new HashMap<>();
                map2.put("recommend_id", "5");
                map2.put("uuid", ApkHelper.getPhoneUuid());
                map2.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map2.put("terminal", "android");
                String mySign2 = MD5.createSign(map2);
                map2.put("signature", mySign2);

                presenter.getTimeHotData(map2, dataService);
            }
            //播出时间表
            else if ("15".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loading3 = true;
                Map<String, String> map2 = new HashMap<>();
                map2.put("category_id", String.valueOf(id));
                map2.put("uuid", ApkHelper.getPhoneUuid());
                map2.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map2.put("terminal", "android");
                String mySign2 = MD5.createSign(map2);
                map2.put("signature", mySign2);

                presenter.getDateData(map2, dataService);
            }
            //专题
            else if ("16".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Topic templates send no request of their own: they record their kind and raise a
                // flag, and requestSpceialData() below sends the shared topic request.
                loadSpecial.add(1);
                loading4 = true;
            } else if ("17".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loadSpecial.add(2);
                loading5 = true;
            } else if ("18".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //播出时间表
                loading6 = true;
                Map<String, String> map2 = new HashMap<>();
                map2.put("category_id", String.valueOf(id));
                map2.put("uuid", ApkHelper.getPhoneUuid());
                map2.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map2.put("terminal", "android");
                String mySign2 = MD5.createSign(map2);
                map2.put("signature", mySign2);

                presenter.getDateData(map2, dataService);
            } else if ("19".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //经典CD推荐
                loading7 = true;
                Map<String, String> map3 = new HashMap<>();
                map3.put("recommend_id", "6");
                map3.put("uuid", ApkHelper.getPhoneUuid());
                map3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map3.put("terminal", "android");
                String mySign3 = MD5.createSign(map3);
                map3.put("signature", mySign3);

                presenter.getCdData(map3, dataService);
            } else if ("20".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loadSpecial.add(1);
                loading8 = true;
            } else if ("21".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loadSpecial.add(2);
                loading9 = true;
            } else if ("22".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //周播推荐22
                loading10 = true;
                Map<String, String> map4 = new HashMap<>();
                map4.put("recommend_id", "7");
                map4.put("uuid", ApkHelper.getPhoneUuid());
                map4.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map4.put("terminal", "android");
                String mySign4 = MD5.createSign(map4);
                map4.put("signature", mySign4);

                presenter.getTimeHotData(map4, dataService);
            } else if ("23".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //播出时间表23
                loading11 = true;
                Map<String, String> map5 = new HashMap<>();
                map5.put("category_id", String.valueOf(id));
                map5.put("uuid", ApkHelper.getPhoneUuid());
                map5.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map5.put("terminal", "android");
                String mySign5 = MD5.createSign(map5);
                map5.put("signature", mySign5);

                presenter.getDateData(map5, dataService);
            } else if ("24".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loadSpecial.add(1);
                loading12 = true;
            } else if ("25".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loadSpecial.add(2);
                loading13 = true;
            } else if ("29".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Template 29 raises loading4, the same flag as template 16, so it also triggers
                // the first topic request.
                loadSpecial.add(3);
                loading4 = true;
            } else if ("26".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Answered by toRecommendView(), which fills list_new.
                loading18 = true;
                Map<String, String> mapDataZt = new HashMap<>();
                mapDataZt.put("recommend_id", "8");
                mapDataZt.put("uuid", ApkHelper.getPhoneUuid());
                mapDataZt.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                mapDataZt.put("terminal", "android");
                String mySignZt = MD5.createSign(mapDataZt);
                mapDataZt.put("signature", mySignZt);

                presenter.getRecommendData(mapDataZt, dataService);
            } else if ("9".equalsIgnoreCase(subList.get(i).getTemplet())) {
                // Templates 9, 10 and 11 each send getHotData() with their own recommend_id.
                // toHotView() clears one flag a reply, so the page waits for every hot reply;
                // list_hot, which all hot sections show, holds whichever reply came last.
                loading15 = true;
                Map<String, String> map3 = new HashMap<>();
                map3.put("recommend_id", "2");
                map3.put("uuid", ApkHelper.getPhoneUuid());
                map3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map3.put("terminal", "android");
                String mySign3 = MD5.createSign(map3);
                map3.put("signature", mySign3);
                presenter.getHotData(map3, dataService);
            } else if ("10".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loading16 = true;
                Map<String, String> map3 = new HashMap<>();
                map3.put("recommend_id", "3");
                map3.put("uuid", ApkHelper.getPhoneUuid());
                map3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map3.put("terminal", "android");
                String mySign3 = MD5.createSign(map3);
                map3.put("signature", mySign3);
                presenter.getHotData(map3, dataService);
            } else if ("11".equalsIgnoreCase(subList.get(i).getTemplet())) {
                loading17 = true;
                Map<String, String> map3 = new HashMap<>();
                map3.put("recommend_id", "4");
                map3.put("uuid", ApkHelper.getPhoneUuid());
                map3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map3.put("terminal", "android");
                String mySign3 = MD5.createSign(map3);
                map3.put("signature", mySign3);
                presenter.getHotData(map3, dataService);
            } else if ("27".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //新剧最新
                loading19 = true;
                Map<String, String> mapData1 = new HashMap<>();
                mapData1.put("category_id", String.valueOf(id));
                mapData1.put("uuid", ApkHelper.getPhoneUuid());
                mapData1.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The only section request that also carries the login token.
                mapData1.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                mapData1.put("terminal", "android");
                String myData1 = MD5.createSign(mapData1);
                mapData1.put("signature", myData1);

                presenter.getNewPlaysData(mapData1, dataService);
            } else if ("28".equalsIgnoreCase(subList.get(i).getTemplet())) {
                //MV
                loading20 = true;
                Map<String, String> map10 = new HashMap<>();
                map10.put("recommend_id", "9");
                map10.put("uuid", ApkHelper.getPhoneUuid());
                map10.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map10.put("terminal", "android");
                String mySign10 = MD5.createSign(map10);
                map10.put("signature", mySign10);

                presenter.getMvData(map10, dataService);
            }
        }

        // Each call sends one topic request if either flag of its pair is raised, so up to three
        // requests with the same parameters can go out; the first reply lowers all six topic flags
        // through initSpecialData().
        requestSpceialData(loading4, loading5);
        requestSpceialData(loading8, loading9);
        requestSpceialData(loading12, loading13);

        // The first library page is always requested and counted, and paging restarts at page 1.
        loading14 = true;
        pageIndex = 1;
        Map<String, String> map8 = new HashMap<>();
        map8.put("category_id", String.valueOf(id));
        map8.put("orderby", "show_updated_at");
        map8.put("ordertype", "desc");
        map8.put("limit", "6");
        map8.put("page", String.valueOf(pageIndex));
        map8.put("uuid", ApkHelper.getPhoneUuid());
        map8.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map8.put("terminal", "android");
        String mySign8 = MD5.createSign(map8);
        map8.put("signature", mySign8);

        presenter.getMoreData(map8, dataService);
    }

    /**
     * Message 1 is ignored, message 2 starts the load and message 3 finishes it.
     */
    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 1:
                break;
            case 2:
                initData();
                break;
            case 3:
                // Runs after the first load too, when no refresh was in progress.
                if (refresh_layout != null) {
                    refresh_layout.setRefreshing(false);
                    isRefresh = false;
                }
                // Rebuilds only while the state layout is bound; init() reads the data fields that
                // the callbacks filled.
                if (loadState != null) {
                    loadState.showAllState();
                    init();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Any reported error shows a toast, stops the spinner and switches the whole page to the
     * failure view; no loading flag is lowered here.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtil.show(errorMsg);
        refresh_layout.setRefreshing(false);
        loadState.showLoadFail();
    }

    @Override
    public void toSlideDataView(AdvertBean advertBean) {
        // The flag is lowered before the null check, so a null reply still counts as answered; the
        // other callbacks follow the same order.
        getRequestBack(1);
        if (advertBean != null) {
            // Replaced, not appended, so a refresh shows only the latest slides.
            mList_banner.clear();
            mList_banner.addAll(advertBean.getList());
            dataUriService_banner = advertBean.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toHotView(HomeAllBean homeHotBean) {
        // Each reply clears only one of the three hot flags, in the order 15, 16, 17, so the page
        // completes after the last hot reply.
        if (loading15) {
            getRequestBack(15);
        } else if (loading16) {
            getRequestBack(16);
        } else {
            getRequestBack(17);
        }
        // A null reply keeps the previous list_hot.
        if (homeHotBean != null) {
            list_hot.clear();
            list_hot.addAll(homeHotBean.getList());
            dataUriService_hot = homeHotBean.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toCdView(HomeAllBean homeAllBean) {
        // Flag first, then list_cd is replaced if the reply is present.
        getRequestBack(7);
        if (homeAllBean != null) {
            list_cd.clear();
            list_cd.addAll(homeAllBean.getList());
            dataUriService_cd = homeAllBean.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toTimeHotView(HomeAllBean homeAllBean) {
        // One reply lowers both weekly flags, whichever recommend_id it answers; with templates 14
        // and 22 both present, the later reply only replaces the contents of list_time_hot again.
        getRequestBack(2);
        getRequestBack(10);
        if (homeAllBean != null) {
            list_time_hot.clear();
            list_time_hot.addAll(homeAllBean.getList());
            dataUriService_timeHot = homeAllBean.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toDateView(HomeHotBean bannerData) {
        // The raw day groups stay in home_date, so a day click can later copy any day's items into
        // list_date.
        if (bannerData != null) {
            home_date.clear();
            home_date.addAll(bannerData.getList());
            dataUriService_date = bannerData.getUriserver();
        }
        // Emptied on every reply; it is refilled below only when one of the schedule flags is
        // still raised.
        list_date.clear();
        // Only the first raised schedule flag, checked in the order 3, 6, 11, is lowered per
        // reply, so with two schedule templates the page waits for two replies. For example, three
        // day groups give the day entries first (selected), second and third, and list_date holds
        // the first day's items.
        if (loading3) {
            getRequestBack(3);
            list_dat_day.clear();
            for (int i = 0; i < home_date.size(); i++) {
                if (i == 0) {
                    list_dat_day.add(new DayBean(home_date.get(i).getDate(), true));
                    list_date.addAll(home_date.get(i).getData());
                } else list_dat_day.add(new DayBean(home_date.get(i).getDate(), false));
            }
        } else if (loading6) {
            getRequestBack(6);
            list_dat_day.clear();
            for (int i = 0; i < home_date.size(); i++) {
                if (i == 0) {
                    list_dat_day.add(new DayBean(home_date.get(i).getDate(), true));
                    list_date.addAll(home_date.get(i).getData());
                } else list_dat_day.add(new DayBean(home_date.get(i).getDate(), false));
            }
        } else if (loading11) {
            getRequestBack(11);
            list_dat_day.clear();
            for (int i = 0; i < home_date.size(); i++) {
                if (i == 0) {
                    list_dat_day.add(new DayBean(home_date.get(i).getDate(), true));
                    list_date.addAll(home_date.get(i).getData());
                } else list_dat_day.add(new DayBean(home_date.get(i).getDate(), false));
            }
        }

        requestInit();
    }

    /**
     * A null bean or a null list keeps the previous topics, but still clears the special flags
     * and calls requestInit(), like the other callbacks.
     */
    @Override
    public void toSpecialView1(HomeSpecialBean bannerData) {
        // All three flag pairs are offered the bean; the first pair with a raised flag stores it
        // and lowers all six flags, so the later calls find nothing raised. For example, with only
        // template 20, the first call skips and the second one stores the bean.
        if (bannerData != null && bannerData.getList() != null) {
            initSpecialData(loading4, loading5, bannerData);
            initSpecialData(loading8, loading9, bannerData);
            initSpecialData(loading12, loading13, bannerData);
            requestInit();
        } else {
            // Passing true forces initSpecialData() into its clearing branch with the bean it
            // already holds.
            initSpecialData(true, false, homeSpecialBean);
            requestInit();
        }
    }

    @Override
    public void toCategoryListView(ArrayList<CategoryBean> categoryListBean) {
        // A null list ends here, and the page is not reloaded.
        if (categoryListBean == null) {
            return;
        }
        for (int i = 0; i < categoryListBean.size(); i++) {
            // Finds this tab's category by id and replaces the sub list with its templates; if no
            // category matches, the previous sub list is reused, and initData() runs in both
            // cases.
            if (String.valueOf(id).equalsIgnoreCase(categoryListBean.get(i).getId())) {
                subList.clear();
                subList.addAll(categoryListBean.get(i).getSub());
                break;
            }
        }
        initData();
    }

    @Override
    public void toMoreDataView(HomeAllBean homeAllBean) {
        // Flag 14 matters only for page 1; later pages arrive after it has already been lowered.
        getRequestBack(14);
        if (homeAllBean != null) {
            // Page 1 starts list_more afresh, and later pages are appended.
            if (pageIndex == 1) {
                list_more.clear();
            }
            // last_page must parse as an integer. For example, last_page 3 with page 1 raises
            // hasmore, so the footer keeps its spinner; the reply for page 3 lowers it, and the
            // footer then shows the finished text.
            int allPage = Integer.valueOf(homeAllBean.getLast_page());

            if (allPage > pageIndex) {
                hasmore = true;
            } else {
                hasmore = false;
            }

            list_more.addAll(homeAllBean.getList());
            dataUriService_more = homeAllBean.getUriserver();
            // Page 1 belongs to the initial load and may complete it; later pages only refresh the
            // library grid, whose item count follows list_more.
            if (pageIndex == 1) {
                requestInit();
            } else
                adapter_more.notifyDataSetChanged();
        }
    }

    @Override
    public void toRecommendView(HomeAllBean homeAllBean) {
        // Flag first, then list_new is replaced if the reply is present.
        getRequestBack(18);
        if (homeAllBean != null) {
            list_new.clear();
            list_new.addAll(homeAllBean.getList());
            dataUriService_new = homeAllBean.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toNewPlaysView(HomeNewBean bannerData) {
        // Flag first, then list_new_plays and its image prefix are replaced if the reply is
        // present.
        getRequestBack(19);
        if (bannerData != null) {
            list_new_plays.clear();
            list_new_plays.addAll(bannerData.getList());
            dataUriService_new_plays = bannerData.getUriserver();
        }
        requestInit();
    }

    @Override
    public void toMvDataView(HomeAllBean homeAllBean) {
        // Flag first, then listData10 and its image prefix are replaced if the reply is present.
        getRequestBack(20);
        if (homeAllBean != null) {
            listData10.clear();
            listData10.addAll(homeAllBean.getList());
            dataUrlServer_mv = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Lowers the flag with the given number and ignores numbers outside 1 to 20. Topic flags 4, 5,
     * 8, 9, 12 and 13 are lowered by initSpecialData() instead.
     */
    private void getRequestBack(int type) {
        switch (type) {
            case 1:
                loading1 = false;
                break;
            case 2:
                loading2 = false;
                break;
            case 3:
                loading3 = false;
                break;
            case 4:
                loading4 = false;
                break;
            case 5:
                loading5 = false;
                break;
            case 6:
                loading6 = false;
                break;
            case 7:
                loading7 = false;
                break;
            case 8:
                loading8 = false;
                break;
            case 9:
                loading9 = false;
                break;
            case 10:
                loading10 = false;
                break;
            case 11:
                loading11 = false;
                break;
            case 12:
                loading12 = false;
                break;
            case 13:
                loading13 = false;
                break;
            case 14:
                loading14 = false;
                break;
            case 15:
                loading15 = false;
                break;
            case 16:
                loading16 = false;
                break;
            case 17:
                loading17 = false;
                break;
            case 18:
                loading18 = false;
                break;
            case 19:
                loading19 = false;
                break;
            case 20:
                loading20 = false;
                break;
            default:
                break;

        }
    }

    /**
     * Posts message 3 whenever no flag is raised; it doesn't track whether the page was already
     * built, so a callback that arrives after completion rebuilds the list again.
     */
    private void requestInit() {
        if (isAllApiRequestFinish()) {
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * True only when all twenty flags are false.
     */
    private boolean isAllApiRequestFinish() {

        return !loading1 && !loading2 && !loading3 && !loading4 && !loading5 && !loading6 && !loading7 && !loading8 && !loading9 && !loading10
                && !loading11 && !loading12 && !loading13 && !loading14 && !loading15 && !loading16 && !loading17 && !loading18 && !loading19 && !loading20;
    }


    /**
     * Opens FilmDetailsActivity with the given id as a String extra.
     */
    private void intentToData(String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activityContext, FilmDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Page timing starts here and ends in onPause() with the same page name, so the two calls must
     * stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * True while more library pages may exist: it starts true, is lowered before each loadMore()
     * and is set again from last_page. The footer row reads it at bind time.
     */
    private boolean hasmore = true;

    //添加banner
    private void addBannerView() {
        // Single-row section holding the carousel, bound from mList_banner each time the row is
        // bound.
        SingleLayoutHelper titleHelpers = new SingleLayoutHelper();
        SubAdapter adapter = new SubAdapter(activityContext, titleHelpers, 1) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.v_item_banner, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ConvenientBanner convenientBanner = (ConvenientBanner) holder.itemView.findViewById(R.id.convenientBanner);
                // Pages are set again on every bind, so the carousel shows mList_banner as it was
                // at the last bind. MediaBeanView gets 2 when id matches getTvCategoryId(), 3 for
                // getCdCategoryId(), 4 for getGameCategoryId(), and 2 otherwise.
                convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                            return new MediaBeanView(dataUriService_banner,2);
                        }else if(UserPrefHelperUtils.getInstance().getCdCategoryId().equalsIgnoreCase(String.valueOf(id))){
                            return new MediaBeanView(dataUriService_banner,3);
                        }else if(UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(String.valueOf(id))){
                            return new MediaBeanView(dataUriService_banner,4);
                        }else {
                            return new MediaBeanView(dataUriService_banner,2);
                        }
                    }
                }, mList_banner).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

                // Turns pages every 5000 ms, and only when there are at least two slides.
                if (convenientBanner != null && mList_banner.size() > 1) {
                    convenientBanner.startTurning(5000);
                }
            }
        };
        adapters.addAdapter(adapter);
    }

    //添加周播推荐
    private void addTimeHotPlayView(String title) {
        // Adds a title row with an arrow and a horizontal strip over list_time_hot; the arrow and
        // the strip's second listener both open FilmLibraryActivity with type 3.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

        };
        adapters.addAdapter(adapter);
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                // The template extra is 1 when id matches getTvCategoryId() and 2 for any other
                // category.
                if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                    intent.putExtra("template", "1");
                    MobclickAgent.onEvent(activityContext, "home_tv_time_play");
                }else {
                    intent.putExtra("template", "2");
                    MobclickAgent.onEvent(activityContext, "home_game_time_play");
                }
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

            }
        });
        linearLayoutHelper = new LinearLayoutHelper();
        // Only a 2 dp left margin; the right edge has none.
        linearLayoutHelper.setMargin(UIutils.dip2px(2), 0, 0, 0);

        // The image prefix is read now, so the strip uses the value stored before init() ran.
        VTimePlayHorizontalAdapter adapter_banner_add = new VTimePlayHorizontalAdapter(activityContext, list_time_hot, dataUriService_timeHot, linearLayoutHelper, new HotTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                    MobclickAgent.onEvent(activityContext, "home_tv_time_play_details");
                    MobclickAgent.onEvent(activityContext, "home3_hj_dateHotPlay");
                    // Passes 5 or 9 depending on the category, and position + 1 as a 1-based rank,
                    // so position 0 is sent as 1.
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,5,position + 1,list_time_hot.get(position).getId());
                }else {
                    MobclickAgent.onEvent(activityContext, "home_game_time_play_details");
                    MobclickAgent.onEvent(activityContext, "home3_hz_dateHotPlay");
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,9,position + 1,list_time_hot.get(position).getId());
                }
            }
        }, new HotTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                    intent.putExtra("template", "1");
                    MobclickAgent.onEvent(activityContext, "home_tv_time_play");
                }else {
                    intent.putExtra("template", "2");
                    MobclickAgent.onEvent(activityContext, "home_game_time_play");
                }
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
            }
        });

        adapters.addAdapter(adapter_banner_add);

    }

    //韩剧新版择数据
    private void addNewData(String title) {
        // Adds a title row without an arrow, a three-column grid showing six items of list_new at
        // a time, and a change button that pages through up to three pages.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

        };
        adapters.addAdapter(adapter);

        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);
        // The count given here is superseded by the overridden getItemCount().
        adapter_to_new = new SubAdapter(activityContext, layoutHelper, list_new.size() <= 6 ? list_new.size() : 6) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView tv_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView iv = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView name = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView tv_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView tv_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                // Maps the visible cell to list_new: page 0 uses position, page 1 position + 6 and
                // page 2 position + 12. For example, cell 2 on page 1 shows item 8.
                VideoListBean data1 = null;
                if (newType == 0) {
                    data1 = list_new.get(position);
                } else if (newType == 1) {
                    data1 = list_new.get(position + 6);
                } else {
                    data1 = list_new.get(position + 12);
                }

                // Badge and count depend on which of the three stored category ids the item's
                // category_id equals; items matching none hide the count.
                if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    tv_num.setVisibility(View.GONE);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        tv_type.setText("新影");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    tv_num.setVisibility(View.VISIBLE);
                    // TV items use the total form when the latest and total counts match;
                    // otherwise a latest count of 8 reads 更新至8集.
                    if (data1.getLatest_item().equalsIgnoreCase(data1.getTotal_item())) {
                        tv_num.setText(emptyPrefix + data1.getLatest_item() + episodeTotalSuffix);
                    } else {
                        tv_num.setText(updatingPrefix + data1.getLatest_item() + episodeSuffix);
                    }

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        tv_type.setText("新剧");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(updatingPrefix + data1.getLatest_item() + issueSuffix);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        tv_type.setText("新综");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else tv_num.setVisibility(View.GONE);

                // A score of exactly 0.0 shows noDataText instead; items of the game category hide
                // the score either way.
                if ("0.0".equalsIgnoreCase(data1.getScore())) {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(noDataText);
                } else {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(data1.getScore());
                }

                if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    tv_pf.setVisibility(View.GONE);
                }

                // The image URL is the reply's server prefix joined with the item's pic; Glide
                // shows the placeholder until the image loads.
                String url = UIutils.getServiceUrl(dataUriService_new, data1.getPic());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(activityContext).asDrawable().load(url).placeholder(R.drawable.ic_img_demo);
                thumbnailRequest.into(iv);

                name.setText(data1.getName());

            }

            @Override
            public int getItemCount() {
                // Counts the items on the current page. With 14 items, page 0 shows 6, page 1
                // shows 6 and page 2 shows 14 - 12 = 2.
                if (newType == 0) {
                    return list_new.size() < 6 ? list_new.size() : 6;
                } else if (newType == 1) {
                    return list_new.size() < 12 ? (list_new.size() - 6) : 6;
                } else
                    return list_new.size() < 18 ? (list_new.size() - 12) : 6;
            }
        };
        adapters.addAdapter(adapter_to_new);
        // Local reference for the change listener, so a later reassignment of adapter_to_new by
        // addNewPlaysData() does not redirect it.
        SubAdapter newGrid = adapter_to_new;

        adapter_to_new.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick( int position) {
                // Opens details with 1 and the item's 1-based rank in list_new, using the same
                // offset the cell was bound with; cell 0 on page 2 sends rank 13.
                if (newType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,1,position + 1,list_new.get(position).getId());
                } else if (newType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,1,position + 6 + 1,list_new.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,1,position + 12 + 1,list_new.get(position + 12).getId());
                }
            }
        });

        ChangeItAdapter adapter_to_new_show = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return "换一换";
            }
        };

        adapter_to_new_show.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                // Advances only when the next page has items. With 8 items, page 0 moves to page
                // 1, but page 1 stays put because 8 is not above 12; page 2 always returns to page
                // 0.
                if (newType == 0) {
                    if (list_new.size() > 6) {
                        newType = 1;
                        newGrid.notifyDataSetChanged();
                    }
                } else if (newType == 1) {
                    if (list_new.size() > 12) {
                        newType = 2;
                        newGrid.notifyDataSetChanged();
                    }
                } else {
                    newType = 0;
                    newGrid.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter_to_new_show);

    }

    //韩剧新增数据（新剧最新）
    private void addNewPlaysData(String title) {
        // Adds a title row followed by a NewPlaysAdapter over list_new_plays; this reassigns
        // adapter_to_new.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

        };
        adapters.addAdapter(adapter);

        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);
        // Built with a single-row helper from getTitleHelper(); how the list is laid out within
        // that row is up to NewPlaysAdapter.
        adapter_to_new = new NewPlaysAdapter(activityContext, getTitleHelper(), list_new_plays, dataUriService_new_plays) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };

        adapter_to_new.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick( int position) {
            }
        });
        adapters.addAdapter(adapter_to_new);
    }

    /**
     * Label parts joined around latest_item in every grid's count text: episodeTotalSuffix when
     * latest equals total, updatingPrefix with episodeSuffix otherwise, and updatingPrefix with
     * issueSuffix for game items.
     */
    String episodeTotalSuffix = "集全";
    String updatingPrefix = "更新至";
    String episodeSuffix = "集";
    String issueSuffix = "期";
    /**
     * Shown in place of a score of 0.0.
     */
    String noDataText = "暂无";
    String emptyPrefix = "";

    //韩剧播出时间表
    private void addDateView(String title) {
        // Adds a title, a day strip over list_dat_day and a data strip over list_date; picking a
        // day rewrites list_date and notifies the data strip.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

        };
        adapters.addAdapter(adapter);

        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(UIutils.dip2px(2), 0, 0, 0);

        VHorizontalDateAdapter adapter_day = new VHorizontalDateAdapter(activityContext, list_dat_day, 0, linearLayoutHelper, new DateItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An exception from the lookups, such as a position beyond home_date, is printed
                // and not rethrown.
                try {
                    // Clears every day, then selects the tapped one, so exactly one day ends up
                    // selected when the lookup succeeds.
                    for (DayBean day : list_dat_day) {
                        day.setSelect(false);
                    }
                    list_dat_day.get(position).setSelect(true);
                    list_date.clear();
                    list_date.addAll(home_date.get(position).getData());
                    // Only the most recently built data strip is notified.
                    if (vHorizontalDateDataAdapter != null) {
                        vHorizontalDateDataAdapter.notifyDataSetChanged();
                    }
                    if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                        MobclickAgent.onEvent(activityContext, "home3_hj_date_day");
                    }else if(UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(String.valueOf(id))){
                        MobclickAgent.onEvent(activityContext, "home3_hz_date_day");

                    }else {
                        MobclickAgent.onEvent(activityContext, "home3_hy_date_month");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapters.addAdapter(adapter_day);

        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        linearLayoutHelper1.setMargin(UIutils.dip2px(5), 0, 0, 0);

        // Opens details for the tapped item of the selected day; groupPosition is not used.
        vHorizontalDateDataAdapter = new VHorizontalDateDataAdapter(activityContext, list_date, dataUriService_date, linearLayoutHelper1, new HotItemDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", list_date.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);

                if(UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))){
                    //韩剧统计
                    MobclickAgent.onEvent(activityContext, "home3_hj_date");
                }else if(UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(String.valueOf(id))){
                    //韩综统计
                    MobclickAgent.onEvent(activityContext, "home3_hz_date");

                }else {
                    //韩影统计
                    MobclickAgent.onEvent(activityContext, "home3_hy_date");
                }
            }
        });
        adapters.addAdapter(vHorizontalDateDataAdapter);
    }

    //韩娱MV
    private void addMvData(String title) {
        // Adds a title with an arrow that opens the library with template 28, a two-column grid
        // showing four items of listData10 at a time, and a change button that cycles through up
        // to four pages.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

        };
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", "28");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                MobclickAgent.onEvent(activityContext, "home_tj_mv");
            }
        });

        adapters.addAdapter(adapter);

        // Two columns, unlike the three-column grids of the other sections.
        layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);
        adapter_to_mv = new SubAdapter(activityContext, layoutHelper, listData10.size() <= 4 ? listData10.size() : 4) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_mv_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView tv_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView tv_des = (TextView) holder.itemView.findViewById(R.id.text_des);
                RoundedImageView iv = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                // Cell index is position + 4 × mvType; for example, cell 1 on page 2 shows item 9.
                VideoListBean mv = null;
                if (mvType == 0) {
                    mv = listData10.get(position);
                } else if (mvType == 1) {
                    mv = listData10.get(position + 4);

                } else if (mvType == 2) {
                    mv = listData10.get(position + 8);
                } else
                    mv = listData10.get(position + 12);

                tv_title.setText(mv.getName());
                tv_des.setText(mv.getTitle());

                String url = UIutils.getServiceUrl(dataUrlServer_mv, mv.getPic());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(activityContext).asDrawable().load(url).placeholder(R.drawable.ic_img_demo_mb);
                thumbnailRequest.into(iv);

                // The tag records the cell's position within the current page, not its index in
                // listData10.
                holder.itemView.setTag(position);

            }

            @Override
            public int getItemCount() {
                // Counts the items on the current page. With 10 items, pages 0 and 1 show 4 and
                // page 2 shows 10 - 8 = 2.
                if (mvType == 0) {
                    return listData10.size() < 4 ? listData10.size() : 4;
                } else if (mvType == 1) {
                    return listData10.size() < 8 ? (listData10.size() - 4) : 4;
                } else if (mvType == 2) {
                    return listData10.size() < 12 ? (listData10.size() - 8) : 4;
                } else {
                    return listData10.size() < 16 ? (listData10.size() - 12) : 4;
                }

            }
        };
        adapters.addAdapter(adapter_to_mv);
        // Uses the same offset as the bind, so the tapped cell's own item opens.
        adapter_to_mv.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick( int position) {
                Intent intent = new Intent();
                if (mvType == 0) {
                    intent.putExtra("id", listData10.get(position).getId());
                } else if (mvType == 1) {
                    intent.putExtra("id", listData10.get(position + 4).getId());
                } else if (mvType == 2) {
                    intent.putExtra("id", listData10.get(position + 8).getId());
                } else
                    intent.putExtra("id", listData10.get(position + 12).getId());

                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });


        ChangeItAdapter adapter_to_new_show = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return "换一换";
            }

        };

        adapter_to_new_show.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                // Advances only while the next page has items, and page 3 always returns to page
                // 0. With 10 items it stops on page 2, since 10 is not above 12.
                if (mvType == 0) {
                    if (listData10.size() > 4) {
                        mvType = 1;
                        adapter_to_mv.notifyDataSetChanged();
                    }
                } else if (mvType == 1) {
                    if (listData10.size() > 8) {
                        mvType = 2;
                        adapter_to_mv.notifyDataSetChanged();
                    }
                } else if (mvType == 2) {
                    if (listData10.size() > 12) {
                        mvType = 3;
                        adapter_to_mv.notifyDataSetChanged();
                    }
                } else {
                    mvType = 0;
                    adapter_to_mv.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter_to_new_show);

    }

    //韩剧热播推荐
    private void addHotPlayView(String title) {
        // Adds a hot section: an arrowed title that opens the library, a three-column grid showing
        // six items of list_hot at a time, and a change button. Every hot grid shares list_hot and
        // recommendType, so each is registered in hotGrids, and any change button refreshes all of
        // them.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

        };
        adapters.addAdapter(adapter);
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                    //韩剧热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home_hj_tj");
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    //韩综热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home_hz_tj");
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                    //韩影热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home_hy_tj");
                }
            }
        });

        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);
        SubAdapter adapter_grid = new SubAdapter(activityContext, gridLayoutHelper, list_hot.size() <= 6 ? list_hot.size() : 6) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                RoundedImageView iv = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView name = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView tv_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                TextView tv_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView tv_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean data1 = null;
                // Index is position + 6 × recommendType, as in the other six-item grids.
                if (recommendType == 0) {
                    data1 = list_hot.get(position);
                } else if (recommendType == 1) {
                    data1 = list_hot.get(position + 6);
                } else {
                    data1 = list_hot.get(position + 12);
                }
                if (UserPrefHelperUtils.getInstance().getCdCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.GONE);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        tv_type.setText("新影");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.VISIBLE);

                    if (data1.getLatest_item().equalsIgnoreCase(data1.getTotal_item())) {
                        tv_num.setText(emptyPrefix + data1.getLatest_item() + episodeTotalSuffix);

                    } else {
                        tv_num.setText(updatingPrefix + data1.getLatest_item() + episodeSuffix);
                    }

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        tv_type.setText("新剧");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(updatingPrefix + data1.getLatest_item() + issueSuffix);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        tv_type.setText("新综");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else {
                    // Items of no known category show neither badge nor count.
                    tv_num.setVisibility(View.GONE);
                    tv_type.setVisibility(View.GONE);
                    tv_pf.setText(data1.getScore());
                }
                if ("0.0".equalsIgnoreCase(data1.getScore())) {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(noDataText);
                } else {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(data1.getScore());
                }
                if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_pf.setVisibility(View.GONE);
                }
                String url = UIutils.getServiceUrl(dataUriService_hot, data1.getPic());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(activityContext).asDrawable().load(url).placeholder(R.drawable.ic_img_demo);
                thumbnailRequest.into(iv);
                name.setText(data1.getName());
            }

            @Override
            public int getItemCount() {
                // Same page arithmetic as the new grid: with 9 items, page 0 shows 6 and page 1
                // shows 3.
                if (recommendType == 0) {
                    return list_hot.size() < 6 ? list_hot.size() : 6;
                } else if (recommendType == 1) {
                    return list_hot.size() < 12 ? (list_hot.size() - 6) : 6;
                } else
                    return list_hot.size() < 18 ? (list_hot.size() - 12) : 6;
            }
        };
        adapters.addAdapter(adapter_grid);
        hotGrids.add(adapter_grid);

        adapter_grid.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes 6, 10 or 7 depending on which stored category id this tab's id matches; a
                // tab that matches none opens nothing.
                if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                    //韩剧热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hj_hotPlay");
                    if (recommendType == 0) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,6,position + 1,list_hot.get(position).getId());
                    } else if (recommendType == 1) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,6,(position + 6) + 1,list_hot.get(position + 6).getId());
                    } else {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,6,(position + 12) + 1,list_hot.get(position + 12).getId());
                    }
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    //韩综热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hz_hanzong");
                    if (recommendType == 0) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,10,position + 1,list_hot.get(position).getId());
                    } else if (recommendType == 1) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,10,(position + 6) + 1,list_hot.get(position + 6).getId());

                    } else {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,10,(position + 12) + 1,list_hot.get(position + 12).getId());
                    }
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                    //韩影热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hy_hanying");
                    if (recommendType == 0) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,7,position + 1,list_hot.get(position).getId());
                    } else if (recommendType == 1) {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,7,(position + 6) + 1,list_hot.get(position + 6).getId());
                    } else {
                        FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,7,(position + 12) + 1,list_hot.get(position + 12).getId());
                    }
                }
            }
        });

        ChangeItAdapter adapter_to_new_show = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return "换一换";
            }

        };

        adapter_to_new_show.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                // Same stepping rule as the other grids; the analytics event below fires on every
                // tap, even when the page doesn't change.
                if (recommendType == 0) {
                    if (list_hot.size() > 6) {
                        recommendType = 1;
                        notifyHotGrids();
                    }
                } else if (recommendType == 1) {
                    if (list_hot.size() > 12) {
                        recommendType = 2;
                        notifyHotGrids();
                    }
                } else {
                    recommendType = 0;
                    notifyHotGrids();
                }
                //韩剧热播推荐换一换统计
                if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                    //韩剧热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hj_hotPlay_change");
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    //韩综热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hz_hanzong_change");
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                    //韩影热播推荐统计
                    MobclickAgent.onEvent(activityContext, "home3_hy_hanying_change");
                }

            }
        });
        adapters.addAdapter(adapter_to_new_show);
    }

    //韩剧经典
    private void addCDView(String title) {
        // Adds the classic section: a title that opens the library, a six-item grid over list_cd
        // and a change button. Unlike the hot grid, its click event and the value 8 passed to
        // details don't depend on the category.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

        };
        adapters.addAdapter(adapter);
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
            }
        });

        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        SubAdapter adapter_grid = new SubAdapter(activityContext, gridLayoutHelper, list_cd.size() <= 6 ? list_cd.size() : 6) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                RoundedImageView iv = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView name = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView tv_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                TextView tv_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView tv_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean data1 = null;
                if (cdType == 0) {
                    data1 = list_cd.get(position);
                } else if (cdType == 1) {
                    data1 = list_cd.get(position + 6);
                } else {
                    data1 = list_cd.get(position + 12);
                }

                if (UserPrefHelperUtils.getInstance().getCdCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.GONE);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        tv_type.setText("新影");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.VISIBLE);
                    if (data1.getLatest_item().equalsIgnoreCase(data1.getTotal_item())) {
                        tv_num.setText(emptyPrefix + data1.getLatest_item() + episodeTotalSuffix);

                    } else {
                        tv_num.setText(updatingPrefix + data1.getLatest_item() + episodeSuffix);

                    }

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        tv_type.setText("新剧");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(updatingPrefix + data1.getLatest_item() + issueSuffix);

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        tv_type.setText("新综");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else {
                    tv_num.setVisibility(View.GONE);
                    tv_type.setVisibility(View.GONE);
                    tv_pf.setText(data1.getScore());
                }
                if ("0.0".equalsIgnoreCase(data1.getScore())) {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(noDataText);
                } else {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(data1.getScore());
                }

                if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(data1.getCategory_id())) {
                    tv_pf.setVisibility(View.GONE);
                }


                String url = UIutils.getServiceUrl(dataUriService_cd, data1.getPic());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(activityContext).asDrawable().load(url).placeholder(R.drawable.ic_img_demo);
                thumbnailRequest.into(iv);

                name.setText(data1.getName());

            }

            @Override
            public int getItemCount() {
                if (cdType == 0) {
                    return list_cd.size() < 6 ? list_cd.size() : 6;
                } else if (cdType == 1) {
                    return list_cd.size() < 12 ? (list_cd.size() - 6) : 6;
                } else

                    return list_cd.size() < 18 ? (list_cd.size() - 12) : 6;
            }
        };
        adapters.addAdapter(adapter_grid);

        adapter_grid.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //韩影经典统计cd
                MobclickAgent.onEvent(activityContext, "home3_hy_classic_cd");

                if (cdType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,8,position + 1,list_cd.get(position).getId());
                } else if (cdType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,8,(position + 6) + 1,list_cd.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext,8,(position + 12) + 1,list_cd.get(position + 12).getId());
                }
            }
        });

        ChangeItAdapter adapter_to_new_show = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return "换一换";
            }
        };

        adapter_to_new_show.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                if (cdType == 0) {
                    if (list_cd.size() > 6) {
                        cdType = 1;
                        adapter_grid.notifyDataSetChanged();
                    }
                } else if (cdType == 1) {
                    if (list_cd.size() > 12) {
                        cdType = 2;
                        adapter_grid.notifyDataSetChanged();
                    }
                } else {
                    cdType = 0;
                    adapter_grid.notifyDataSetChanged();
                }
                //韩影经典统计cd_change
                MobclickAgent.onEvent(activityContext, "home3_hy_classic_cd_change");
            }
        });
        adapters.addAdapter(adapter_to_new_show);
    }


    /**
     * Adds one topic section for entry num of homeSpecialBean: a title row and a horizontal strip
     * of that topic's items. type 1 selects VHorizontalAdapter2, and any other value
     * VHorizontalMvAdapter2. With isHomeTypeStatistics, a title click logs statisticsTitle1, 2 or
     * 3 depending on the category; without it, always statisticsTitle1.
     */
    private void addSpecialDataView(int num, boolean topImg_show, String title, boolean isImageUrl, boolean isHomeTypeStatistics, String statisticsTitle1, String statisticsTitle2, String statisticsTitle3, int type) {
        // Adds nothing when the reply is missing, too short or has no entry at num, so the section
        // is simply absent.
        if (homeSpecialBean == null || homeSpecialBean.getList() == null || homeSpecialBean.getList().size() <= num || homeSpecialBean.getList().get(num) == null) {
            return;
        }
        //专题title
        TitleSpecialAdapter adapter = new TitleSpecialAdapter(activityContext, getTitleHelper()) {
            @Override
            protected boolean isShowTopImage() {
                return topImg_show;
            }

            @Override
            protected String topImage() {
                // Builds a picture URL only when isImageUrl is set; otherwise the top image path
                // is empty.
                if (isImageUrl && homeSpecialBean != null) {
                    String url = homeSpecialBean.getUriserver();
                    url = UIutils.getServiceUrl(url, homeSpecialBean.getList().get(num).getPic());
                    return url;
                }
                return "";
            }

            @Override
            protected String getText() {
                // Falls back to the caller's default title when the topic's name is empty.
                return "".equalsIgnoreCase(homeSpecialBean.getList().get(num).getName()) ? title : homeSpecialBean.getList().get(num).getName();
            }

        };
        adapters.addAdapter(adapter);
        adapter.setClickListener(new TitleSpecialAdapter.itemClickListener() {
            @Override
            public void itemClick(int postion) {
                // Reads the field at click time, so after another topic reply the title opens
                // entry num of the newer bean.
                if (homeSpecialBean != null && homeSpecialBean.getList() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                    intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                    intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                    intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                    intent.setClass(activityContext, SpecialDetailsActivity.class);
                    startActivity(intent);
                }

                if (isHomeTypeStatistics) {
                    if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                        //首页韩剧专题统计
                        MobclickAgent.onEvent(activityContext, statisticsTitle1);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                        //首页韩综专题统计
                        MobclickAgent.onEvent(activityContext, statisticsTitle2);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                        //首页韩影专题统计
                        MobclickAgent.onEvent(activityContext, statisticsTitle3);
                    }
                } else {
                    MobclickAgent.onEvent(activityContext, statisticsTitle1);
                }

            }
        });
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(UIutils.dip2px(2), 0, 0, 0);

        BaseAdapter adapter_banner_add = null;
        if (type == 1) {
            //专题的内容
            adapter_banner_add = new VHorizontalAdapter2(activityContext, homeSpecialBean.getList().get(num).getList(), homeSpecialBean.getUriserver(), linearLayoutHelper, new HotItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //专题的每个内容
                    if (homeSpecialBean == null || homeSpecialBean.getList().get(num) == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", homeSpecialBean.getList().get(num).getList().get(position).getId());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);

                    // The event name ends with the topic index; for the second topic in the
                    // category matching getTvCategoryId() it is home_hj_zt_1.
                    if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                        //首页韩剧专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hj_zt_" + num);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                        //首页韩综专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hz_zt_" + num);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                        //首页韩影专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hy_zt_" + num);
                    }
                }
            }, new HotItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //专题详情
                    if (homeSpecialBean == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                    intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                    intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                    intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                    intent.setClass(activityContext, SpecialDetailsActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            //专题的内容
            adapter_banner_add = new VHorizontalMvAdapter2(activityContext, homeSpecialBean.getList().get(num).getList(), homeSpecialBean.getUriserver(), linearLayoutHelper, new HotItemMvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //专题的每个内容
                    Intent intent = new Intent();
                    // Opens the tapped item of topic num, then logs the MV event and a category
                    // event named like those of the other strip.
                    intent.putExtra("id", homeSpecialBean.getList().get(num).getList().get(position).getId());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);

                    //MV
                    MobclickAgent.onEvent(activityContext, "home_tj_zt_mv_item");

                    if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                        //首页韩剧专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hj_zt_" + num);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                        //首页韩综专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hz_zt_" + num);
                    }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                        //首页韩影专题内容统计
                        MobclickAgent.onEvent(activityContext, "home_hy_zt_" + num);
                    }
                }
            }, new HotItemMvAdapter.OnItemClickListener() {
                // Opens the topic page the same way the title does, and logs home_tj_zt_mv even
                // when no bean is held.
                @Override
                public void onItemClick(View view, int position) {
                    //专题详情
                    if (homeSpecialBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                        intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                        intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                        intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                        intent.setClass(activityContext, SpecialDetailsActivity.class);
                        startActivity(intent);
                    }

                    //MV
                    MobclickAgent.onEvent(activityContext, "home_tj_zt_mv");
                }
            });
        }
        adapters.addAdapter(adapter_banner_add);
    }

    private void addMoreView() {
        // Adds the library section: a title whose text depends on the category and that opens
        // FilmLibraryActivity, plus a grid showing all of list_more that grows as loadMore()
        // appends pages.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                    return "韩剧片库";
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                    return "韩影片库";
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    return "韩综片库";
                }else {
                    return "片库";
                }
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

        };
        adapters.addAdapter(adapter);
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", template);
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);

                if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())){
                    //韩剧片库统计
                    MobclickAgent.onEvent(activityContext, "home_hj_pk");
                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    //韩综片库统计
                    MobclickAgent.onEvent(activityContext, "home_hz_pk");

                }else if(String.valueOf(id).equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                    //韩影片库统计
                    MobclickAgent.onEvent(activityContext, "home_hy_pk");
                }
            }
        });

        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);
        // Unlike the other grids, getItemCount() follows the full size of list_more, so
        // notifyDataSetChanged() after a later page shows the new items.
        adapter_more = new SubAdapter(activityContext, layoutHelper, list_more.size()) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView tv_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView iv = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView name = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView tv_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView tv_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean data1 = list_more.get(position);

                if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    tv_num.setVisibility(View.GONE);
                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        tv_type.setText("新影");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    tv_num.setVisibility(View.VISIBLE);

                    if (data1.getLatest_item().equalsIgnoreCase(data1.getTotal_item())) {
                        tv_num.setText(emptyPrefix + data1.getLatest_item() + episodeTotalSuffix);

                    } else {
                        tv_num.setText(updatingPrefix + data1.getLatest_item() + episodeSuffix);

                    }

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        tv_type.setText("新剧");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(updatingPrefix + data1.getLatest_item() + issueSuffix);

                    if (data1.getUpdate_status() == 0) {
                        tv_type.setVisibility(View.GONE);
                        tv_type.setText("");
                    } else if (data1.getUpdate_status() == 1) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        tv_type.setText("新综");
                    } else {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        tv_type.setText("更新");
                    }
                } else {
                    tv_num.setVisibility(View.GONE);
                }
                if ("0.0".equalsIgnoreCase(data1.getScore())) {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(noDataText);
                } else {
                    tv_pf.setVisibility(View.VISIBLE);
                    tv_pf.setText(data1.getScore());
                }

                if (data1.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    tv_pf.setVisibility(View.GONE);
                }
                String url = UIutils.getServiceUrl(dataUriService_more, data1.getPic());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(activityContext).asDrawable().load(url).placeholder(R.drawable.ic_img_demo);
                thumbnailRequest.into(iv);
                name.setText(data1.getName());
            }

            @Override
            public int getItemCount() {
                return list_more.size();
            }
        };
        adapters.addAdapter(adapter_more);
        adapter_more.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps at positions beyond the current size of list_more.
                if (list_more.size() > position) {
                    Intent intent = new Intent();
                    intent.putExtra("id", list_more.get(position).getId());
                    intent.setClass(activityContext, FilmDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    // Any pending special-topic request, once answered, clears all special loading flags.
    private void initSpecialData(boolean loadingFirst, boolean loadingSecond, HomeSpecialBean homeSpecialBean) {
        // Acts only when the pair has a raised flag: it then stores the bean and lowers all six
        // topic flags at once, so one topic reply completes every topic template.
        if (loadingFirst || loadingSecond) {
            loading4 = false;
            loading8 = false;
            loading12 = false;
            loading5 = false;
            loading9 = false;
            loading13 = false;
            this.homeSpecialBean = homeSpecialBean;
        }
    }

    /**
     * Sends one topic-list request for this category when either flag is raised; the parameters
     * shadow the loading4 and loading5 fields and carry whichever pair the caller passes.
     */
    private void requestSpceialData(boolean loading4, boolean loading5) {
        if (loading4 || loading5) {
            Map<String, String> map6 = new HashMap<>();
            // type is 2, 3 or 4 depending on which stored category id this tab matches; a tab that
            // matches none sends no type entry.
            if (UserPrefHelperUtils.getInstance().getTvCategoryId().equalsIgnoreCase(String.valueOf(id))) {
                map6.put("type", "2");
            } else if (UserPrefHelperUtils.getInstance().getCdCategoryId().equalsIgnoreCase(String.valueOf(id))) {
                map6.put("type", "3");
            } else if (UserPrefHelperUtils.getInstance().getGameCategoryId().equalsIgnoreCase(String.valueOf(id))) {
                map6.put("type", "4");
            }
            map6.put("page", "1");
            // First page of up to 50 topics; topic sections index this list in the order their
            // templates appear.
            map6.put("limit", "50");
            map6.put("uuid", ApkHelper.getPhoneUuid());
            map6.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            map6.put("terminal", "android");
            String mySign6 = MD5.createSign(map6);
            map6.put("signature", mySign6);
            presenter.getSpecialData1(map6, dataService);
        }
    }

    //分类的内容
    private ArrayList<CategorySubBean> subList = new ArrayList<CategorySubBean>();
    /**
     * Latest topic reply, shared by every topic section; each section and its click handlers index
     * its list with their own num.
     */
    private HomeSpecialBean homeSpecialBean;
    /**
     * Set when a pull starts and cleared when message 3 stops the spinner.
     */
    private boolean isRefresh = false;
    //热播推荐的所有网格，共用recommendType
    private ArrayList<SubAdapter> hotGrids = new ArrayList<SubAdapter>();

    /**
     * Refreshes every hot grid after recommendType changes, since they all show the same page of
     * list_hot.
     */
    private void notifyHotGrids() {
        for (SubAdapter grid : hotGrids) {
            grid.notifyDataSetChanged();
        }
    }

}
