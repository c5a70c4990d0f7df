/*
 * Builds a scrolling recommendation screen from stacked vlayout sub-adapters whose sections follow
 * the template codes in subList. onLazyLoad posts message 2, initData sends one signed request per
 * needed section and raises a matching loadingN flag, and each presenter callback stores its data,
 * lowers its flag through getRequestBack and calls requestInit. Only when every flag is down does
 * message 3 reach initAdapter, which discards and rebuilds the whole adapter chain from the stored
 * lists. Pull-to-refresh reloads the category list first, and scrolling to the end fetches further
 * short-video pages that are appended to the last grid without a rebuild.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import io.dcloud.jubatv.mvp.module.home.entity.Ad_flexible;
import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategorySubBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.ActivityCentreActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.vadapter.ChangeItAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotItemAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.HotItemMvAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.MainViewHolder;
import io.dcloud.jubatv.mvp.view.home.vadapter.SubAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.TitleAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.TitleSpecialAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalAdapter2;
import io.dcloud.jubatv.mvp.view.home.vadapter.VHorizontalMvAdapter2;
import io.dcloud.jubatv.mvp.view.home.view.HomeRecommendView;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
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
import java.util.Map;

import javax.inject.Inject;

/**
 * 推荐页面
 */
public class HomeRecommendFragment2 extends ComLazyBaseFragment implements HomeRecommendView {
    /**
     * Filled by serviceComponent.inject in initInject, handed to the base class in setPresenter
     * and bound to this view in initEvent. Every network request in this class goes through it,
     * and its replies come back through the HomeRecommendView callbacks below.
     */
    @Inject
    HomeRecommendPresenterImpl presenter;
    /**
     * Passed along with each presenter request; this class never calls it directly.
     */
    @Inject
    DataService dataService;

    /**
     * Its refresh listener and colour are set only inside initAdapter, so pull-to-refresh is wired
     * after the first complete load. Message 3 and showErrorMsg both stop its spinner.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Receives a new VirtualLayoutManager, recycled-view pool and DelegateAdapter each time
     * initAdapter runs, so its previous adapters are dropped on every rebuild.
     */
    @BindView(R.id.recycler_view_library)
    RecyclerView recycler_view_library;

    /**
     * Chain of sub-adapters shown top to bottom in the order they are added: banner, activity
     * strip, the template sections in subList order, the video grid and finally the footer.
     * Replaced as a whole by initAdapter.
     */
    private DelegateAdapter adapters;

    /**
     * Reassigned by every special-topic section before its horizontal adapter is built; each
     * adapter keeps the instance it was given, so this field only refers to the latest one.
     */
    private LinearLayoutHelper linearLayoutHelper;

    /**
     * Shared field reassigned by each grid section right before it constructs its adapter. The
     * anonymous adapters receive the helper at construction, so a later reassignment leaves
     * earlier sections with their own helper.
     */
    private GridLayoutHelper layoutHelper;

    /**
     * Single-item footer at the end of the chain; when bound it reads hasmore to choose between
     * the loading text with progress bar and the finished text.
     */
    private SubAdapter adapter_footer;
    /**
     * Section grids are kept in fields so the change buttons can call notifyDataSetChanged after
     * switching their page index; the header and change adapters are held only by the chain.
     */
    private SubAdapter adapter_to_new;
    private SubAdapter adapter_to_mv;
    private SubAdapter adapter_to_recommend;
    private SubAdapter adapter_hanju;
    private SubAdapter adapter_hanying;
    private SubAdapter adapter_hanzhong;
    /**
     * The one grid notified from a network callback: toShortVideoView calls notifyDataSetChanged
     * on it when a page after the first has been appended.
     */
    private SubAdapter adapter_video;

    /**
     * Switches between loading, failure and content states. showLoadIng is shown from initEvent
     * until message 3 calls showAllState; showErrorMsg switches it to the failure view, whose
     * click listener retries.
     */
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    /**
     * Banner entries from getSlideData. Like every list below, it is cleared and refilled by its
     * callback only when the response body is non-null; otherwise the previous contents stay and
     * are shown again on rebuild.
     */
    private ArrayList<AdvertListBean> listData1 = new ArrayList<>();
    /**
     * Backs the template-26 section, filled by toNewView.
     */
    private ArrayList<VideoListBean> listNew = new ArrayList<>();
    /**
     * listData2 to listData5 back the templates 8, 9, 10 and 11 in that order, filled by
     * toRecommendView, toHjDataView, toHyDataView and toHzDataView.
     */
    private ArrayList<VideoListBean> listData2 = new ArrayList<>();
    private ArrayList<VideoListBean> listData3 = new ArrayList<>();
    private ArrayList<VideoListBean> listData4 = new ArrayList<>();
    private ArrayList<VideoListBean> listData5 = new ArrayList<>();
    /**
     * Short-video items accumulated across pages: cleared only when a page-1 reply arrives,
     * extended by each later page, and shared by reference with the detail screen on click.
     */
    private ArrayList<ShortVideoListBean> listData8 = new ArrayList<>();
    /**
     * Backs the template-28 grid, filled by toMvDataView and shown four at a time.
     */
    private ArrayList<VideoListBean> listData10 = new ArrayList<>();

    /**
     * Server prefixes returned alongside each list. Each image URL is built by
     * UIutils.getServiceUrl from the matching prefix and the item's pic, so a section's images
     * depend on its own prefix field.
     */
    private String dataUrlServer_banner;
    private String dataUrlServer_new;
    private String dataUrlServer_recommend;
    private String dataUrlServer_hanju;
    private String dataUrlServer_hanying;
    private String dataUrlServer_hanzhong;
    private String dataUrlServer_video;
    private String dataUrlServer_mv = "";

    /**
     * One flag per outstanding request: 1 slides, 2 recommend, 3, 4 and 5 templates 9 to 11, 8
     * short videos, 9 template 26, 10 template 28, 12 flexible ad. requestInit rebuilds only when
     * all twelve are false, so a raised flag whose reply never arrives keeps the page from
     * rebuilding.
     */
    private boolean loading1 = false, loading2 = false, loading3 = false, loading4 = false, loading5 = false;
    /**
     * Flags 6, 7 and 11 belong to the special templates 12, 13 and 29; all three are lowered
     * together by the single special-topic reply in toSpecialView1.
     */
    private boolean loading6 = false, loading7 = false, loading8 = false, loading9 = false, loading10 = false, loading11 = false, loading12 = false;
    /**
     * Records, in subList order, which special template each special section came from: 1 for
     * templet 12, 2 for 13 and 3 for 29. initAdapter reads entry n to pick the style of the nth
     * special section.
     */
    private ArrayList<Integer> loadSpecial = new ArrayList<>();

    /**
     * Counts special sections placed during initAdapter and doubles as the index into
     * homeSpecialBean's list, so the nth special section shows the nth topic returned by the
     * server.
     */
    private int specialNum = 0;

    /**
     * Category id read from the fragment arguments; sent as category_id in every short-video
     * request and compared with CategoryBean ids in toCategoryListView.
     */
    private int id = 0;

    /**
     * True while more short-video pages may exist. The scroll listener sets it false before
     * calling loadMore so that repeated scroll events send one request; toShortVideoView
     * recomputes it from last_page.
     */
    private boolean hasmore = true;
    /**
     * Short-video page last requested. initData resets it to 1 and loadMore increments it before
     * building its request; toShortVideoView uses it to tell a first page from an appended one.
     */
    private int pageIndex = 1;

