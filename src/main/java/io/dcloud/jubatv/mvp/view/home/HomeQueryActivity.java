/*
 * A search screen: it shows past queries and server hot words as tag clouds, turns typed text into
 * server suggestions, and runs a paged keyword search whose results fill a load-more list. Tapping
 * a history tag, hot word or suggestion, or pressing search on the keyboard, stores the query
 * through HistoryDirDao, resets pageIndex to 1 and calls queryData. queryData builds a signed
 * parameter map for the presenter, and replies come back through toVideoListData, toQueryTipsData
 * and toQueryRecommendData. The isQuery flag makes the text watcher skip one change made by
 * setText, and showTips stops late suggestion replies from hiding results. Visibility switches
 * between three areas: the history/hot-word scroll view, the suggestion list and the result list.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryQueryBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.OnItemClickListener;
import io.dcloud.jubatv.mvp.module.home.entity.Keyword;
import io.dcloud.jubatv.mvp.module.home.entity.QueryHistoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.QueryPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.view.QueryView;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.LoadMoreRecyclerView;
import io.dcloud.jubatv.widget.deleteEdit.DeleteEditText;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.flowlayout.FlowLayout;
import io.dcloud.jubatv.widget.flowlayout.TagAdapter;
import io.dcloud.jubatv.widget.flowlayout.TagFlowLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 搜索记录
 */
