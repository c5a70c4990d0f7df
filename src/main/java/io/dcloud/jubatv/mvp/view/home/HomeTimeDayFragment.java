/*
 * Shows one day's schedule of titles in a pull-to-refresh grid and opens a detail screen when an
 * item is tapped. initEvent binds the presenter, reads the day from the arguments and wires up the
 * list. onLazyLoad or a pull gesture then calls initData, which sends a signed request through the
 * presenter, and the presenter answers through toTimeData or showErrorMsg. listData holds the
 * fragment's copy of the rows and the adapter keeps its own copy, and toTimeData refreshes both
 * together, so a click position from the adapter indexes the same row in listData. MobclickAgent
 * page timing starts in onResume and ends in onPause.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListDateBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.adapter.OnItemLikeClickListener;
import io.dcloud.jubatv.mvp.view.home.view.HomeSpecialView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class HomeTimeDayFragment extends ComLazyBaseFragment implements HomeSpecialView, View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.linear_data_null)
    LinearLayout linear_data_null;
    @Inject
    DataService dataService;
    @Inject
    HomeSpecialPresenterImpl presenter;
    private MyAdapter adapter;
    /**
     * Rows used to resolve item clicks; replaced as a whole on each successful load.
     */
    private ArrayList<VideoListDateBean> listData = new ArrayList<>();
    /**
     * Day sent as the "date" request field, set once in initEvent.
     */
    private String dateTime;
    /**
     * Image server base from the last response, handed to the adapter with each new list.
     */
    private String uriService = "";

    @Override
    protected void initInject() {
        // Fills dataService and presenter; initData uses both, so injection has to happen before
        // any load.
        serviceComponent.inject(this);
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View inflate = inflater.inflate(R.layout.activity_time_day, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        // Show the spinner before the request; toTimeData or showErrorMsg turns it off.
        refresh_layout.setRefreshing(true);
        initData();
    }

    @Override
    public void initEvent() {
        // The presenter needs this view before initData calls it, because its results come back
        // through toTimeData or showErrorMsg.
        presenter.onBindView(this);
        // getArguments() must be non-null here; without an "id" entry the current day is used,
        // formatted as yyyy-MM-dd.
        dateTime = getArguments().getString("id", new DateTime().toString("yyyy-MM-dd"));
        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the same day.
                initData();
            }
        });
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(activityContext, 3, 1, false);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter copies listData here, while it is still empty; later rows arrive through
        // setDataList.
        adapter = new MyAdapter(activityContext, listData);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemLikeClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // position comes from the tag the adapter set on the clicked row, and it matches
                // listData because toTimeData refills both lists together.
                intent.putExtra("id", listData.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgress(boolean blocked) {

    }

    @Override
    public void hideProgress() {

    }


    private void initData() {
        // Request fields: the day, login token, device id, time in seconds and terminal, followed
        // by a signature over them.
        Map<String, String> uid = new HashMap<>();
        uid.put("date", dateTime);
        uid.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        uid.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch as a string; for example, 1234567 ms gives "1234".
        uid.put("timestamp", System.currentTimeMillis() / 1000 + "");
        uid.put("terminal", "android");
        // The signature is computed from the map as it stands, so it must be added last; a field
        // put after this line would not be part of the map the signature was built from.
        uid.put("signature", MD5.createSign(uid));
        presenter.toTimeData(uid, dataService);
    }


    @Override
    public void showErrorMsg(String msg) {
        // Only the spinner is stopped; the rows and the empty view stay as they were.
        refresh_layout.setRefreshing(false);
    }

    @Override
    public void toTimeData(HomeTimeBean data) {
        // The spinner stops even when data is null, and a null response leaves the list untouched.
        refresh_layout.setRefreshing(false);
        if (data != null) {
            listData.clear();
            // getList() must not return null, or addAll throws.
            listData.addAll(data.getList());
            uriService = data.getUriserver();
            // The adapter copies the new rows and image base, then redraws.
            adapter.setDataList(listData, uriService);
            // An empty list shows the empty-state layout; any rows hide it.
            if (listData.size() == 0) {
                linear_data_null.setVisibility(View.VISIBLE);
            } else {
                linear_data_null.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void toSpecialDetailsData(SpecialAllItemBean data) {

    }

    @Override
    public void toSpecialDetailsData2(SpecialDetails data) {

    }

    @Override
    public void toSpecialListData(HomeSpecialBean data) {

    }

    @Override
    public void loadData(boolean isReflesh) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Page timing is paired with onPageEnd in onPause under the same name.
        MobclickAgent.onPageStart("时间表"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("时间表");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Grid adapter that labels each row by category, score and update status, loads its poster,
     * and reports taps by position through OnItemLikeClickListener.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> implements View.OnClickListener {

        /**
         * Owned copy of the rows; callers' lists are copied in, not kept.
         */
        private List<VideoListDateBean> dataList = new ArrayList<>();
        private Context mContext;
        private OnItemLikeClickListener onItemClickListener;
        /**
         * Image server base combined with each row's pic path; null until setDataList runs.
         */
        private String uriserver;

        String completeSuffix = "集全";
        String updatedToPrefix = "更新至";
        String episodeSuffix = "集";
        String periodSuffix = "期";
        String noScore = "暂无";
        String emptyPrefix = "";

        /**
         * Copies the given rows, so later changes to the caller's list are not seen until
         * setDataList.
         */
        public MyAdapter(Context mContext, List<VideoListDateBean> dataList) {
            this.mContext = mContext;
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }

        public void setDataList(ArrayList<VideoListDateBean> list, String uriserver) {
            this.uriserver = uriserver;
            this.dataList.clear();
            this.dataList.addAll(list);
            // Full redraw, since the whole list is replaced.
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemLikeClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            // One adapter-wide listener handles every row; the row is identified by the tag set in
            // onBindViewHolder.
            view.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Category ids are compared case-insensitively against the ids stored in
            // UserPrefHelperUtils; getCategory_id() must be non-null.
            VideoListDateBean bean = dataList.get(position);
            if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                //影视
                holder.text_num.setVisibility(View.GONE);
            } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                //电视剧
                holder.text_num.setVisibility(View.VISIBLE);
                //数字
                if (bean.getLatest_item().equalsIgnoreCase(bean.getTotal_item())) {
                    // When latest equals total, for example "24" and "24", the text is "24"
                    // followed by completeSuffix. Otherwise, for example "12" of "24", it is
                    // updatedToPrefix + "12" + episodeSuffix.
                    holder.text_num.setText(emptyPrefix + bean.getLatest_item() + completeSuffix);
                } else {
                    holder.text_num.setText(updatedToPrefix + bean.getLatest_item() + episodeSuffix);
                }
            } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
                //综艺
                holder.text_num.setVisibility(View.VISIBLE);
                // Rows in this category always show the latest period, for example updatedToPrefix
                // + "8" + periodSuffix.
                holder.text_num.setText(updatedToPrefix + bean.getLatest_item() + periodSuffix);
            } else {
                holder.text_num.setVisibility(View.GONE);
            }


            // Only the exact string "0.0" counts as no score; "0" or "0.00" would be shown as they
            // are.
            if ("0.0".equalsIgnoreCase(bean.getScore())) {
                holder.text_pf.setVisibility(View.VISIBLE);
                holder.text_pf.setText(noScore);
            } else {
                holder.text_pf.setVisibility(View.VISIBLE);
                holder.text_pf.setText(bean.getScore());
            }

            // Status 0 hides the badge, 1 shows a new-title badge styled by category, and any
            // other value shows the generic update badge.
            if (bean.getUpdate_status() == 0) {
                holder.text_type.setVisibility(View.GONE);
                // Text is cleared because recycled holders may carry a badge from an earlier row.
                holder.text_type.setText("");
            } else if (bean.getUpdate_status() == 1) {
                holder.text_type.setVisibility(View.VISIBLE);
                if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                    holder.text_type.setText("新影");
                } else if (bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                    holder.text_type.setText("新剧");
                } else {
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                    holder.text_type.setText("新综");
                }
            } else {
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                holder.text_type.setText("更新");
            }
            // This runs after the score block, so rows in this category always end with the score
            // hidden, whatever it was set to above.
            if(bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                holder.text_pf.setVisibility(View.GONE);
            }
            holder.text_title.setText(bean.getName());
            // Posters load from uriserver plus the row's pic path, with a placeholder and a 200 ms
            // cross-fade.
            Glide.with(mContext).asDrawable().load(UIutils.getServiceUrl(uriserver, bean.getPic()))
                    .placeholder(R.drawable.ic_img_demo)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build())).into(holder.image_pic);
            //タグ設定
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Caches the five views of one grid cell, so binding avoids repeated lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView text_title;
            public TextView text_pf;
            public TextView text_num;
            public TextView text_type;
            public RoundedImageView image_pic;

            public MyViewHolder(View view) {
                super(view);
                text_title = (TextView) view.findViewById(R.id.text_title);
                text_pf = (TextView) view.findViewById(R.id.text_pf);
                text_num = (TextView) view.findViewById(R.id.text_num);
                text_type = (TextView) view.findViewById(R.id.text_type);
                image_pic = (RoundedImageView) view.findViewById(R.id.image_pic);
            }
        }


        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing; rapid repeat taps are dropped by
            // NoDoubleClickUtils before the listener runs.
            if (onItemClickListener != null) {
                //タグからpositionを復元してリスナーを呼ぶ
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick((int) v.getTag());
                }
            }
        }
    }

}
