/*
 * Shows activity sections fetched from the server, each drawn as a title header followed by a list
 * of entries, and opens a different screen when an entry is tapped. initView binds the presenter,
 * sets up the state layout, the refresh gesture and the recycler, then calls refreshList, which
 * signs a request and hands it to the presenter. On success toActivityListData stores the sections
 * and posts message 1. onHandle answers that message by calling showView, which rebuilds the
 * adapters from listData. uriService from the response is the base for every entry's image
 * address.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityBean;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityItemBean;
import io.dcloud.jubatv.mvp.presenter.data.ActivityCentrePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.ActivityManger;
import io.dcloud.jubatv.mvp.view.home.vadapter.MainViewHolder;
import io.dcloud.jubatv.mvp.view.home.vadapter.SubAdapter;
import io.dcloud.jubatv.mvp.view.home.vadapter.TitleActivityAdapter;
import io.dcloud.jubatv.mvp.view.home.view.ActivityView;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteCodeActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * describe: 活动中心
 */
public class ActivityCentreActivity extends ComBaseActivity implements ActivityView {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;


    @Inject
    DataService dataService;
    @Inject
    ActivityCentrePresenterImpl presenter;

    /**
     * Base address from the latest response, joined with each entry's pic path when a row is
     * bound; null until the first response arrives.
     */
    private String uriService;
    /**
     * Sections from the latest response, replaced wholesale in toActivityListData and read by
     * showView.
     */
    private ArrayList<ActivityBean> listData = new ArrayList<>();
    /**
     * Holds a title adapter and a list adapter for each section, in listData order.
     */
    private DelegateAdapter adapters;//适配器

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_centre;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);

        FitStateUI.setImmersionStateMode(this);
        loadState.showLoadIng();
        // Tapping the error view shows the spinner again and repeats the same request.
        loadState.setOnClickErrorListener(new CustomStateLayout.OnErrorClickListener() {
            @Override
            public void onClick(int viewId) {
                loadState.showLoadIng();
                refreshList();
            }
        });

        // A private pool keeps up to 10 scrapped views of view type 0 for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler_view.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        // showView replaces this manager and adapter before adding any sections, so the list stays
        // empty until data arrives.
        adapters = new DelegateAdapter(layoutManager, false);

        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        // Pull-to-refresh reruns the request; the spinner is stopped in toActivityListData or
        // showErrorMsg.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        refreshList();
    }

    private void refreshList() {
        // Seconds since the epoch as a string; for example, 1700000000123 ms becomes "1700000000".
        String time = "" + System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        params.put("timestamp", time);
        params.put("terminal", "android");
        // The signature is computed from the four entries already in the map, so it must be put
        // last; changing any of them afterwards would leave the signature out of step with the
        // request.
        params.put("signature", MD5.createSign(params));
        presenter.getActivityCentreData(params, dataService);
    }

    @OnClick(R.id.image_back)
    @Override
    protected void onClickView(View view) {
        // Only the back image is handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.image_back:
                onKeyBack();
                break;
        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        // Message 1 is the one toActivityListData posts; other codes are ignored.
        if (msg.what == 1) {
            showView();
        }
    }

    private void showView() {
        // An empty response shows the empty state and leaves the previous adapter on screen.
        if (listData.size() == 0) {
            // The bound views are set to null on unbind, so this check avoids a crash if the
            // message is handled after the views are released.
            if (loadState != null) {
                loadState.showLoadEmpty();
            }
            return;
        }
        // A new manager and adapter every time, because addAdapter appends; reusing the old
        // adapter would repeat every section on each refresh.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapters = new DelegateAdapter(layoutManager, false);
        // Each section adds two adapters, title first, then list; for example, 3 sections give 6
        // adapters.
        for (int i = 0; i < listData.size(); i++) {
            addListData(listData.get(i).getName(), listData.get(i).getDesc(), listData.get(i).getSub());
        }
        recycler_view.setAdapter(adapters);
        if (loadState != null) {
            loadState.showAllState();
        }
    }

    /**
     * 获取头部标题的布局管理
     *
     * @return SingleLayoutHelper
     */
    private SingleLayoutHelper getTitleHelper() {
        // A new helper per call, so each title section gets its own.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        return singleLayoutHelper;
    }

    /**
     * 添加活动列表数据
     *
     * @param title
     * @param des
     * @param listItemData
     */
    private void addListData(final String title, final String des, final ArrayList<ActivityItemBean> listItemData) {
        // The header reads the title and description captured from this section.
        TitleActivityAdapter titleAdapter = new TitleActivityAdapter(mContext, getTitleHelper()) {
            @Override
            protected String getText() {
                return title;
            }

            @Override
            protected String getDes() {
                return des;
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        adapters.addAdapter(titleAdapter);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // 10 dp margins on the left and right, none at the top or bottom.
        linearLayoutHelper.setMargin(UIutils.dip2px(10), 0, UIutils.dip2px(10), 0);
        // The row count is fixed from listItemData at this point; a null list would throw here.
        SubAdapter subAdapter = new SubAdapter(mContext, linearLayoutHelper, listItemData.size()) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_list, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textDesc = holder.itemView.findViewById(R.id.text_desc);
                RoundedImageView imageView = holder.itemView.findViewById(R.id.image_pic);
                TextView text_title = holder.itemView.findViewById(R.id.text_title);

                // uriService is set in toActivityListData before the handler triggers this
                // rebuild.
                String picurl = UIutils.getServiceUrl(uriService, listItemData.get(position).getPic());
                // Shows the placeholder while the image loads and crops it to fill the view.
                Glide.with(mContext)
                        .asBitmap()
                        .centerCrop()
                        .load(picurl)
                        .placeholder(R.drawable.ic_img_demo_mb)
                        .into(imageView);
                text_title.setText(listItemData.get(position).getName());
                textDesc.setText(listItemData.get(position).getDesc());
            }
        };
        subAdapter.setOnItemClickListener(new SubAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list whose size gave the row count.
                ActivityItemBean bean = listItemData.get(position);
                if (bean != null) {
                    // A non-empty url takes priority over outer_id. jump_type 0 opens the in-app
                    // web screen, 1 hands the url to another app, and any other value does
                    // nothing.
                    if (!UIutils.isEmpty(bean.getUrl())) {//走URL
                        if (bean.getJump_type() == 0) {
                            showWebActivity(mContext, bean.getUrl(), bean.getName());
                        } else if (bean.getJump_type() == 1) {
                            Intent intent = new Intent();
                            // A VIEW intent with the parsed URI lets Android choose an app that
                            // handles it, such as a browser for http links.
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bean.getUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    } else {//走id
                        // A non-zero outer_id picks a content screen by jump_location: 3 opens a
                        // topic, 4 fetches details first, and any other value opens film details.
                        if (bean.getOuter_id() != 0) {//是否有跳转的id
                            if (bean.getJump_location() == 3) {//专题
                                Intent intent = new Intent();
                                // The id travels as a string, for example outer_id 25 becomes
                                // "25".
                                intent.putExtra("id", String.valueOf(bean.getOuter_id()));
                                intent.setClass(mContext, SpecialDetailsActivity.class);
                                startActivity(intent);
                            } else if (bean.getJump_location() == 4) {//剧集
                                ActivityManger mActivityManger = new ActivityManger(mContext);
                                // Details are fetched asynchronously; navigation happens only if
                                // the callback reports type 1 with an ActivityDetailsBean,
                                // otherwise the tap has no effect.
                                mActivityManger.getActivityDetails(String.valueOf(bean.getOuter_id()), new ActivityManger.CallBack() {
                                    @Override
                                    public void callBack(int type, Object obj) {
                                        if (type == 1 && mContext != null) {
                                            if (obj instanceof ActivityDetailsBean) {
                                                ActivityDetailsBean mActivityDetailsBean = (ActivityDetailsBean) obj;
                                                Intent intent = new Intent();
                                                intent.putExtra("id", mActivityDetailsBean.getShow_id());
                                                intent.putExtra("full_show_id", mActivityDetailsBean.getFull_show_id());
                                                intent.putExtra("url", mActivityDetailsBean.getUrl());
                                                intent.setClass(mContext, FilmActivityDetailsActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            } else {//电影
                                Intent intent = new Intent();
                                intent.putExtra("id", bean.getOuter_id() + "");
                                intent.setClass(mContext, FilmDetailsActivity.class);
                                startActivity(intent);
                            }
                        } else {//未定位的ID
                            // With no outer_id, jump_location 1 and 2 open fixed screens; anything
                            // else falls through to the toast below.
                            if (bean.getJump_location() == 1) {//积分中心
                                Intent intent = new Intent();
                                intent.setClass(mContext, HomeIntegralActivity.class);
                                startActivity(intent);
                            } else if (bean.getJump_location() == 2) {//邀请好友码
                                Intent intent = new Intent();
                                intent.setClass(mContext, PromoteCodeActivity.class);
                                startActivity(intent);
                            } else {
                                // Unknown targets show a toast asking the user to update the app.
                                ToastUtil.show("参与活动请更新到最新版的泡菜视频！");
                            }
                        }
                    }
                }
            }
        });
        adapters.addAdapter(subAdapter);
    }

    /**
     * Starts the screen from the given context rather than from this activity.
     */
    private void showWebActivity(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        intent.setClass(context, WebDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean isLoad) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Switches to the error view, whose click listener retries, and stops the refresh spinner.
        loadState.showLoadFail();
        refresh_layout.setRefreshing(false);
    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void toActivityListData(ActivityCentreBean activityCentreBean) {
        // The spinner stops even for a null bean; a null bean leaves the list and the state view
        // unchanged, so the loading view stays up.
        refresh_layout.setRefreshing(false);
        if (activityCentreBean != null) {
            uriService = activityCentreBean.getUriservice();
            listData.clear();
            // addAll throws if getList returns null.
            listData.addAll(activityCentreBean.getList());
            // The rebuild runs in onHandle for message 1; if there is no handler, the new data is
            // stored but not shown.
            if (mHandler != null) {
                mHandler.sendEmptyMessage(1);
            }
        }
    }
}