public class HomeQueryActivity extends ComBaseActivity implements
        QueryView {
    /**
     * Filled by initInject; setPresenter hands it to the base class and initView binds this
     * activity to it so its replies reach the QueryView callbacks below.
     */
    @Inject
    QueryPresenterImpl presenter;
    @Inject
    DataService dataService;
    @BindView(R.id.text_region)
    TextView text_region;
    @BindView(R.id.edit_each)
    DeleteEditText edit_each;
    @BindView(R.id.image_clean)
    ImageView image_clean;
    @BindView(R.id.linear_history)
    LinearLayout linear_history;
    @BindView(R.id.history_layout)
    TagFlowLayout history_layout;
    @BindView(R.id.recommend_layout)
    TagFlowLayout recommend_layout;
    @BindView(R.id.scrollable_view)
    ScrollView scrollable_view;
    @BindView(R.id.recycler_tips)
    RecyclerView recycler_tips;
    @BindView(R.id.recycler_query_data)
    LoadMoreRecyclerView recycler_query_data;

    /**
     * The adapter keeps its own copy of tagsList, so after tagsList is reloaded the adapter must
     * be refreshed with clearAndAddAll before the tags change on screen.
     */
    private TagsAdapter<HistoryQueryBean> mTagsAdapter;

    /**
     * Refilled from HistoryDirDao by loadHistoryQuery; it is the source copied into mTagsAdapter.
     */
    private ArrayList<HistoryQueryBean> tagsList = new ArrayList<>();

    private TagsAdapter<QueryHistoryBean> recommendAdapter;
    /**
     * Filled from the hot-word reply; the hot-word click handler reads words from this list by the
     * tapped position.
     */
    private ArrayList<QueryHistoryBean> recommendList = new ArrayList<>();

    private TipsAdapter tipsAdapter;
    /**
     * Suggestion rows: activity keywords from the reply come first, then its related words.
     */
    private ArrayList<QueryHistoryBean> tipsList = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Results gathered across all loaded pages; page 1 clears it, later pages append, and
     * MyAdapter receives a full copy after each reply.
     */
    private ArrayList<VideoListBean> queryList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Toggled by image_clean; while true the history tags show close icons that delete single
     * entries.
     */
    boolean del = false;
    private int type = 1;
    /**
     * 1-based page number sent with each search; every new search resets it to 1 and load-more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Set to true just before the search box text is changed by setText, so afterTextChanged
     * treats that change as a chosen query rather than typing and resets the flag instead of
     * fetching suggestions.
     */
    private boolean isQuery = false;
    /**
     * True from the moment a suggestion request is sent until a search starts; toQueryTipsData
     * drops replies while it is false.
     */
    private boolean showTips = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_home_query;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // No message codes are handled; every message falls through to default.
        switch (msg.what) {
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // The presenter is bound first so replies to the requests made below can reach this
        // activity.
        presenter.onBindView(this);
        initTransition();
        // History is loaded before the adapter is built because the adapter copies tagsList in its
        // constructor.
        loadHistoryQuery();
        mTagsAdapter = new TagsAdapter<>(mContext, tagsList);
        history_layout.setAdapter(mTagsAdapter);
        history_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                isQuery = true;
                // Indexes the adapter's own copy, which matches the shown tags even after a tag is
                // deleted in delete mode.
                HistoryQueryBean tag = (HistoryQueryBean) mTagsAdapter.getItem(position);
                // The cursor is moved to the end of the new text, e.g. a tag "abc" gives selection
                // 3.
                edit_each.setText(tag.getContent());
                edit_each.setSelection(tag.getContent().length());
                // A fresh record with the current time in seconds is stored, so the tapped query
                // is recorded again as a new search.
                HistoryQueryBean bean = new HistoryQueryBean();
                bean.setContent(tag.getContent());
                bean.setQuery_time(System.currentTimeMillis() / 1000);
                bean.setTagType(0);
                HistoryDirDao.insertQueryData(bean);
                // Page 1 makes toVideoListData clear earlier results before showing the new ones.
                pageIndex = 1;
                queryData();
                return true;
            }
        });

        edit_each.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text typed by the user gets here: blank text goes back to the history view
                // and reloads the tags, and any other text sends one suggestion request per
                // change.
                if (!isQuery) {
                    if (s.toString().trim().equalsIgnoreCase("")) {
                        recycler_query_data.setVisibility(View.GONE);
                        recycler_tips.setVisibility(View.GONE);
                        scrollable_view.setVisibility(View.VISIBLE);
                        loadHistoryQuery();
                        // The adapter copy is refreshed from the reloaded tagsList; the visibility
                        // check repeats the one loadHistoryQuery already made.
                        mTagsAdapter.clearAndAddAll(tagsList);
                        if (tagsList.size() > 0) {
                            linear_history.setVisibility(View.VISIBLE);
                        } else {
                            linear_history.setVisibility(View.GONE);
                        }

                    } else {
                        queryTipsData(s.toString());
                    }
                } else {
                    //可以直接搜索，不处理
                    isQuery = false;
                }
            }
        });

        edit_each.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // Accepts the search action and IME_ACTION_UNSPECIFIED, which has value 0, the
                // same value as IME_NULL passed for a plain Enter key.
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input is consumed without storing or searching.
                    if ("".equalsIgnoreCase(view.getText().toString().trim())) {
                        return true;
                    }
                    HistoryQueryBean bean = new HistoryQueryBean();
                    // The text is stored as typed, while the emptiness check above uses the
                    // trimmed text.
                    bean.setContent(view.getText().toString());
                    bean.setQuery_time(System.currentTimeMillis() / 1000);
                    bean.setTagType(0);
                    HistoryDirDao.insertQueryData(bean);
                    // The history is reloaded right away so the new query is already among the
                    // tags when the search box is cleared.
                    loadHistoryQuery();
                    mTagsAdapter.clearAndAddAll(tagsList);

                    pageIndex = 1;
                    queryData();
                }
                // Every action is reported as handled, so the keyboard's default handling does not
                // run.
                return true;
            }
        });

        // The clear button on the search box restores the history view with the same steps as
        // blank typed text.
        edit_each.setOnCleanLintener(new DeleteEditText.OnCleanClickListener() {
            @Override
            public void onCleanClick() {
                recycler_query_data.setVisibility(View.GONE);
                recycler_tips.setVisibility(View.GONE);
                scrollable_view.setVisibility(View.VISIBLE);
                loadHistoryQuery();
                mTagsAdapter.clearAndAddAll(tagsList);
                if (tagsList.size() > 0) {
                    linear_history.setVisibility(View.VISIBLE);
                } else {
                    linear_history.setVisibility(View.GONE);
                }
            }

        });

        // Starts from an empty copy; toQueryRecommendData appends the hot words to it.
        recommendAdapter = new TagsAdapter<>(mContext, recommendList);
        recommend_layout.setAdapter(recommendAdapter);
        recommend_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                isQuery = true;
                // The word comes from recommendList at the tapped position and is stored and
                // searched the same way as a history tag.
                edit_each.setText(recommendList.get(position).getWord());
                edit_each.setSelection(recommendList.get(position).getWord().length());
                HistoryQueryBean bean = new HistoryQueryBean();
                bean.setContent(recommendList.get(position).getWord());
                bean.setQuery_time(System.currentTimeMillis() / 1000);
                bean.setTagType(0);
                HistoryDirDao.insertQueryData(bean);
                pageIndex = 1;
                queryData();
                return true;
            }
        });

        tipsAdapter = new TipsAdapter(mContext, tipsList);
        layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_tips.setLayoutManager(layoutManager);
        recycler_tips.setAdapter(tipsAdapter);
        tipsAdapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int pos) {
                // The tip is stored before the text is set; isQuery is still set before setText,
                // so the watcher does not fetch suggestions again.
                HistoryQueryBean bean = new HistoryQueryBean();
                bean.setContent(tipsList.get(pos).getWord());
                bean.setQuery_time(System.currentTimeMillis() / 1000);
                bean.setTagType(0);
                HistoryDirDao.insertQueryData(bean);

                isQuery = true;
                edit_each.setText(tipsList.get(pos).getWord());
                edit_each.setSelection(tipsList.get(pos).getWord().length());

                // The suggestion list is hidden right away; the result list only becomes visible
                // when the search reply arrives.
                recycler_tips.setVisibility(View.GONE);

                pageIndex = 1;
                queryData();
            }
        });

        myAdapter = new MyAdapter(mContext, queryList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_query_data.setLayoutManager(manager);
        recycler_query_data.setAdapter(myAdapter);
        recycler_query_data.setOnLoadMore(new LoadMoreRecyclerView.OnLoadMore() {
            @Override
            public void onLoad() {
                // -1: no more pages
                if (recycler_query_data.getLoadMoreStatus() != -1) {
                    // The next page is requested with the current text; toVideoListData appends
                    // its items to queryList.
                    pageIndex++;
                    queryData();
                }
            }
        });

        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(int position) {
                // Type 1 rows are activities whose id holds a URL (see toVideoListData) and open
                // in WebDetailsActivity; all other rows open FilmDetailsActivity with the video id
                // and a query flag.
                if (queryList.get(position).getType() == 1) {
                    //活动详情
                    Intent intent = new Intent();
                    intent.putExtra("title", queryList.get(position).getName());
                    intent.putExtra("webUrl", queryList.get(position).getId());
                    intent.setClass(mContext, WebDetailsActivity.class);
                    startActivity(intent);
                } else {//视频详情
                    Intent intent = new Intent();
                    intent.putExtra("id", queryList.get(position).getId());
                    intent.putExtra("query", true);
                    intent.setClass(mContext, FilmDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Hot words are requested once, after all views and listeners are ready.
        queryRecommendData();
    }

    private void queryTipsData(String word) {
        Map<String, String> map = new HashMap<>();
        // Set before sending so the reply is accepted; a search started before the reply arrives
        // clears it again.
        showTips = true;
        map.put("word", word);
        map.put("limit", "20");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch by integer division, e.g. 5999 ms gives "5".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature goes in last, after createSign has read the other entries; a key added
        // after this line would not be part of the value it returned.
        map.put("signature", MD5.createSign(map));
        presenter.toQueryTipsData(map, dataService);
    }

    private void queryRecommendData() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "10");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toQueryRecommendData(map, dataService);
    }

    private void queryData() {
        // Blank text shows a toast and sends nothing, leaving showTips and the shown lists as they
        // were.
        if (edit_each.getText().toString().trim().equalsIgnoreCase("")) {
            ToastUtil.show("请输入搜索内容！");
            return;
        }
        // Clearing the flag before sending makes any suggestion reply still in flight be dropped,
        // so it cannot hide the results.
        showTips = false;
        //统计搜索关键字
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("search_key", edit_each.getText().toString().trim());
        MobclickAgent.onEvent(mContext, "search_key_id", hashMap);

        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        // Together with limit 20, page selects which slice of results the server returns;
        // toVideoListData compares pageIndex with last_page.
        map.put("page", "" + pageIndex);
        map.put("limit", "20");
        map.put("word", edit_each.getText().toString());
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toVideoListData(map, dataService);
    }

    /**
     * Replaces tagsList with the stored query list read with arguments 0 and 10 and shows the
     * history section only when it has entries; it does not touch the adapter.
     */
    private void loadHistoryQuery() {
        tagsList.clear();
        tagsList.addAll(HistoryDirDao.getQueryList(0, 10));
        if (tagsList.size() > 0) {
            linear_history.setVisibility(View.VISIBLE);
        } else {
            linear_history.setVisibility(View.GONE);
        }
    }


    @SuppressLint("ObsoleteSdkInt")
    private void initTransition() {
        // On Lollipop and later it names the search box "IMAGE" between postponing and restarting
        // the enter transition, so a shared-element transition with that name can land on the
        // search box.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                postponeEnterTransition();
                ViewCompat.setTransitionName(edit_each, "IMAGE");
                startPostponedEnterTransition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @OnClick({R.id.image_clean, R.id.text_region, R.id.text_qx})
    protected void onClickView(View v) {
        // Each tap flips delete mode, and setDeleteType redraws the tags with close icons shown or
        // hidden.
        switch (v.getId()) {
            case R.id.image_clean:
                if (!del) {//可以删除
                    del = true;
                    mTagsAdapter.setDeleteType(del);
                } else {
                    del = false;
                    mTagsAdapter.setDeleteType(del);
                }
                break;
            case R.id.text_qx:
                // Lollipop and later leave through the base onBackPressed, older versions through
                // the base onKeyBack, the same split the onKeyBack override uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    super.onBackPressed();
                } else {
                    super.onKeyBack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onKeyBack() {
        // The older-version branch calls the base onKeyBack, not this override, so it does not
        // call itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            super.onKeyBack();
        }
    }


    @Override
    public void toVideoListData(QueryVideoBean data) {
        if (data != null) {
            // On page 1 the list is rebuilt with activity entries first: each becomes a type 1 row
            // whose id holds the activity URL and whose tip holds its description, and one
            // analytics event is sent per activity.
            if (pageIndex == 1) {
                queryList.clear();
                if (data.getActivity() != null && data.getActivity().size() > 0) {
                    for (int i = 0; i < data.getActivity().size(); i++) {
                        VideoListBean listBean1 = new VideoListBean();
                        listBean1.setId(data.getActivity().get(i).getUrl());
                        listBean1.setName(data.getActivity().get(i).getName());
                        listBean1.setPic(data.getActivity().get(i).getPic());
                        listBean1.setTip(data.getActivity().get(i).getDescription());
                        listBean1.setType(1);
                        //统计活动列表
                        MobclickAgent.onEvent(mContext, "activity3_query");
                        queryList.add(listBean1);
                    }
                }
            }

            // Integer.valueOf throws NumberFormatException if last_page is not a number. Example:
            // last_page 3 with pageIndex 1 or 2 gives status 0; pageIndex 3 gives -1.
            int last_page = Integer.valueOf(data.getLast_page());
            // 0: more pages to load, -1: no more pages
            if (last_page > pageIndex) {
                recycler_query_data.setLoadMoreStatus(0);
            } else {
                recycler_query_data.setLoadMoreStatus(-1);
            }
            // The page's items are appended after any activity rows and after items of earlier
            // pages.
            queryList.addAll(data.getList());
            recycler_query_data.removeAllViews();
            // The adapter gets a copy of the whole gathered list and the server base used to build
            // image URLs.
            myAdapter.setDataList(queryList, data.getUriserver());
            recycler_query_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toVideoShortListData(QueryShortVideoBean data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("搜索页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("搜索页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void toQueryTipsData(QueryTipsBean data) {
        // Replies are used only while showTips is true; activity keywords become rows whose word
        // and heat both hold the keyword, then the related words follow.
        if (data != null && showTips) {
            tipsList.clear();
            if (data.getActivity() != null && data.getActivity().size() > 0) {
                for (Keyword item : data.getActivity()) {
                    QueryHistoryBean bean = new QueryHistoryBean();
                    bean.setWord(item.getKeyword());
                    bean.setHeat(item.getKeyword());
                    tipsList.add(bean);
                }
            }
            tipsList.addAll(data.getRelatedwords());
            // The adapter gets the rebuilt list, then the suggestion list replaces both the
            // results and the history view.
            tipsAdapter.setNewData(tipsList);
            // A tips reply that arrives after a search is ignored, so it does not hide the results.
            recycler_tips.setVisibility(View.VISIBLE);
            recycler_query_data.setVisibility(View.GONE);
            scrollable_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void toQueryRecommendData(QueryRecommendBean data) {
        // A null reply leaves the hot words unchanged.
        if (data != null) {
            recommendList.clear();
            recommendList.addAll(data.getHotwords());
            // Appends to the adapter's copy, which starts empty.
            recommendAdapter.onlyAddAll(recommendList);
        }
    }


    /**
     * 标签  适配
     */
    class TagsAdapter<T> extends TagAdapter {
        /**
         * The adapter's own list, separate from the one passed to super; getCount, getItem and
         * getView read only this copy, so changes to the caller's list show up only after setData
         * or clearAndAddAll.
         */
        private final List<T> mDataList = new ArrayList<>();
        private final Context mContext;
        private boolean isDel = false;

        public TagsAdapter(Context mContext, ArrayList<T> list) {
            super(list);
            this.mContext = mContext;
            mDataList.addAll(list);
        }

        /**
         * Redraws every tag so its close icon follows the new mode.
         */
        public void setDeleteType(boolean isDel) {
            this.isDel = isDel;
            this.notifyDataChanged();
        }

        public void setData(ArrayList<T> list) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataChanged();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            View view = null;
            view = LayoutInflater.from(mContext).inflate(R.layout.item_history_list, null);
            String content = "";
            TextView text_item = (TextView) view.findViewById(R.id.tv_tag);
            ImageView image_item = (ImageView) view.findViewById(R.id.image_close);

            if (mDataList.get(position) instanceof HistoryQueryBean) {
                content = ((HistoryQueryBean) mDataList.get(position)).getContent();
                text_item.setText(content);
            }
            if (mDataList.get(position) instanceof QueryHistoryBean) {
                content = ((QueryHistoryBean) mDataList.get(position)).getWord();
                text_item.setText(content);
            }

            if (isDel) {
                image_item.setVisibility(View.VISIBLE);
            } else {
                image_item.setVisibility(View.GONE);
            }

            // The text is copied to a final local so the click listener can delete the stored
            // query by its content.
            String finalContent = content;
            image_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position captured when the view was built and
                    // redraws so the remaining tags get fresh positions, then deletes matching
                    // stored queries by text and hides the history section once no tags remain.
                    mDataList.remove(position);
                    notifyDataChanged();
                    HistoryDirDao.deleteQueryData(finalContent);
                    if (mDataList.size() > 0) {
                        linear_history.setVisibility(View.VISIBLE);
                    } else {
                        linear_history.setVisibility(View.GONE);
                    }
                }
            });
            return view;
        }

        /**
         * Appends without clearing and redraws; clearAndAddAll clears first and then appends
         * through this method.
         */
        void onlyAddAll(List<T> datas) {
            mDataList.addAll(datas);
            notifyDataChanged();
        }

        void clearAndAddAll(List<T> datas) {
            mDataList.clear();
            onlyAddAll(datas);
        }
    }

    /**
     * 提示   适配器
     */
    class TipsAdapter extends BaseRecAdapter<QueryHistoryBean, TipsViewHolder> {

        private Context mContext;

        /**
         * The list goes to BaseRecAdapter; toQueryTipsData later replaces the rows with
         * setNewData.
         */
        public TipsAdapter(Context mContext, List<QueryHistoryBean> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public TipsViewHolder onCreateHolder() {
            return new TipsViewHolder(getViewByRes(R.layout.frag_query_tips_item));
        }

        @Override
        public void onHolder(TipsViewHolder baseViewHolder, QueryHistoryBean item, int position) {
            // Each suggestion row shows only the word.
            baseViewHolder.text_name.setText(item.getWord());
        }

    }

    class TipsViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_name;

        TipsViewHolder(View view) {
            super(view);
            rootView = view;
            // Looks up the text view once when the holder is created, so binding only sets its
            // text.
            text_name = (TextView) view.findViewById(R.id.text_name);
        }
    }

    /**
     * 搜索到的数据列表
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * A copy of the results; setDataList replaces it whole on every reply.
         */
        private List<VideoListBean> dataList = new ArrayList<>();
        private Context mContext;
        private String uriService;
        private OnItemClickListener onItemClickListener;

        public MyAdapter(Context context, List<VideoListBean> list) {
            this.mContext = context;
            this.dataList.clear();
            this.dataList.addAll(list);
        }

        /**
         * uriService is kept for building image URLs in onBindViewHolder.
         */
        public void setDataList(ArrayList<VideoListBean> data, String uriService) {
            this.uriService = uriService;
            this.dataList.clear();
            this.dataList.addAll(data);
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View itemView;
            // View type 0 uses the normal video row and every other type uses the activity row;
            // each row uses this adapter as its click listener.
            if (viewType == 0) {
                //类型    0：普通  1：活动
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_query_item, parent, false);
                holder = new MyViewHolder(itemView);
                itemView.setOnClickListener(this);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_query_item_web, parent, false);
                holder = new ImageHolder(itemView);
                itemView.setOnClickListener(this);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                VideoListBean videoItem = dataList.get(position);
                viewHolder.text_name.setText(videoItem.getName());
                viewHolder.text_des.setText(videoItem.getTip());
                viewHolder.text_comment_num.setText(videoItem.getScore());
                // The progress text depends on the row's category: the category matching
                // getCdCategoryId gets no text, the one matching getTvCategoryId counts 集 and all
                // others count 期. Example: latest 12, total 12 gives "12集全"; a total of "0" never
                // counts as complete.
                if (videoItem.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    viewHolder.text_update_txt.setText("");
                } else if (videoItem.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    if (!UIutils.isEmpty(videoItem.getLatest_item())) {
                        viewHolder.text_update_txt.setText("更新至 第" + videoItem.getLatest_item() + "集");
                        if (!UIutils.isEmpty(videoItem.getTotal_item()) && videoItem.getTotal_item().equalsIgnoreCase(videoItem.getLatest_item()) && !videoItem.getTotal_item().equalsIgnoreCase("0")) {
                            viewHolder.text_update_txt.setText(videoItem.getLatest_item() + "集全");
                        }
                    }
                } else {
                    if (!UIutils.isEmpty(videoItem.getLatest_item())) {
                        viewHolder.text_update_txt.setText("更新至 第" + videoItem.getLatest_item() + "期");
                        if (!UIutils.isEmpty(videoItem.getTotal_item()) && videoItem.getLatest_item().equalsIgnoreCase(videoItem.getTotal_item()) && !videoItem.getTotal_item().equalsIgnoreCase("0")) {
                            viewHolder.text_update_txt.setText(videoItem.getLatest_item() + "期全");
                        }
                    }
                }
                Glide
                        .with(mContext)
                        .load(UIutils.getServiceUrl(uriService, videoItem.getPic()))
                        .placeholder(R.drawable.ic_img_demo)
                        .into(viewHolder.image_icon);
                // The position is stored as the tag so onClick can report which row was tapped.
                viewHolder.itemView.setTag(position);
            } else if (holder instanceof ImageHolder) {
                ImageHolder viewHolder = (ImageHolder) holder;
                VideoListBean videoItem = dataList.get(position);
                viewHolder.text_name.setText(videoItem.getName());
                // Activity rows show their description, stored as the tip, where video rows show
                // progress text.
                viewHolder.text_update_txt.setText(videoItem.getTip());
                Glide
                        .with(mContext)
                        .load(UIutils.getServiceUrl(uriService, videoItem.getPic()))
                        .placeholder(R.drawable.ic_img_demo)
                        .into(viewHolder.image_icon);
                viewHolder.itemView.setTag(position);
            }
        }

        /**
         * 根据 输入的动态参数 判断 返回的布局是 哪一个
         */
        @Override
        public int getItemViewType(int position) {
            // Types 0 and 1 map to view types 0 and 1; any other type falls to the RecyclerView
            // default of 0, which is the normal video row.
            if (dataList.get(position).getType() == 0) {
                //类型    0：普通  1：活动
                return 0;
            } else if (dataList.get(position).getType() == 1) {
                return 1;
            }
            return super.getItemViewType(position);
        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View v) {
            /*防止快速点击响应*/
            if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick((Integer) v.getTag());
            }
        }

        /**
         * Holds the views of a normal video row, looked up once per holder.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            RoundedImageView image_icon;
            TextView text_name;
            TextView text_des;
            TextView text_update_txt;
            TextView text_comment_num;
            TextView tv_cache;

            public MyViewHolder(View itemView) {
                super(itemView);
                image_icon = (RoundedImageView) itemView.findViewById(R.id.image_icon);
                text_name = (TextView) itemView.findViewById(R.id.text_name);
                text_des = (TextView) itemView.findViewById(R.id.text_des);
                text_update_txt = (TextView) itemView.findViewById(R.id.text_update_txt);
                text_comment_num = (TextView) itemView.findViewById(R.id.text_comment_num);
                tv_cache = (TextView) itemView.findViewById(R.id.tv_cache);
            }
        }

        /**
         * Holds the views of an activity row: picture, name and description.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            RoundedImageView image_icon;
            TextView text_name;
            TextView text_update_txt;

            public ImageHolder(View itemView) {
                super(itemView);
                image_icon = (RoundedImageView) itemView.findViewById(R.id.image_icon);
                text_name = (TextView) itemView.findViewById(R.id.text_name);
                text_update_txt = (TextView) itemView.findViewById(R.id.text_update_txt);
            }
        }
    }

    /**
     * Looks up the same views as MyViewHolder, but as a BaseRecViewHolder, with the root view kept
     * as well.
     */
    class VideoViewHolder extends BaseRecViewHolder {
        View rootView;
        RoundedImageView image_icon;
        TextView text_name;
        TextView text_des;
        TextView text_update_txt;
        TextView text_comment_num;
        TextView tv_cache;

        VideoViewHolder(View view) {
            super(view);
            rootView = view;
            image_icon = (RoundedImageView) view.findViewById(R.id.image_icon);
            text_name = (TextView) view.findViewById(R.id.text_name);
            text_des = (TextView) view.findViewById(R.id.text_des);
            text_update_txt = (TextView) view.findViewById(R.id.text_update_txt);
            text_comment_num = (TextView) view.findViewById(R.id.text_comment_num);
            tv_cache = (TextView) view.findViewById(R.id.tv_cache);
        }
    }

}