    /**
     * Text pieces joined with item numbers in the grid badges; textNoScore replaces a score of
     * "0.0".
     */
    private String suffixComplete = "\u96c6\u5168", textUpdateTo = "\u66f4\u65b0\u81f3", suffixEpisode = "\u96c6", suffixIssue = "\u671f", textNoScore = "\u6682\u65e0";
    /**
     * Placed before the latest item number in the complete-series badge; being empty, that badge
     * is just the number followed by suffixComplete.
     */
    private String prefixComplete = "";

    /**
     * Optional third entry of the activity strip; replaced only when the flexible-ad reply has a
     * body, otherwise the previous value stays.
     */
    private Ad_flexible ad_flexible;

    /**
     * Section layout of this category: each entry's templet code selects a section and its name
     * becomes that section's title. Read from the arguments in initEvent and replaced in place by
     * toCategoryListView on refresh.
     */
    private ArrayList<CategorySubBean> subList = new ArrayList<>();
    /**
     * Topics for all special sections at once; replaced only by a reply whose list is non-null, so
     * a failed or empty reply keeps the earlier topics.
     */
    private HomeSpecialBean homeSpecialBean;

    /**
     * Current page of each section's change button. For the six-item grids page 0 shows entries 0
     * to 5, page 1 entries 6 to 11 and page 2 entries 12 to 17; mvType steps by four up to page 3.
     * initAdapter resets all of them to 0.
     */
    private int recommendType = 0, hjType = 0, hyType = 0, hzType = 0, newType = 0, mvType = 0;

