/*
 * Shows a filterable, paged grid of videos: four horizontal chip rows (category, sort order, tag,
 * year) set the query fields, and a three- or two-column grid shows the results. Loading runs as a
 * chain: initView builds the rows and calls initData1, toCategoryListView selects the category
 * matching the intent's template and calls initData2, and toTagsData rebuilds the tag row and
 * calls initData3, whose result reaches toListDataView. Every later chip tap, pull-to-refresh or
 * scroll to the end calls initData3 again; pageIndex sets the page, and typeQuery decides whether
 * that page replaces or extends listData. The header title is the four titleName parts joined, and
 * it is refreshed through message 1.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.FilmLibraryPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalLibraryAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.HorizontalLibraryOtherAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.OnItemClickListener;
import io.dcloud.jubatv.mvp.view.home.view.FilmLibraryView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.AppBarStateChangeListener;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The FilmLibraryView callbacks (toCategoryListView, toTagsData, toListDataView, showErrorMsg)
 * receive request results; mContext, mHandler and the title bar buttons come from ComBaseActivity.
 */
public class FilmLibraryActivity  extends ComBaseActivity implements FilmLibraryView {

    /**
     * Result grid; a load-more status of 0 lets onLoad fetch another page, and -1 stops it.
     */
    @BindView(R.id.recycler_view_data)
    LoadMoreRecyclerView recycler_view_data;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.collapsingtoolbarlayout)
    CollapsingToolbarLayout collapsingtoolbarlayout;

    /**
     * Visible only while the app bar is fully collapsed (see the offset listener in initView).
     */
    @BindView(R.id.linear_slide)
    LinearLayout linear_slide;
    /**
     * recycler_view_1 to recycler_view_4 show the category, sort, tag and year chip rows, backed
     * by listTopData1 to listTopData4 in that order.
     */
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recycler_view_3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recycler_view_4;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @BindView(R.id.text_center_title)
    TextView text_center_title;

    /**
     * Injected in initInject; initView binds it to this view before any initData call.
     */
    @Inject
    FilmLibraryPresenterImpl presenter;
    @Inject
    DataService dataService;

    /**
     * Rows shown in the grid, replaced when typeQuery is true and appended to when it is false;
     * the grid click handler indexes into it by adapter position.
     */
    private ArrayList<VideoListBean> listData = new ArrayList<>();
    /**
     * Backing lists of the four chip rows; the entry with select 1 is the highlighted one, and
     * cleanSelect clears the whole row before a tap marks a new entry.
     */
    private ArrayList<LibraryBean> listTopData1 = new ArrayList<>();
    private ArrayList<LibraryBean> listTopData2 = new ArrayList<>();
    private ArrayList<LibraryBean> listTopData3 = new ArrayList<>();
    private ArrayList<LibraryBean> listTopData4 = new ArrayList<>();
    private HorizontalLibraryAdapter peopleAdapter1;
    private HorizontalLibraryAdapter peopleAdapter2;
    private HorizontalLibraryOtherAdapter peopleAdapter3;
    private HorizontalLibraryAdapter peopleAdapter4;
    private FilmGridAdapter adapter;

    /**
     * Initial sort from the intent extra "type": 1 picks score, 2 heat and 3 show_updated_at (see
     * getNewListData).
     */
    private int type = 1;
    /**
     * Sent as category_id; stays empty until toCategoryListView or a category tap sets it.
     */
    private String typeid = "";
    /**
     * Sent as orderby; getNewListData may overwrite it before the first request.
     */
    private String typeNew = "show_updated_at";
    /**
     * Optional filters; an empty string leaves tag_id or year out of the request entirely.
     */
    private String typeTag = "";
    private String typeYear = "";
    /**
     * True makes the next list result replace listData and reset the grid; false appends it after
     * a load-more.
     */
    private boolean typeQuery = true;
    /**
     * Switches the grid to two columns and the ImageHolder layout; it is set from template "28" at
     * start and from category id "99" on a tap.
     */
    private boolean mv = false;

    /**
     * The four parts of the header title, joined in order by onHandle; each part carries its own
     * spaces and dot separators, so the plain concatenation reads correctly.
     */
    private String titleName1 = "韩剧 ";
    private String titleName2 = "· 最热 ·";
    private String titleName3 = " 全部 ·";
    private String titleName4 = " 全部";
    private String titleName = "韩剧 · 最热 · 全部 · 全部";
    /**
     * Template id from the intent, matched against each category's templet to choose the starting
     * category.
     */
    private String template = "";

    /**
     * 1-based page number sent as page; every filter change or refresh resets it to 1, and
     * load-more increments it.
     */
    private int pageIndex = 1;

    @Override
    protected void initInject() {
        // Fills the @Inject fields presenter and dataService, which initView and the initData
        // methods need.
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The view is bound before any request is made, so the presenter has somewhere to deliver
        // results.
        presenter.onBindView(this);
        setTitle("片库");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setImageResource(R.drawable.ic_img_home_search_white);

        // type defaults to 1 (score sort) when the extra is absent, and it must be read before
        // initViewTop because getNewListData uses it.
        type = getIntent().getIntExtra("type", 1);
        template = getIntent().getStringExtra("template");
        // Template "28" starts the grid in two-column mode.
        if (template.equalsIgnoreCase("28")){
            mv = true;
        }

        // The loading state stays until toListDataView calls showAllState or showErrorMsg calls
        // showLoadFail.
        loadState.showLoadIng();
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The listener can fire after the views are unbound, when linear_slide is null.
                if (linear_slide == null){
                    return;
                }
                if (state == State.EXPANDED) {
                    //展开状态
                    linear_slide.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    linear_slide.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    linear_slide.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Starts with three columns; toListDataView swaps the layout manager whenever a replacing
        // load arrives.
        adapter = new FilmGridAdapter(mContext);
        recycler_view_data.setLayoutManager(new WrapContentGridLayoutManager(mContext, 3));
        recycler_view_data.setAdapter(adapter);
        recycler_view_data.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                // Status -1 is set by toListDataView once the last page is reached, so no request
                // is sent; otherwise the next page is fetched and appended, because typeQuery is
                // false.
                if (recycler_view_data.getLoadMoreStatus() != -1){
                    typeQuery = false;
                    pageIndex++;
                    initData3();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view,int position, Object data) {
                // position indexes listData, which the adapter receives in full after each
                // setDataList.
                intentToData(listData.get(position).getId());
            }
        });

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 under the current filters; the spinner is stopped at once rather
                // than when the result arrives.
                typeQuery = true;
                pageIndex = 1;
                initData3();
                refresh_layout.setRefreshing(false);
            }
        });

        // initViewTop must run before initData1, because toCategoryListView and toTagsData use
        // peopleAdapter1 and peopleAdapter3, which it creates.
        initViewTop();
        initData1();
    }

    /**
     * Left empty; loading starts from initData1 in initView instead.
     */
    @Override
    public void loadData(boolean reget) {}

    /**
     * Creates the four chip rows. Each tap handler clears its row, marks the tapped chip, stores
     * the chip's id and name in the matching query field and title part, resets to page 1 with
     * typeQuery true, and calls initData3. The sort and year rows are filled here; the category
     * and tag rows start empty and are filled by toCategoryListView and toTagsData.
     */
    private void initViewTop() {
        peopleAdapter1 = new HorizontalLibraryAdapter(mContext, listTopData1);
        recycler_view_1.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_1.setHasFixedSize(true);
        recycler_view_1.setAdapter(peopleAdapter1);
        peopleAdapter1.setOnItemClickListener(new HorizontalLibraryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cleanSelect(listTopData1);
                listTopData1.get(position).setSelect(1);
                peopleAdapter1.notifyDataSetChanged();
                typeid = listTopData1.get(position).getId();
                titleName1 = listTopData1.get(position).getName() + " ";
                typeQuery = true;
                pageIndex = 1;
                // Entry 1 of the tag row (the first server tag after the empty-id entry) gets an
                // is_prevue value opposite to the tapped category's. When it becomes 1 while it is
                // selected, the selection falls back to entry 0 and typeTag is cleared, so the
                // request below goes out without tag_id. The size check keeps index 1 valid.
                if (listTopData1.size() > position){
                    if (listTopData3.size() > 2){
                        if (listTopData1.get(position).getIs_prevue() == 1){
                            listTopData3.get(1).setIs_prevue(0);
                        }else{
                            listTopData3.get(1).setIs_prevue(1);

                            if (listTopData3.get(1).getSelect() == 1){
                                listTopData3.get(1).setSelect(0);
                                listTopData3.get(0).setSelect(1);
                                typeTag = "";
                            }
                        }
                        peopleAdapter3.notifyDataSetChanged();
                    }
                }

                // Category id "99" turns two-column mode on and any other category turns it off;
                // toListDataView applies the change because typeQuery is true.
                if (listTopData1.get(position).getId().equalsIgnoreCase("99")){
                    mv = true;
                }else{
                    mv = false;
                }

                initData3();
            }
        });

        // Built after type is read, so the chip matching type starts out selected.
        listTopData2.addAll(getNewListData());
        peopleAdapter2 = new HorizontalLibraryAdapter(mContext, listTopData2);
        recycler_view_2.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_2.setHasFixedSize(true);
        recycler_view_2.setAdapter(peopleAdapter2);
        peopleAdapter2.setOnItemClickListener(new HorizontalLibraryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cleanSelect(listTopData2);
                listTopData2.get(position).setSelect(1);
                peopleAdapter2.notifyDataSetChanged();
                // The chip id is the orderby value itself: show_updated_at, heat or score.
                typeNew = listTopData2.get(position).getId();
                titleName2 = "· " + listTopData2.get(position).getName() + " ·";
                typeQuery = true;
                pageIndex = 1;
                initData3();
            }
        });

        // Starts empty; toTagsData fills it after the categories load.
        peopleAdapter3 = new HorizontalLibraryOtherAdapter(mContext, listTopData3);
        recycler_view_3.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_3.setHasFixedSize(true);
        recycler_view_3.setAdapter(peopleAdapter3);
        peopleAdapter3.setOnItemClickListener(new HorizontalLibraryOtherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cleanSelect(listTopData3);
                listTopData3.get(position).setSelect(1);
                peopleAdapter3.notifyDataSetChanged();
                // Entry 0 has an empty id, so choosing it removes tag_id from the next request.
                typeTag = listTopData3.get(position).getId();
                titleName3 = " " + listTopData3.get(position).getName() + " ·";
                typeQuery = true;
                pageIndex = 1;
                initData3();
            }
        });

        // Year chips: an empty id for all years, then one chip per year, whose id is sent as year.
        listTopData4.addAll(getYearListData());
        peopleAdapter4 = new HorizontalLibraryAdapter(mContext, listTopData4);
        recycler_view_4.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_4.setHasFixedSize(true);
        recycler_view_4.setAdapter(peopleAdapter4);
        peopleAdapter4.setOnItemClickListener(new HorizontalLibraryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cleanSelect(listTopData4);
                listTopData4.get(position).setSelect(1);
                peopleAdapter4.notifyDataSetChanged();
                typeYear = listTopData4.get(position).getId();
                titleName4 = " " + listTopData4.get(position).getName();
                typeQuery = true;
                pageIndex = 1;
                initData3();
            }
        });
    }

    /**
     * Requests the category list with only the common fields. The signature is put last, so the
     * map passed to MD5.createSign already holds token, uuid, timestamp and terminal.
     */
    public void initData1(){
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        dataMap.put("uuid", ApkHelper.getPhoneUuid());
        // Unix time in whole seconds; for example, 1234567 ms gives "1234".
        dataMap.put("timestamp", (System.currentTimeMillis()/1000) + "");
        dataMap.put("terminal", "android");
        dataMap.put("signature", MD5.createSign(dataMap));
        presenter.toCategoryListData(dataMap, dataService);
    }

    /**
     * Same signed fields as initData1, but requests the tags; it is called from toCategoryListView
     * so that tags load after the categories.
     */
    public void initData2(){
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        dataMap.put("uuid", ApkHelper.getPhoneUuid());
        dataMap.put("timestamp", (System.currentTimeMillis()/1000) + "");
        dataMap.put("terminal", "android");
        dataMap.put("signature", MD5.createSign(dataMap));
        presenter.toTagsData(dataMap, dataService);
    }

    /**
     * Builds the list query from the current filter fields and page, then adds the common signed
     * fields. category_id and orderby are always sent, even while typeid is still empty, and
     * ordertype is fixed to desc. Because the signature is added last, the optional tag_id and
     * year keys are in the map it is computed from.
     */
    public void initData3(){
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("category_id", typeid);
        dataMap.put("orderby", typeNew);
        dataMap.put("ordertype", "desc");
        dataMap.put("page", pageIndex + "");
        if (!"".equalsIgnoreCase(typeTag)) {
            dataMap.put("tag_id", typeTag);
        }
        if (!"".equalsIgnoreCase(typeYear)) {
            dataMap.put("year", typeYear);
        }
        dataMap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        dataMap.put("uuid", ApkHelper.getPhoneUuid());
        dataMap.put("timestamp", (System.currentTimeMillis()/1000) + "");
        dataMap.put("terminal", "android");
        dataMap.put("signature", MD5.createSign(dataMap));
        presenter.toListDataView(dataMap, dataService);
    }

    /**
     * Sets select to 0 on every entry, so only the chip marked afterwards stays highlighted; an
     * empty list is left unchanged.
     */
    private void cleanSelect(ArrayList<LibraryBean> list){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(0);
        }
    }

    @Override
    @OnClick({R.id.base_title_right_imageButton})
    protected void onClickView(View v){
        // Opens the search screen. On Lollipop and later the right title button is shared with
        // that screen under the transition name "IMAGE"; earlier versions start it without a
        // transition.
        if (v.getId() == R.id.base_title_right_imageButton){
            Intent intent = new Intent();
            intent.setClass(mContext, HomeQueryActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(getTitleRightImageButton(), "IMAGE"));
                ActivityCompat.startActivity(mContext, intent, compat.toBundle());
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class's mPresenter field.
        mPresenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onHandle(Message msg) {
        // toListDataView sends message 1 after a replacing load, and the null check covers a
        // message handled after the views are unbound. Example: after choosing sort 最新 and year Y,
        // the text is titleName1 + "· 最新 ·" + titleName3 + " Y".
        if (msg.what == 1){
            if (text_center_title != null){
                text_center_title.setText(titleName1 + titleName2 + titleName3 + titleName4);
            }
        }
    }

    /**
     * Opens the detail screen with the item id in the "id" extra.
     */
    private void intentToData(String id){
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(mContext, FilmDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {}

    @Override
    public void showProgress(boolean isShow) {}

    @Override
    public void showErrorMsg(String msg) {
        // Any error switches the whole screen to the failure state, including an error during
        // load-more.
        loadState.showLoadFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null or empty result leaves the category row empty and stops the chain, so tags and the
     * list are never requested. Otherwise the row is replaced, and the first category whose
     * templet equals template is selected and supplies typeid and titleName1. If no category
     * matches, nothing is selected and typeid stays empty.
     */
    @Override
    public void toCategoryListView(ArrayList<LibraryBean> data) {
        if (data==null || data.size()<=0){
            return;
        }


        listTopData1.clear();
        listTopData1.addAll(data);

        for (int i = 0; i < listTopData1.size(); i++) {
            if (template.equalsIgnoreCase(listTopData1.get(i).getTemplet())){
                listTopData1.get(i).setSelect(1);
                // data and listTopData1 hold the same entries in the same order at this point, so
                // index i is valid for both.
                typeid = data.get(i).getId();
                titleName1 = listTopData1.get(i).getName() + " ";
                break;
            }
        }


        peopleAdapter1.setData(listTopData1);
        // Tags are requested only after the categories arrive, because toTagsData reads
        // listTopData1.
        initData2();
    }

    /**
     * Rebuilds the tag row as a selected empty-id entry followed by the server tags, and resets
     * typeTag and titleName3 to match. Since data has at least one item, index 1 always exists for
     * the is_prevue flag, which follows the same rule as a category tap. The method then requests
     * the list with the current filters.
     */
    @Override
    public void toTagsData(ArrayList<LibraryBean> data) {
        if (data==null || data.size()<=0){
            return;
        }

        listTopData3.clear();
        LibraryBean temp = new LibraryBean();
        temp.setId("");
        temp.setName("全部");
        titleName3 = " 全部 ·";
        temp.setSelect(1);
        listTopData3.add(temp);
        listTopData3.addAll(data);

        for (int i = 0; i < listTopData1.size(); i++) {
            if (template.equalsIgnoreCase(listTopData1.get(i).getTemplet())){
                if (listTopData1.get(i).getIs_prevue() == 1){
                    listTopData3.get(1).setIs_prevue(0);
                }else{
                    listTopData3.get(1).setIs_prevue(1);
                }
                break;
            }
        }
        peopleAdapter3.setData(listTopData3);
        typeTag = "";
        initData3();
    }

    /**
     * When typeQuery is true, listData is replaced and the grid gets a fresh layout manager (2
     * columns when mv is set, else 3) with the adapter set again; the loading state is then
     * cleared, and message 1 refreshes the title. When it is false, the page is appended. Either
     * way the adapter receives all of listData. A null result keeps the adapter's previous server
     * uri and counts as the last page.
     */
    @Override
    public void toListDataView(HomeAllBean data) {
        if (typeQuery){
            listData.clear();
            if (data != null && data.getList().size()>0){
                listData.addAll(data.getList());
            }
            recycler_view_data.removeAllViews();

            if (mv) {
                recycler_view_data.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2));
            }else{
                recycler_view_data.setLayoutManager(new WrapContentGridLayoutManager(mContext, 3));
            }
            recycler_view_data.setAdapter(adapter);

            // When data is null, the adapter keeps its previous server uri.
            adapter.setDataList(listData, data == null ? adapter.uriserver : data.getUriserver(), mv);
            loadState.showAllState();
            // last_page arrives as a string, and more pages remain only while it exceeds
            // pageIndex. Example: last_page "3" with pageIndex 2 gives status 0, so one more load
            // is allowed; at pageIndex 3 the status is -1 and onLoad stops.
            if (data != null && Integer.valueOf(data.getLast_page()) > pageIndex){
                recycler_view_data.setLoadMoreStatus(0);
            }else{
                recycler_view_data.setLoadMoreStatus(-1);
            }
            mHandler.sendEmptyMessage(1);
        }else{
            if (data != null && data.getList().size()>0){
                listData.addAll(data.getList());
            }
            adapter.setDataList(listData, data == null ? adapter.uriserver : data.getUriserver(), mv);
            if (data != null && Integer.valueOf(data.getLast_page()) > pageIndex){
                recycler_view_data.setLoadMoreStatus(0);
            }else{
                recycler_view_data.setLoadMoreStatus(-1);
            }
        }
    }

    /**
     * Builds the three sort chips in a fixed order: show_updated_at, heat, score. type chooses
     * which chip starts selected and sets typeNew and titleName2 to match. A type other than 1, 2
     * or 3 selects no chip, leaves typeNew at show_updated_at and leaves titleName2 unchanged.
     */
    private ArrayList<LibraryBean> getNewListData(){
        ArrayList<LibraryBean> sortOptions = new ArrayList<>();
        LibraryBean newest = new LibraryBean();
        newest.setId("show_updated_at");
        newest.setName("最新");
        if (type == 3){
            newest.setSelect(1);
            typeNew = "show_updated_at";
            titleName2 = "· 最新 ·";
        }
        sortOptions.add(newest);
        LibraryBean hottest = new LibraryBean();
        hottest.setId("heat");
        if (type == 2){
            hottest.setSelect(1);
            typeNew = "heat";
            titleName2 = "· 最热 ·";
        }
        hottest.setName("最热");
        sortOptions.add(hottest);
        LibraryBean topRated = new LibraryBean();
        topRated.setId("score");
        if (type == 1){
            topRated.setSelect(1);
            typeNew = "score";
            titleName2 = "· 好评 ·";
        }
        topRated.setName("好评");
        sortOptions.add(topRated);
        return sortOptions;
    }

    /**
     * A selected empty-id entry comes first, then every year from the current one down to 2001,
     * since the loop stops before 2000. If the current year is Y, the list holds Y - 2000 + 1
     * entries.
     */
    private ArrayList<LibraryBean> getYearListData(){
        ArrayList<LibraryBean> tmp = new ArrayList<>();
        LibraryBean allYears = new LibraryBean();
        allYears.setId("");
        allYears.setName("全部");
        titleName4 = " 全部";
        allYears.setSelect(1);
        tmp.add(allYears);

        int currentYear = new DateTime().getYear();
        for (int i = currentYear; i > 2000; i--) {
            LibraryBean yearOption = new LibraryBean();
            yearOption.setId(i + "");
            yearOption.setName(i + "");
            yearOption.setSelect(0);
            tmp.add(yearOption);
        }
        return tmp;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_film_library;
    }

    /**
     * Holds its own copy of the rows together with the image server uri and the mv flag, which
     * setDataList sets at the same time. One click listener, the adapter itself, is shared by
     * every item view and reports the clicked adapter position.
     */
    class FilmGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
        private Context mContext;
        private OnItemClickListener onItemClickListener;
        private List<VideoListBean> dataList = new ArrayList<>();
        private String uriserver;
        private boolean mv;

        public FilmGridAdapter(Context context){
            this.mContext = context;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * The shorter overloads keep the current uriserver and mv; only the three-argument form is
         * called in this class.
         */
        public void setDataList(ArrayList<VideoListBean> data) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

        public void setDataList(ArrayList<VideoListBean> data, String serverUri) {
            dataList.clear();
            dataList.addAll(data);
            this.uriserver = serverUri;
            notifyDataSetChanged();
        }

        public void setDataList(ArrayList<VideoListBean> data, String serverUri, boolean mv) {
            dataList.clear();
            dataList.addAll(data);
            this.uriserver = serverUri;
            this.mv = mv;
            notifyDataSetChanged();
        }

        /**
         * Returns 0, the default, for the film layout and 2 for the mv layout; onCreateViewHolder
         * treats any type other than 0 as the mv layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (mv) {
                return 2;
            }else{
                return super.getItemViewType(position);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_film_library, parent, false);
                MyViewHolder holder = new MyViewHolder(view);
                view.setOnClickListener(this);
                return holder;
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_mv_library, parent, false);
                ImageHolder holder = new ImageHolder(view);
                view.setOnClickListener(this);
                return holder;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
            // For film rows, the row's category id is compared with three ids from
            // UserPrefHelperUtils. That match decides whether the score and the episode count
            // show, and which background and text the badge gets. update_status 0 hides the badge,
            // 1 shows the category's "new" label, and any other value shows 更新.
            VideoListBean data;
            if (holder1 instanceof MyViewHolder){
                MyViewHolder holder = (MyViewHolder)holder1;
                data = dataList.get(position);
                if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    holder.text_pf.setVisibility(View.VISIBLE);
                    holder.text_num.setVisibility(View.GONE);
                    holder.text_pf.setText(data.getScore());

                    if (data.getUpdate_status() == 0){
                        holder.text_type.setVisibility(View.GONE);
                        holder.text_type.setText("");
                    }else if (data.getUpdate_status() == 1){
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                        holder.text_type.setText("新影");
                    }else{
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        holder.text_type.setText("更新");
                    }

                } else if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    holder.text_num.setVisibility(View.VISIBLE);
                    holder.text_pf.setVisibility(View.VISIBLE);
                    holder.text_pf.setText(data.getScore());
                    // A total of "0" never counts as complete. Example: latest "16" with total
                    // "16" shows "16集全", while latest "8" with total "16" shows "更新至8集".
                    if (!"0".equalsIgnoreCase(data.getTotal_item()) && data.getLatest_item().equalsIgnoreCase(data.getTotal_item())) {
                        holder.text_num.setText(data.getLatest_item() + "集全");
                    } else {
                        holder.text_num.setText("更新至" + data.getLatest_item() + "集");
                    }

                    if (data.getUpdate_status() == 0){
                        holder.text_type.setVisibility(View.GONE);
                        holder.text_type.setText("");
                    }else if (data.getUpdate_status() == 1){
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                        holder.text_type.setText("新剧");
                    }else{
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        holder.text_type.setText("更新");
                    }
                } else if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                    holder.text_num.setVisibility(View.VISIBLE);
                    holder.text_pf.setVisibility(View.GONE);
                    if (!"0".equalsIgnoreCase(data.getTotal_item()) && data.getLatest_item().equalsIgnoreCase(data.getTotal_item())) {
                        holder.text_num.setText(data.getLatest_item() + "期全");
                    } else {
                        holder.text_num.setText("更新至" + data.getLatest_item() + "期");
                    }

                    if (data.getUpdate_status() == 0){
                        holder.text_type.setVisibility(View.GONE);
                        holder.text_type.setText("");
                    }else if (data.getUpdate_status() == 1){
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                        holder.text_type.setText("新综");
                    }else{
                        holder.text_type.setVisibility(View.VISIBLE);
                        holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                        holder.text_type.setText("更新");
                    }
                } else {
                    holder.text_pf.setVisibility(View.VISIBLE);
                    holder.text_num.setVisibility(View.GONE);
                    holder.text_pf.setText(data.getScore());
                    holder.text_type.setVisibility(View.GONE);
                    holder.text_type.setText("");
                }

                // This block runs after the category branches and overrides their score text: a
                // score of "0.0" becomes "暂无". The score is then hidden again for the category
                // matching getGameCategoryId.
                if ("0.0".equalsIgnoreCase(data.getScore())){
                    holder.text_pf.setVisibility(View.VISIBLE);
                    holder.text_pf.setText("暂无");
                }else{
                    holder.text_pf.setVisibility(View.VISIBLE);
                    holder.text_pf.setText(data.getScore());
                }
                if (data.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                    holder.text_pf.setVisibility(View.GONE);
                }

                holder.text_title.setText(dataList.get(position).getName());
                // UIutils.getServiceUrl joins the picture path with uriserver, and ic_img_demo
                // shows until the image loads.
                Glide.with(mContext).load(UIutils.getServiceUrl(uriserver, listData.get(position).getPic()))
                        .placeholder(R.drawable.ic_img_demo).into(holder.image_pic);
                holder.itemView.setTag(position);
            }else if (holder1 instanceof ImageHolder){
                ImageHolder holder = (ImageHolder)holder1;
                holder.text_title.setText(dataList.get(position).getName());
                holder.text_des.setVisibility(View.GONE);
                Glide.with(mContext).load(UIutils.getServiceUrl(uriserver, listData.get(position).getPic()))
                        .placeholder(R.drawable.ic_img_demo).into(holder.image_pic);
                holder.itemView.setTag(position);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * getChildAdapterPosition gives the clicked row, and NoDoubleClickUtils.isDoubleClick
         * suppresses a repeated tap before the listener runs.
         */
        @Override
        public void onClick(View v) {
            // 此处进行监听事件的业务处理
            final int position = recycler_view_data.getChildAdapterPosition(v);
            if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(recycler_view_data, v, position, dataList.get(position));
            }
        }

        /**
         * Holder for the film layout: title, score (text_pf), episode text (text_num), badge
         * (text_type) and poster.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView text_title;
            public TextView text_pf;
            public TextView text_num;
            public TextView text_type;
            public RoundedImageView image_pic;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_title = itemView.findViewById(R.id.text_title);
                text_pf = itemView.findViewById(R.id.text_pf);
                text_num = itemView.findViewById(R.id.text_num);
                text_type = itemView.findViewById(R.id.text_type);
                image_pic = itemView.findViewById(R.id.image_pic);
            }
        }

        /**
         * Holder for the mv layout; text_des is hidden every time the holder is bound.
         */
        class ImageHolder extends  RecyclerView.ViewHolder {
            RoundedImageView image_pic;
            TextView text_title;
            TextView text_des;

            public ImageHolder(View itemView) {
                super(itemView);
                image_pic = (RoundedImageView) itemView.findViewById(R.id.image_pic);
                text_title = (TextView) itemView.findViewById(R.id.text_title);
                text_des = (TextView) itemView.findViewById(R.id.text_des);
            }
        }
    }


}