    /**
     * Fills presenter and dataService; setPresenter only receives a non-null presenter if this has
     * already run.
     */
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    /**
     * Exposes the injected presenter to the base class through mPresenter.
     */
    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    /**
     * Gives every header and change-button adapter its own SingleLayoutHelper, since vlayout
     * assigns each helper the position range of one sub-adapter.
     */
    private SingleLayoutHelper getTitleHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    /**
     * Inflated without attaching to the container; the BindView fields refer to views inside this
     * layout.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_recommend2, container, false);
    }

    /**
     * Posts message 2 instead of calling initData directly, so loading starts from onHandle on the
     * handler's message loop.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        mHandler.sendEmptyMessage(2);
    }

    /**
     * Binds the presenter before any request can be sent and reads id and subList before initData
     * needs them.
     */
    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments must be non-null here; the category id defaults to 0 when absent.
        id = getArguments().getInt("id", 0);
        // The arguments must carry a "sub" list, because initData and initAdapter iterate subList
        // without a null check.
        subList = (ArrayList<CategorySubBean>) getArguments().getSerializable("sub");
        // The loading view stays up until message 3 or a failure replaces it.
        loadState.showLoadIng();
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int i) {
                // Retrying from the failure view reruns initData with the current subList; it does
                // not refetch the category list the way pull-to-refresh does.
                loadState.showLoadIng();
                initData();
            }
        });
    }

    /**
     * Pull-to-refresh entry point: sends the category-list request with signed headers, and
     * toCategoryListView then replaces subList and reruns initData, so the set and order of
     * sections can change on refresh.
     */
    private void refreshCategoryList() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        headers.put("uuid", ApkHelper.getPhoneUuid());
        // Timestamp in Unix seconds, as in every other request here.
        headers.put("timestamp", "" + System.currentTimeMillis() / 1000);
        headers.put("terminal", "android");
        // The signature is computed from the entries already in the map, so it is added last; any
        // key put after this line would not be part of the signed data.
        headers.put("signature", MD5.createSign(headers));
        presenter.toCategoryListData(headers, dataService);
    }

    /**
     * Sends every request the current subList needs and raises each matching flag before the
     * request goes out, so a reply that arrives early still finds its flag set. Sections whose
     * templates are absent keep their flags false and requestInit does not wait for them.
     */
    public void initData() {
        // Without a presenter or its disposable no request is sent and the failure view is shown
        // instead.
        if (presenter != null && presenter.getDisposable() != null) {
            // Banner request, sent on every load regardless of subList; its reply goes to
            // toSlideDataView.
            loading1 = true;
            Map<String, String> params = new HashMap<>();
            params.put("limit", "6");
            params.put("type", "2");
            params.put("flag", "1");
            params.put("uuid", ApkHelper.getPhoneUuid());
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("terminal", "android");
            params.put("signature", MD5.createSign(params));
            presenter.getSlideData(params, dataService);

            // Flexible-ad request, also sent on every load; its reply goes to
            // toAdFlexibleDataView.
            loading12 = true;
            Map<String, String> params12 = new HashMap<>();
            params12.put("uuid", ApkHelper.getPhoneUuid());
            params12.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params12.put("terminal", "android");
            params12.put("signature", MD5.createSign(params12));
            presenter.getAdFlexibleData(params12, dataService);

            // Cleared before the loop refills it, so its order matches subList for the initAdapter
            // pass that follows this load.
            loadSpecial.clear();
            // Each recognised templet code sends one request with its own recommend_id (1 to 4, 8
            // and 9); a code that appears twice sends its request twice, and unrecognised codes
            // are ignored. The special codes only raise flags here.
            for (int i = 0; i < subList.size(); i++) {
                //推荐
                if ("8".equalsIgnoreCase(subList.get(i).getTemplet())) {
                    // Recommend section request; the reply goes to toRecommendView.
                    loading2 = true;
                    Map<String, String> params2 = new HashMap<>();
                    params2.put("recommend_id", "1");
                    params2.put("uuid", ApkHelper.getPhoneUuid());
                    params2.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params2.put("terminal", "android");
                    params2.put("signature", MD5.createSign(params2));
                    presenter.getRecommendData(params2, dataService);
                } else if ("9".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩剧
                    loading3 = true;
                    Map<String, String> params3 = new HashMap<>();
                    params3.put("recommend_id", "2");
                    params3.put("uuid", ApkHelper.getPhoneUuid());
                    params3.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params3.put("terminal", "android");
                    params3.put("signature", MD5.createSign(params3));
                    presenter.getHjData(params3, dataService);
                } else if ("10".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩影
                    loading4 = true;
                    Map<String, String> params4 = new HashMap<>();
                    params4.put("recommend_id", "3");
                    params4.put("uuid", ApkHelper.getPhoneUuid());
                    params4.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params4.put("terminal", "android");
                    params4.put("signature", MD5.createSign(params4));
                    presenter.getHyData(params4, dataService);
                } else if ("11".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩综
                    loading5 = true;
                    Map<String, String> params5 = new HashMap<>();
                    params5.put("recommend_id", "4");
                    params5.put("uuid", ApkHelper.getPhoneUuid());
                    params5.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params5.put("terminal", "android");
                    params5.put("signature", MD5.createSign(params5));
                    presenter.getHzData(params5, dataService);
                } else if ("12".equalsIgnoreCase(subList.get(i).getTemplet())) {//专题
                    loadSpecial.add(1);
                    loading6 = true;
                } else if ("13".equalsIgnoreCase(subList.get(i).getTemplet())) {//专题
                    loading7 = true;
                    loadSpecial.add(2);
                } else if ("29".equalsIgnoreCase(subList.get(i).getTemplet())) {//专题
                    loading11 = true;
                    loadSpecial.add(3);
                } else if ("26".equalsIgnoreCase(subList.get(i).getTemplet())) {//新引
                    loading9 = true;
                    Map<String, String> params9 = new HashMap<>();
                    params9.put("recommend_id", "8");
                    params9.put("uuid", ApkHelper.getPhoneUuid());
                    params9.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params9.put("terminal", "android");
                    params9.put("signature", MD5.createSign(params9));
                    presenter.getNewData(params9, dataService);
                } else if ("28".equalsIgnoreCase(subList.get(i).getTemplet())) {//mv
                    loading10 = true;
                    Map<String, String> params10 = new HashMap<>();
                    params10.put("recommend_id", "9");
                    params10.put("uuid", ApkHelper.getPhoneUuid());
                    params10.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params10.put("terminal", "android");
                    params10.put("signature", MD5.createSign(params10));
                    presenter.getMvData(params10, dataService);
                }
            }

            // One request fetches up to 50 topics for every special section at once, sent only
            // when at least one special template was seen.
            if (loading6 || loading7 || loading11) {
                Map<String, String> params6 = new HashMap<>();
                params6.put("page", "1");
                params6.put("limit", "50");
                params6.put("type", "1");
                params6.put("uuid", ApkHelper.getPhoneUuid());
                params6.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                params6.put("terminal", "android");
                params6.put("signature", MD5.createSign(params6));
                presenter.getSpecialData1(params6, dataService);
            }

            // The first short-video page is always requested; pageIndex is reset so
            // toShortVideoView treats the reply as page 1 and clears the old list.
            loading8 = true;
            pageIndex = 1;
            Map<String, String> params7 = new HashMap<>();
            // Filters by this fragment's category, ordered by heat descending, six items per page.
            params7.put("category_id", "" + id);
            params7.put("orderby", "heat");
            params7.put("ordertype", "desc");
            params7.put("limit", "6");
            params7.put("page", "" + pageIndex);
            params7.put("uuid", ApkHelper.getPhoneUuid());
            params7.put("timestamp", "" + System.currentTimeMillis() / 1000);
            params7.put("terminal", "android");
            params7.put("signature", MD5.createSign(params7));
            presenter.getShortVideoData(params7, dataService);
        } else {
            // Null-checked because the bound view may not exist when this runs.
            if (loadState != null) {
                loadState.showLoadFail();
            }
        }
    }

    /**
     * Requests the next short-video page with the same filters as initData's first-page request.
     * No loading flag is raised, and toShortVideoView appends the reply and notifies adapter_video
     * without a full rebuild.
     */
    private void loadMore() {
        // Incremented before the request is built, so the page number stays advanced even if the
        // request fails.
        pageIndex++;
        Map<String, String> params = new HashMap<>();
        params.put("category_id", "" + id);
        params.put("orderby", "heat");
        params.put("ordertype", "desc");
        params.put("limit", "6");
        params.put("page", "" + pageIndex);
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        params.put("terminal", "android");
        params.put("signature", MD5.createSign(params));
        presenter.getShortVideoData(params, dataService);
    }

    /**
     * Message 2 starts loading, message 3 means every raised flag has been lowered; message 1 does
     * nothing.
     */
    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 1:
                break;
            case 2:
                initData();
                break;
            // Stops the refresh spinner, shows the content state and rebuilds every section from
            // the stored lists.
            case 3:
                if (refresh_layout != null) {
                    refresh_layout.setRefreshing(false);
                }
                // initAdapter runs only while loadState is bound; when it is null the data stays
                // stored but nothing is rebuilt.
                if (loadState != null) {
                    loadState.showAllState();
                    initAdapter();
                }
                break;
        }
    }

    /**
     * Throws away the previous adapter chain and builds a new one from the stored data after each
     * complete load or refresh. Sections are appended in a fixed order, so reordering these calls
     * reorders the screen.
     */
    private void initAdapter() {
        // Each rebuilt section starts on its first page; a page index kept from before could
        // select entries beyond a shorter new list.
        recommendType = 0;
        hjType = 0;
        hyType = 0;
        hzType = 0;
        newType = 0;
        mvType = 0;
        // A fresh pool on every rebuild; view type 0 may hold up to 30 recycled views.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recycler_view_library.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 30);

        // A new layout manager each time, because the DelegateAdapter below is constructed around
        // this instance.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activityContext);
        recycler_view_library.setLayoutManager(layoutManager);

        adapters = new DelegateAdapter(layoutManager, false);

        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        // Refresh goes through the category list rather than straight to initData, so the section
        // layout itself can change.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCategoryList();
            }
        });
        // Registers the listener that requests further short-video pages when the footer scrolls
        // into view.
        recycler_view_library.addOnScrollListener(onScrollListener);

        // Banner and activity strip always come first, whether or not their data arrived; they
        // bind from listData1 and ad_flexible.
        addBanner();
        addActivity();

        // Reset so the first special template met in subList takes topic index 0.
        specialNum = 0;
        // Walks subList in the same order as initData, so each section is built from the data its
        // request loaded.
        for (int i = 0; i < subList.size(); i++) {
            //推荐
            if ("8".equalsIgnoreCase(subList.get(i).getTemplet())) {
                addRecommendData(subList.get(i).getName());
            } else if ("9".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩剧
                addHjDataView(subList.get(i).getName());
            } else if ("10".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩影
                addHyDataView(subList.get(i).getName());
            } else if ("11".equalsIgnoreCase(subList.get(i).getTemplet())) {//韩综
                addHzDataView(subList.get(i).getName());
            } else if ("12".equalsIgnoreCase(subList.get(i).getTemplet()) || "13".equalsIgnoreCase(subList.get(i).getTemplet()) || "29".equalsIgnoreCase(subList.get(i).getTemplet())) {//专题
                // Guards against reading past loadSpecial. Example: templates 8, 13, 12 give
                // loadSpecial [2, 1], so template 13 shows topic 0 in style two and template 12
                // shows topic 1 in style one.
                if (loadSpecial.size() > specialNum) {
                    if (loadSpecial.get(specialNum) == 1) {
                        // Style one: no top image, no extra statistics on the more-click,
                        // horizontal film row (type 1).
                        addSpecialDataView(specialNum, false, "专题一", false, false, "home_tj_zt", 1);
                    } else if (loadSpecial.get(specialNum) == 2) {
                        // Style two: top image flag and topic picture on, extra statistics on the
                        // more-click, horizontal film row.
                        addSpecialDataView(specialNum, true, "专题二", true, true, "home_tj_zt", 1);
                    } else {
                        // Any other recorded value, which initData only writes as 3 for templet
                        // 29, uses the MV row (type 0) with the home_tj_zt_mv header event.
                        addSpecialDataView(specialNum, true, "专题三", true, false, "home_tj_zt_mv", 0);
                    }
                    // Advanced only when a section was attempted, so topic indices stay aligned
                    // with the special templates in subList.
                    specialNum += 1;
                }
            } else if ("26".equalsIgnoreCase(subList.get(i).getTemplet())) {//新引
                addNewData(subList.get(i).getName());
            } else if ("28".equalsIgnoreCase(subList.get(i).getTemplet())) {//mv
                addMvData(subList.get(i).getName());
            }
        }

        // The short-video grid always follows the template sections, directly above the footer.
        addVideoData();

        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        // One footer item sized by these LayoutParams: full width and 100 pixels high.
        adapter_footer = new SubAdapter(activityContext, layoutHelper, 1, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.v_item_footer, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textview = (TextView) holder.itemView.findViewById(R.id.textview);
                ProgressBar progressbar = (ProgressBar) holder.itemView.findViewById(R.id.progressbar);
                // Bound text follows hasmore at bind time: the loading text with spinner while
                // more pages may exist, otherwise the finished text without it.
                if (hasmore) {
                    textview.setText("加载中");
                    progressbar.setVisibility(View.VISIBLE);
                } else {
                    textview.setText("完成");
                    progressbar.setVisibility(View.GONE);
                }
            }
        };
        // The DelegateAdapter is set on the RecyclerView only after every sub-adapter has been
        // added.
        adapters.addAdapter(adapter_footer);
        recycler_view_library.setAdapter(adapters);
    }

    /**
     * Requests the next short-video page once the last item of the whole chain, the footer,
     * becomes visible.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // While hasmore is false no paging happens, which also covers the time a page request
            // is in flight.
            if (hasmore) {
                VirtualLayoutManager layoutManager = (VirtualLayoutManager) rv.getLayoutManager();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                // Last position of the whole chain. Example: 40 items in total gives 39, so the
                // next page is requested once position 39, the footer, is visible.
                int offset = rv.getAdapter().getItemCount() - 1;
                // lastPos > 0 keeps a chain showing only its first position from triggering
                // paging.
                if (lastPos > 0 && lastPos >= offset) {
                    if (hasmore) {
                        // Lowered before loadMore so later scroll events wait for toShortVideoView
                        // to decide whether another page exists.
                        hasmore = false;
                        loadMore();
                    } else {
                        adapter_footer.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Interface hooks with no work here; loading state is driven by loadState and the refresh
     * spinner instead.
     */
    @Override
    public void loadData(boolean isLoadMore) {
    }

    @Override
    public void showProgress(boolean pullToRefresh) {
    }

    /**
     * Shows the failure view, stops the spinner and toasts the message. It lowers no loading flag,
     * so a later retry is what leads to a rebuild.
     */
    @Override
    public void showErrorMsg(String msg) {
        loadState.showLoadFail();
        refresh_layout.setRefreshing(false);
        ToastUtil.show(msg);
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Same order as every section callback: lower the flag first, keep the old list on a null
     * body, then let requestInit decide whether every request has replied.
     */
    @Override
    public void toSlideDataView(AdvertBean advertBean) {
        getRequestBack(1);
        // On a null body the banner keeps its previous entries and server prefix.
        if (advertBean != null) {
            listData1.clear();
            listData1.addAll(advertBean.getList());
            dataUrlServer_banner = advertBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Fills the template-8 section and lowers flag 2.
     */
    @Override
    public void toRecommendView(HomeAllBean homeAllBean) {
        getRequestBack(2);
        if (homeAllBean != null) {
            listData2.clear();
            listData2.addAll(homeAllBean.getList());
            dataUrlServer_recommend = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Fills the template-26 section and lowers flag 9.
     */
    @Override
    public void toNewView(HomeAllBean homeAllBean) {
        getRequestBack(9);
        if (homeAllBean != null) {
            listNew.clear();
            listNew.addAll(homeAllBean.getList());
            dataUrlServer_new = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Fills the template-9 section and lowers flag 3.
     */
    @Override
    public void toHjDataView(HomeAllBean homeAllBean) {
        getRequestBack(3);
        if (homeAllBean != null) {
            listData3.clear();
            listData3.addAll(homeAllBean.getList());
            dataUrlServer_hanju = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Fills the template-28 grid and lowers flag 10.
     */
    @Override
    public void toMvDataView(HomeAllBean homeAllBean) {
        getRequestBack(10);
        if (homeAllBean != null) {
            listData10.clear();
            listData10.addAll(homeAllBean.getList());
            dataUrlServer_mv = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Lowers flag 12; the third activity entry is decided later when the strip binds.
     */
    @Override
    public void toAdFlexibleDataView(Adflexible adflexible) {
        getRequestBack(12);
        // A null reply keeps the previous ad_flexible, so an earlier ad can still be shown after a
        // failed reload.
        if (adflexible != null) {
            ad_flexible = adflexible.getAd_flexible();
        }
        requestInit();
    }

    /**
     * Fills the template-10 section and lowers flag 4.
     */
    @Override
    public void toHyDataView(HomeAllBean homeAllBean) {
        getRequestBack(4);
        if (homeAllBean != null) {
            listData4.clear();
            listData4.addAll(homeAllBean.getList());
            dataUrlServer_hanying = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Fills the template-11 section and lowers flag 5.
     */
    @Override
    public void toHzDataView(HomeAllBean homeAllBean) {
        getRequestBack(5);
        if (homeAllBean != null) {
            listData5.clear();
            listData5.addAll(homeAllBean.getList());
            dataUrlServer_hanzhong = homeAllBean.getUriserver();
        }
        requestInit();
    }

    /**
     * Every response clears the three special flags and calls requestInit. Only a non-null body
     * with a non-null list replaces homeSpecialBean.
     */
    @Override
    public void toSpecialView1(HomeSpecialBean homeSpecialBean) {
        // When none of the three special flags is raised, the reply lowers nothing, keeps
        // homeSpecialBean and only calls requestInit.
        if (loading6 || loading7 || loading11) {
            getRequestBack(6);
            getRequestBack(7);
            getRequestBack(11);
            if (homeSpecialBean != null && homeSpecialBean.getList() != null) {
                this.homeSpecialBean = homeSpecialBean;
            }
        }
        requestInit();
    }

    /**
     * Reply to pull-to-refresh. Finds the category whose id matches this fragment's id and copies
     * its sub list into subList before reloading; a null reply does nothing.
     */
    @Override
    public void toCategoryListView(ArrayList<CategoryBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // The fragment's int id is compared as a string, ignoring case; the first match
                // wins.
                if (String.valueOf(id).equalsIgnoreCase(data.get(i).getId())) {
                    subList.clear();
                    subList.addAll(data.get(i).getSub());
                    break;
                }
            }
            // Runs even when no category matched, reloading with the unchanged subList.
            initData();
        }
    }

    /**
     * Handles both the first short-video page and appended pages, told apart by pageIndex.
     */
    @Override
    public void toShortVideoView(ShortVideoBean shortVideoBean) {
        getRequestBack(8);
        if (shortVideoBean != null) {
            // Only a first page clears the list, so pages from loadMore are added after the
            // existing items.
            if (pageIndex == 1) {
                listData8.clear();
            }
            // last_page must parse as an integer, or Integer.valueOf throws. Example: last_page
            // "3" keeps hasmore true at pages 1 and 2 and sets it false at page 3.
            if (Integer.valueOf(shortVideoBean.getLast_page()) > pageIndex) {
                hasmore = true;
            } else {
                hasmore = false;
            }
            listData8.addAll(shortVideoBean.getList());
            dataUrlServer_video = shortVideoBean.getUriserver();
            // A first page takes part in the full-load wave through requestInit; later pages only
            // refresh the video grid.
            if (pageIndex == 1) {
                requestInit();
            } else {
                adapter_video.notifyDataSetChanged();
            }
        } else if (pageIndex == 1) {
            requestInit();
        }
    }

    /**
     * Lowers the flag named by index with the same numbering as the loadingN fields; other values
     * are ignored.
     */
    private void getRequestBack(int index) {
        switch (index) {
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
        }
    }

    /**
     * Any callback that calls this while every flag is already false sends message 3 again and
     * triggers another full rebuild.
     */
    private void requestInit() {
        if (!loading1 && !loading2 && !loading3 && !loading4 && !loading5 && !loading6 && !loading7 && !loading8 && !loading9 && !loading10 && !loading11 && !loading12) {
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * Banner row of one item; each bind resets the banner pages from listData1.
     */
    private void addBanner() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        SubAdapter adapter = new SubAdapter(activityContext, layoutHelper, 1) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.v_item_banner, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ConvenientBanner convenientBanner = (ConvenientBanner) holder.itemView.findViewById(R.id.convenientBanner);
                // Each page holder gets the banner server prefix, so images resolve against the
                // latest dataUrlServer_banner.
                convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(dataUrlServer_banner, 1);
                    }
                }, listData1).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                // Auto-turning every 5000 ms starts only with two or more pages; a single banner
                // stays still.
                if (convenientBanner != null && listData1.size() > 1) {
                    convenientBanner.startTurning(5000);
                }
            }
        };

        adapters.addAdapter(adapter);
    }

    /**
     * Activity strip of one item with two fixed entries and an optional third one driven by
     * ad_flexible.
     */
    private void addActivity() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        SubAdapter adapter = new SubAdapter(activityContext, layoutHelper, 1) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.v_item_activity, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout linear_activity_money = (LinearLayout) holder.itemView.findViewById(R.id.linear_activity_money);
                LinearLayout linear_activity_all = (LinearLayout) holder.itemView.findViewById(R.id.linear_activity_all);
                LinearLayout linear_activity_other = (LinearLayout) holder.itemView.findViewById(R.id.linear_activity_other);
                // The first entry logs tv_mine_promoto and opens HomeIntegralActivity.
                linear_activity_money.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(activityContext, "tv_mine_promoto");
                        Intent intent = new Intent();
                        intent.setClass(activityContext, HomeIntegralActivity.class);
                        startActivity(intent);
                    }
                });
                // The second entry logs activity_home and opens ActivityCentreActivity.
                linear_activity_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(activityContext, "activity_home");
                        Intent intent = new Intent();
                        intent.setClass(activityContext, ActivityCentreActivity.class);
                        startActivity(intent);
                    }
                });

                // The third entry appears only when ad_flexible exists and its switch is 1; any
                // other value hides it.
                if (ad_flexible != null && ad_flexible.getIs_switch() == 1) {
                    TextView text_name_other = (TextView) holder.itemView.findViewById(R.id.text_name_other);
                    ImageView image_activity_other = (ImageView) holder.itemView.findViewById(R.id.image_activity_other);
                    linear_activity_other.setVisibility(View.VISIBLE);
                    text_name_other.setText(ad_flexible.getName());
                    // Loads the ad picture directly from ad_flexible.getPic(), without a server
                    // prefix.
                    Glide.with(activityContext).load(ad_flexible.getPic()).placeholder(R.drawable.ic_logo).into(image_activity_other);
                    linear_activity_other.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // The web screen receives the ad URL as webUrl and its name as title.
                            intent.putExtra("webUrl", ad_flexible.getUrl());
                            intent.putExtra("title", ad_flexible.getName());
                            intent.setClass(activityContext, WebDetailsActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    linear_activity_other.setVisibility(View.GONE);
                }
            }
        };
        adapters.addAdapter(adapter);
    }

    //新鲜出炉
    private void addNewData(String title) {
        // No arrow and no title click listener for this section.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);

        // Three columns with 7 dp margins on the left and right.
        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // getItemCount is overridden below, so the visible count follows newType rather than only
        // this initial value.
        adapter_to_new = new SubAdapter(activityContext, layoutHelper, listNew.size() > 6 ? 6 : (listNew.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView text_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                // Page offset: newType 1 skips the first six entries, any other non-zero value the
                // first twelve.
                VideoListBean bean;
                if (newType == 0) {
                    bean = listNew.get(position);
                } else if (newType == 1) {
                    bean = listNew.get(position + 6);
                } else {
                    bean = listNew.get(position + 12);
                }
                // Badges depend on which stored category id the item's category_id matches;
                // category_id must be non-null here.
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    text_num.setVisibility(View.GONE);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        text_type.setText("新影");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    // When latest equals total the complete badge is shown, otherwise the update
                    // badge with the episode suffix.
                    if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                        text_num.setText(prefixComplete + bean.getLatest_item() + suffixComplete);
                    } else {
                        text_num.setText(textUpdateTo + bean.getLatest_item() + suffixEpisode);
                    }
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        text_type.setText("新剧");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    // Items of the game category get the update badge with the issue suffix
                    // instead of the episode suffix.
                    text_num.setVisibility(View.VISIBLE);
                    text_num.setText(textUpdateTo + bean.getLatest_item() + suffixIssue);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        text_type.setText("新综");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else {
                    // Items in none of the three categories show no number.
                    text_num.setVisibility(View.GONE);
                }

                // A score of exactly "0.0" shows textNoScore; any other score text is shown as is.
                if ("0.0".equalsIgnoreCase(bean.getScore())) {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(textNoScore);
                } else {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(bean.getScore());
                }
                // Checked after the score branch, so items of the game category never show a
                // score.
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_pf.setVisibility(View.GONE);
                }

                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_new, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                text_title.setText(bean.getName());
            }

            // Shows at most six per page. Example with 14 entries: page 0 shows 6, page 1 shows 6
            // and page 2 shows the last 2.
            @Override
            public int getItemCount() {
                if (newType == 0) {
                    return listNew.size() < 6 ? listNew.size() : 6;
                } else if (newType == 1) {
                    return listNew.size() < 12 ? listNew.size() - 6 : 6;
                } else {
                    return listNew.size() < 18 ? listNew.size() - 12 : 6;
                }
            }
        };
        adapters.addAdapter(adapter_to_new);
        // Passes section code 1, a 1-based position across pages and the item id. Example: newType
        // 1, position 2 gives rank 9 and listNew entry 8.
        adapter_to_new.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (newType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 1, position + 1, listNew.get(position).getId());
                } else if (newType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 1, position + 6 + 1, listNew.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 1, position + 12 + 1, listNew.get(position + 12).getId());
                }
                MobclickAgent.onEvent(activityContext, "home3_tj_new_update");
            }
        });
        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        // Advances only when the next page has entries, and page 2 always wraps to 0. Example with
        // 14 entries: 0, 1, 2, 0; only the first 18 entries are ever reachable.
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                if (newType == 0) {
                    if (listNew.size() > 6) {
                        newType = 1;
                        adapter_to_new.notifyDataSetChanged();
                    }
                } else if (newType == 1) {
                    if (listNew.size() > 12) {
                        newType = 2;
                        adapter_to_new.notifyDataSetChanged();
                    }
                } else {
                    newType = 0;
                    adapter_to_new.notifyDataSetChanged();
                }
                // Logged on every click, including clicks that do not change the page.
                MobclickAgent.onEvent(activityContext, "home3_tj_new_change");
            }
        });
        adapters.addAdapter(adapter2);
    }

    //新Mv
    private void addMvData(String title) {
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        // The arrow opens the film library with type 3 and template "28".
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

        // Two columns with 7 dp side margins.
        layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        adapter_to_mv = new SubAdapter(activityContext, layoutHelper, listData10.size() > 4 ? 4 : (listData10.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_mv_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_des = (TextView) holder.itemView.findViewById(R.id.text_des);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);

                VideoListBean bean;
                // Pages step by four: mvType 1 skips 4 entries, 2 skips 8 and 3 skips 12.
                if (mvType == 0) {
                    bean = listData10.get(position);
                } else if (mvType == 1) {
                    bean = listData10.get(position + 4);
                } else if (mvType == 2) {
                    bean = listData10.get(position + 8);
                } else {
                    bean = listData10.get(position + 12);
                }

                text_title.setText(bean.getName());
                text_des.setText(bean.getTitle());

                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_mv, bean.getPic())).placeholder(R.drawable.ic_img_demo_mb).into(image_pic);
                holder.itemView.setTag(position);
            }

            @Override
            public int getItemCount() {
                // Example with 14 entries: pages 0 to 3 show 4, 4, 4 and 2 items; no more than 16
                // entries are ever reachable.
                if (mvType == 0) {
                    return listData10.size() < 4 ? listData10.size() : 4;
                } else if (mvType == 1) {
                    return listData10.size() < 8 ? listData10.size() - 4 : 4;
                } else if (mvType == 2) {
                    return listData10.size() < 12 ? listData10.size() - 8 : 4;
                } else {
                    return listData10.size() < 16 ? listData10.size() - 12 : 4;
                }
            }
        };
        adapters.addAdapter(adapter_to_mv);
        // Opens FilmDetailsActivity with only the selected item's id and logs no event.
        adapter_to_mv.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                if (mvType == 0) {
                    intent.putExtra("id", listData10.get(position).getId());
                } else if (mvType == 1) {
                    intent.putExtra("id", listData10.get(position + 4).getId());
                } else if (mvType == 2) {
                    intent.putExtra("id", listData10.get(position + 8).getId());
                } else {
                    intent.putExtra("id", listData10.get(position + 12).getId());
                }
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });
        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                // With 14 entries each click moves 0, 1, 2, 3 and back to 0, because each step
                // checks there are entries beyond the current four.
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
        adapters.addAdapter(adapter2);
    }

    //推荐
    private void addRecommendData(String title) {
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);

        // Three columns with 7 dp side margins, like the other six-item grids.
        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // The visible count is recomputed from recommendType by the getItemCount override below.
        adapter_to_recommend = new SubAdapter(activityContext, layoutHelper, listData2.size() > 6 ? 6 : (listData2.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView text_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean bean;
                // Same page offsets as the other six-item grids: 0, 6 or 12.
                if (recommendType == 0) {
                    bean = listData2.get(position);
                } else if (recommendType == 1) {
                    bean = listData2.get(position + 6);
                } else {
                    bean = listData2.get(position + 12);
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    text_num.setVisibility(View.GONE);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        text_type.setText("新影");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                        text_num.setText(prefixComplete + bean.getLatest_item() + suffixComplete);
                    } else {
                        text_num.setText(textUpdateTo + bean.getLatest_item() + suffixEpisode);
                    }
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        text_type.setText("新剧");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    text_num.setText(textUpdateTo + bean.getLatest_item() + suffixIssue);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        text_type.setText("新综");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else {
                    text_num.setVisibility(View.GONE);
                }

                // Same score rule: "0.0" shows textNoScore, other scores are shown, and the game
                // category hides the score afterwards.
                if ("0.0".equalsIgnoreCase(bean.getScore())) {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(textNoScore);
                } else {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(bean.getScore());
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_pf.setVisibility(View.GONE);
                }
                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_recommend, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                text_title.setText(bean.getName());
            }

            @Override
            public int getItemCount() {
                // Example with 9 entries: page 0 shows 6 and page 1 shows 3.
                if (recommendType == 0) {
                    return listData2.size() < 6 ? listData2.size() : 6;
                } else if (recommendType == 1) {
                    return listData2.size() < 12 ? listData2.size() - 6 : 6;
                } else {
                    return listData2.size() < 18 ? listData2.size() - 12 : 6;
                }
            }
        };
        adapters.addAdapter(adapter_to_recommend);
        // Unlike the other grids, opens FilmDetailsActivity with only the item id and logs the
        // event before starting it.
        adapter_to_recommend.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(activityContext, "home3_tj_tuijian");
                Intent intent = new Intent();
                if (recommendType == 0) {
                    intent.putExtra("id", listData2.get(position).getId());
                } else if (recommendType == 1) {
                    intent.putExtra("id", listData2.get(position + 6).getId());
                } else {
                    intent.putExtra("id", listData2.get(position + 12).getId());
                }
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });
        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        // The change event is logged before the page check, on every click.
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                MobclickAgent.onEvent(activityContext, "home3_tj_tuijian_change");
                if (recommendType == 0) {
                    if (listData2.size() > 6) {
                        recommendType = 1;
                        adapter_to_recommend.notifyDataSetChanged();
                    }
                } else if (recommendType == 1) {
                    if (listData2.size() > 12) {
                        recommendType = 2;
                        adapter_to_recommend.notifyDataSetChanged();
                    }
                } else {
                    recommendType = 0;
                    adapter_to_recommend.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter2);
    }

    //韩剧
    private void addHjDataView(String title) {
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);
        // The arrow opens the film library with type 3 and template "1".
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", "1");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hj");
            }
        });

        // Three columns with 7 dp side margins.
        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // The visible count follows hjType through the getItemCount override.
        adapter_hanju = new SubAdapter(activityContext, layoutHelper, listData3.size() > 6 ? 6 : (listData3.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView text_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean bean;
                // Page offsets 0, 6 or 12, chosen by hjType.
                if (hjType == 0) {
                    bean = listData3.get(position);
                } else if (hjType == 1) {
                    bean = listData3.get(position + 6);
                } else {
                    bean = listData3.get(position + 12);
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    text_num.setVisibility(View.GONE);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        text_type.setText("新影");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    // Latest and total are compared as text ignoring case; a null latest value
                    // would throw here.
                    if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                        text_num.setText(prefixComplete + bean.getLatest_item() + suffixComplete);
                    } else {
                        text_num.setText(textUpdateTo + bean.getLatest_item() + suffixEpisode);
                    }
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        text_type.setText("新剧");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    text_num.setText(textUpdateTo + bean.getLatest_item() + suffixIssue);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        text_type.setText("新综");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else {
                    text_num.setVisibility(View.GONE);
                }

                if ("0.0".equalsIgnoreCase(bean.getScore())) {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(textNoScore);
                } else {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(bean.getScore());
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_pf.setVisibility(View.GONE);
                }
                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_hanju, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                text_title.setText(bean.getName());
            }

            @Override
            public int getItemCount() {
                // Example with 12 entries: page 0 shows 6 and page 1 shows 6.
                if (hjType == 0) {
                    return listData3.size() < 6 ? listData3.size() : 6;
                } else if (hjType == 1) {
                    return listData3.size() < 12 ? listData3.size() - 6 : 6;
                } else {
                    return listData3.size() < 18 ? listData3.size() - 12 : 6;
                }
            }
        };
        adapters.addAdapter(adapter_hanju);
        // Passes section code 2 with the 1-based position across pages; example: hjType 2,
        // position 0 gives rank 13.
        adapter_hanju.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanju");
                if (hjType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 2, position + 1, listData3.get(position).getId());
                } else if (hjType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 2, position + 6 + 1, listData3.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 2, position + 12 + 1, listData3.get(position + 12).getId());
                }
            }
        });

        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        // Moves to the next page only when entries exist beyond the current six; page 2 wraps to
        // 0.
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanju_change");
                if (hjType == 0) {
                    if (listData3.size() > 6) {
                        hjType = 1;
                        adapter_hanju.notifyDataSetChanged();
                    }
                } else if (hjType == 1) {
                    if (listData3.size() > 12) {
                        hjType = 2;
                        adapter_hanju.notifyDataSetChanged();
                    }
                } else {
                    hjType = 0;
                    adapter_hanju.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter2);
    }

    //韩影
    private void addHyDataView(String title) {
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);
        // The arrow opens the film library with type 3 and template "3".
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", "3");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hy");
            }
        });

        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // The visible count follows hyType through the getItemCount override.
        adapter_hanying = new SubAdapter(activityContext, layoutHelper, listData4.size() > 6 ? 6 : (listData4.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView text_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean bean;
                // Page offsets 0, 6 or 12, chosen by hyType.
                if (hyType == 0) {
                    bean = listData4.get(position);
                } else if (hyType == 1) {
                    bean = listData4.get(position + 6);
                } else {
                    bean = listData4.get(position + 12);
                }

                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    text_num.setVisibility(View.GONE);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        text_type.setText("新影");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    // Complete badge when latest equals total, update badge otherwise.
                    if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                        text_num.setText(prefixComplete + bean.getLatest_item() + suffixComplete);
                    } else {
                        text_num.setText(textUpdateTo + bean.getLatest_item() + suffixEpisode);
                    }
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        text_type.setText("新剧");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    text_num.setText(textUpdateTo + bean.getLatest_item() + suffixIssue);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        text_type.setText("新综");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else {
                    text_num.setVisibility(View.GONE);
                }

                if ("0.0".equalsIgnoreCase(bean.getScore())) {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(textNoScore);
                } else {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(bean.getScore());
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_pf.setVisibility(View.GONE);
                }
                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_hanying, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                text_title.setText(bean.getName());
            }

            @Override
            public int getItemCount() {
                // Example with 7 entries: page 0 shows 6 and page 1 shows 1.
                if (hyType == 0) {
                    return listData4.size() < 6 ? listData4.size() : 6;
                } else if (hyType == 1) {
                    return listData4.size() < 12 ? listData4.size() - 6 : 6;
                } else {
                    return listData4.size() < 18 ? listData4.size() - 12 : 6;
                }
            }
        };
        adapters.addAdapter(adapter_hanying);
        // Passes section code 3 with the 1-based position across pages; example: hyType 0,
        // position 5 gives rank 6.
        adapter_hanying.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanying");
                if (hyType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 3, position + 1, listData4.get(position).getId());
                } else if (hyType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 3, position + 6 + 1, listData4.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 3, position + 12 + 1, listData4.get(position + 12).getId());
                }
            }
        });
        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        // Page moves only when more entries exist beyond the current six; page 2 wraps to 0.
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanying_change");
                if (hyType == 0) {
                    if (listData4.size() > 6) {
                        hyType = 1;
                        adapter_hanying.notifyDataSetChanged();
                    }
                } else if (hyType == 1) {
                    if (listData4.size() > 12) {
                        hyType = 2;
                        adapter_hanying.notifyDataSetChanged();
                    }
                } else {
                    hyType = 0;
                    adapter_hanying.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter2);
    }

    //韩综
    private void addHzDataView(String title) {
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected boolean isShowArrow() {
                return true;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);
        // The arrow opens the film library with type 3 and template "2".
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.putExtra("template", "2");
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(activityContext, "home_tj_hz");
            }
        });

        layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // The visible count follows hzType through the getItemCount override.
        adapter_hanzhong = new SubAdapter(activityContext, layoutHelper, listData5.size() > 6 ? 6 : (listData5.size())) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_num = (TextView) holder.itemView.findViewById(R.id.text_num);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_pf = (TextView) holder.itemView.findViewById(R.id.text_pf);
                TextView text_type = (TextView) holder.itemView.findViewById(R.id.text_type);

                VideoListBean bean;
                // Page offsets 0, 6 or 12, chosen by hzType.
                if (hzType == 0) {
                    bean = listData5.get(position);
                } else if (hzType == 1) {
                    bean = listData5.get(position + 6);
                } else {
                    bean = listData5.get(position + 12);
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    text_num.setVisibility(View.GONE);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        text_type.setText("新影");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                        text_num.setText(prefixComplete + bean.getLatest_item() + suffixComplete);
                    } else {
                        text_num.setText(textUpdateTo + bean.getLatest_item() + suffixEpisode);
                    }
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        text_type.setText("新剧");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_num.setVisibility(View.VISIBLE);
                    // Game-category items show the update badge with the issue suffix.
                    text_num.setText(textUpdateTo + bean.getLatest_item() + suffixIssue);
                    if (bean.getUpdate_status() == 0) {
                        text_type.setVisibility(View.GONE);
                        text_type.setText("");
                    } else if (bean.getUpdate_status() == 1) {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        text_type.setText("新综");
                    } else {
                        text_type.setVisibility(View.VISIBLE);
                        text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        text_type.setText("更新");
                    }
                } else {
                    text_num.setVisibility(View.GONE);
                }

                if ("0.0".equalsIgnoreCase(bean.getScore())) {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(textNoScore);
                } else {
                    text_pf.setVisibility(View.VISIBLE);
                    text_pf.setText(bean.getScore());
                }
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    text_pf.setVisibility(View.GONE);
                }
                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_hanzhong, bean.getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                text_title.setText(bean.getName());
            }

            @Override
            public int getItemCount() {
                // Example with 18 entries: every page shows 6.
                if (hzType == 0) {
                    return listData5.size() < 6 ? listData5.size() : 6;
                } else if (hzType == 1) {
                    return listData5.size() < 12 ? listData5.size() - 6 : 6;
                } else {
                    return listData5.size() < 18 ? listData5.size() - 12 : 6;
                }
            }
        };
        adapters.addAdapter(adapter_hanzhong);
        // Passes section code 4 with the 1-based position across pages; example: hzType 1,
        // position 3 gives rank 10.
        adapter_hanzhong.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanzong");
                if (hzType == 0) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 4, position + 1, listData5.get(position).getId());
                } else if (hzType == 1) {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 4, position + 6 + 1, listData5.get(position + 6).getId());
                } else {
                    FilmDetailsActivity.toPlayDetailsFilmActivity(activityContext, 4, position + 12 + 1, listData5.get(position + 12).getId());
                }
            }
        });
        ChangeItAdapter adapter2 = new ChangeItAdapter(activityContext, getTitleHelper()) {
            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected String getText() {
                return "\u6362\u4e00\u6362";
            }
        };
        // With 18 entries each click moves 0, 1, 2 and back to 0.
        adapter2.setClickListener(new ChangeItAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                MobclickAgent.onEvent(activityContext, "home3_tj_hanzong_change");
                if (hzType == 0) {
                    if (listData5.size() > 6) {
                        hzType = 1;
                        adapter_hanzhong.notifyDataSetChanged();
                    }
                } else if (hzType == 1) {
                    if (listData5.size() > 12) {
                        hzType = 2;
                        adapter_hanzhong.notifyDataSetChanged();
                    }
                } else {
                    hzType = 0;
                    adapter_hanzhong.notifyDataSetChanged();
                }
            }
        });
        adapters.addAdapter(adapter2);
    }

    //专题
    private void addSpecialDataView(final int num, final boolean isShowTopImageRes, final String title, final boolean isShowTopImageUrl, final boolean isNeedStatistics, final String statisticsOne, final int type) {
        // Adds nothing when no topics are stored or num is beyond the list, so that special
        // section simply disappears.
        if (homeSpecialBean != null && homeSpecialBean.getList() != null && homeSpecialBean.getList().size() > num) {
            // A null topic entry also adds nothing, and the header is skipped as well.
            if (homeSpecialBean.getList().get(num) == null) {
                return;
            }
            TitleSpecialAdapter adapter = new TitleSpecialAdapter(activityContext, getTitleHelper()) {
                @Override
                protected boolean isShowTopImage() {
                    return isShowTopImageRes;
                }

                @Override
                protected String topImage() {
                    // Returns the topic picture only when the image URL flag is set; otherwise an
                    // empty string.
                    return isShowTopImageUrl ? homeSpecialBean == null ? "" : UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()) : "";
                }

                @Override
                protected String getText() {
                    // An empty topic name falls back to the title passed in.
                    return "".equalsIgnoreCase(homeSpecialBean.getList().get(num).getName()) ? title : homeSpecialBean.getList().get(num).getName();
                }
            };
            adapters.addAdapter(adapter);
            // The header click opens the topic details with its id, full picture URL, name and
            // description.
            adapter.setClickListener(new TitleSpecialAdapter.itemClickListener() {
                @Override
                public void itemClick(int index) {
                    if (homeSpecialBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                        intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                        intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                        intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                        intent.setClass(activityContext, SpecialDetailsActivity.class);
                        startActivity(intent);
                    }
                    // The event named by statisticsOne is logged on every header click.
                    MobclickAgent.onEvent(activityContext, statisticsOne);
                }
            });

            // Row helper with a 2 dp left margin.
            linearLayoutHelper = new LinearLayoutHelper();
            linearLayoutHelper.setMargin(UIutils.dip2px(2), 0, 0, 0);

            // Type 1 builds the film row, any other value the MV row; both receive the same topic
            // items and server prefix.
            if (type == 1) {
                VHorizontalAdapter2 adapterS = new VHorizontalAdapter2(activityContext
                        , homeSpecialBean.getList().get(num).getList()
                        , homeSpecialBean.getUriserver()
                        , linearLayoutHelper, new HotItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent();
                        // Item click opens FilmDetailsActivity with the id of item pos inside
                        // topic num.
                        intent.putExtra("id", homeSpecialBean.getList().get(num).getList().get(pos).getId());
                        intent.setClass(activityContext, FilmDetailsActivity.class);
                        startActivity(intent);
                        // The event name includes the topic index, so different special sections
                        // log different events.
                        MobclickAgent.onEvent(activityContext, "home_tj_zt_" + num);
                    }
                }, new HotItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // The second listener opens the same topic details as the header.
                        if (homeSpecialBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                            intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                            intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                            intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                            intent.setClass(activityContext, SpecialDetailsActivity.class);
                            startActivity(intent);
                        }
                        // The home_tj_zt event is logged here only for the style-two section.
                        if (isNeedStatistics) {
                            MobclickAgent.onEvent(activityContext, "home_tj_zt");
                        }
                    }
                }
                );
                adapters.addAdapter(adapterS);
            } else {
                // The MV row receives the same topic items and server prefix as the film row, with
                // MV-specific listeners.
                VHorizontalMvAdapter2 adapterS = new VHorizontalMvAdapter2(activityContext
                        , homeSpecialBean.getList().get(num).getList()
                        , homeSpecialBean.getUriserver()
                        , linearLayoutHelper, new HotItemMvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Intent intent = new Intent();
                        intent.putExtra("id", homeSpecialBean.getList().get(num).getList().get(pos).getId());
                        intent.setClass(activityContext, FilmDetailsActivity.class);
                        startActivity(intent);
                        // Item clicks in the MV row log two events, a fixed one and one with the
                        // topic index.
                        MobclickAgent.onEvent(activityContext, "home_tj_zt_mv_item");
                        MobclickAgent.onEvent(activityContext, "home_tj_zt_" + num);
                    }
                }, new HotItemMvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // Opens the topic details with the same extras as the header click.
                        if (homeSpecialBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", homeSpecialBean.getList().get(num).getId());
                            intent.putExtra("pic", UIutils.getServiceUrl(homeSpecialBean.getUriserver(), homeSpecialBean.getList().get(num).getPic()));
                            intent.putExtra("title", homeSpecialBean.getList().get(num).getName());
                            intent.putExtra("des", homeSpecialBean.getList().get(num).getDescription());
                            intent.setClass(activityContext, SpecialDetailsActivity.class);
                            startActivity(intent);
                        }
                        // Logged even when homeSpecialBean is null.
                        MobclickAgent.onEvent(activityContext, "home_tj_zt_mv");
                    }
                }
                );
                adapters.addAdapter(adapterS);
            }
        }
    }

    //视频
    private void addVideoData() {
        // The header title is a fixed string rather than a subList name.
        TitleAdapter adapter = new TitleAdapter(activityContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return "视频";
            }

            @Override
            protected boolean isShowArrow() {
                return false;
            }

            @Override
            protected int[] getDrawables() {
                return null;
            }
        };
        adapters.addAdapter(adapter);
        // The host activity must be a HomeActivity, because the click casts getActivity() to it
        // and selects item 3.
        adapter.setClickListener(new TitleAdapter.itemClickListener() {
            @Override
            public void itemClick() {
                ((HomeActivity) getActivity()).setSelectItem(3);
                MobclickAgent.onEvent(activityContext, "home_tj_sp");
            }
        });

        // Two columns with 7 dp side margins.
        layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(UIutils.dip2px(7), 0, UIutils.dip2px(7), 0);

        // Shows every loaded short video; the count is read again from listData8 after each
        // notifyDataSetChanged.
        adapter_video = new SubAdapter(activityContext, layoutHelper, listData8.size()) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(activityContext).inflate(R.layout.item_grid_special_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
                TextView text_des = (TextView) holder.itemView.findViewById(R.id.text_des);
                RoundedImageView image_pic = (RoundedImageView) holder.itemView.findViewById(R.id.image_pic);

                // The title line shows the nickname and the description line the video name.
                text_title.setText(listData8.get(position).getNickname());
                text_des.setText(listData8.get(position).getName());

                // Images resolve against the prefix of the latest page reply.
                Glide.with(activityContext).asDrawable().load(UIutils.getServiceUrl(dataUrlServer_video, listData8.get(position).getPic())).placeholder(R.drawable.ic_img_demo).into(image_pic);
                holder.itemView.setTag(position);
            }

            @Override
            public int getItemCount() {
                return listData8.size();
            }
        };
        adapters.addAdapter(adapter_video);
        // Passes the whole accumulated list through the Serializable overload, so its elements
        // must serialise, together with the clicked position.
        adapter_video.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("data", listData8);
                intent.putExtra("uri", dataUrlServer_video);
                intent.putExtra("position", position);
                // The current page and footerMore go along with the list to the short-video detail
                // screen.
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("footerMore", true);
                intent.setClass(activityContext, ShortVideoDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

}
