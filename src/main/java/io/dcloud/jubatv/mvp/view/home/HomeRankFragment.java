/*
 * Shows a ranked list of titles for one category and reloads it whenever a rank period code
 * arrives. initEvent picks the category from the fragment argument, wires the list and click
 * handling, registers mAction and sends the first request. initData builds a signed parameter map
 * and hands it to the presenter, which answers through toHomeRankData or showErrorMsg.
 * toHomeRankData numbers the entries and copies them into both listData and the adapter, so a
 * clicked position indexes the same entry in both lists. The type field, shared by mAction and
 * initData, decides which period the next request asks for.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.Action;
import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.mvp.module.home.entity.RankListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.view.HomeRankView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeRankFragment extends ComLazyBaseFragment implements HomeRankView {

    @BindView(R.id.linear_data)
    LinearLayout linear_data;

    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @Inject
    HomeRankPresenterImpl presenter;

    @Inject
    DataService dataService;

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    private MyAdapter adapter;

    /**
     * Entries of the current response in rank order. Item clicks read the detail id from here, so
     * this list must stay aligned with the adapter's own copy.
     */
    private ArrayList<RankListBean> listData = new ArrayList<>();

    /**
     * Selects the category: 0, 1 and 2 map to three stored category ids, and any other value
     * leaves category_id empty.
     */
    private int id = 0;
    /**
     * Period sent as the type parameter. It starts at week and mAction changes it to day, week,
     * month or score before each reload.
     */
    private String type = "week";
    /**
     * Also read while binding rows to choose the description format, so it must be set before the
     * first rows are shown.
     */
    private String category_id = "";

    @Override
    protected void initInject() {
        // Fills the @Inject fields presenter and dataService through the injector component.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_rank, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        loadState.showAllState();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);

        // getInt falls back to 0, the first category, when the arguments have no id key.
        id = getArguments().getInt("id", 0);
        loadState.showLoadIng();

        switch (id) {
            case 0:
                category_id = UserPrefHelperUtils.getInstance().getTvCategoryId();
                break;
            case 1:
                category_id = UserPrefHelperUtils.getInstance().getCdCategoryId();
                break;
            case 2:
                category_id = UserPrefHelperUtils.getInstance().getGameCategoryId();
                break;
        }


        // The adapter copies listData here, so later changes to listData reach the rows only
        // through setDataList.
        adapter = new MyAdapter(activityContext, listData);

        recycler_view.setAdapter(adapter);

        // The footer is hidden because each request asks for page 1 only; startLoadMore below just
        // stops the loading state.
        recycler_view.setShowFooterMore(false);

        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Pull to refresh sends the same request again with the current type and category.
                initData();
            }

            @Override
            public void startLoadMore() {
                recycler_view.stopLoadingMore();
            }
        });

        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Reads the fragment's listData. toHomeRankData fills it with the same entries as
                // the adapter, so positions match.
                intent.putExtra("id", listData.get(position).getId());
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Registered here and removed in onDestroyView, so period codes trigger reloads only while
        // the view exists.
        App.getApp().regeditAction(mAction);

        initData();

    }


    public void initData() {

        // Shows the refresh indicator; both result callbacks, toHomeRankData and showErrorMsg,
        // stop it.
        recycler_view.startRefreshing();

        Map<String, String> data = new HashMap<>();
        data.put("category_id", category_id);
        data.put("type", type);
        // Always the first 30 entries; with page fixed at 1 there is no paging.
        data.put("limit", "30");
        data.put("page", "1");
        data.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        data.put("uuid", ApkHelper.getPhoneUuid());
        // Unix time in seconds: for example, 1700000000123 ms divided by 1000 gives 1700000000.
        data.put("timestamp", System.currentTimeMillis() / 1000 + "");
        data.put("terminal", "android");
        // Computed last, from the map holding the eight entries above, so a parameter put after
        // this line would not be in the map when the signature is computed.
        data.put("signature", MD5.createSign(data));
        presenter.toRankListData(data, dataService);
    }

    @Override
    public void showProgress(boolean isShow) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData(boolean isReload) {

    }

    @Override
    public void onDestroyView() {


        App.getApp().removeAction(mAction);

        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Stops the indicator started by initData; the rows already shown stay on screen.
        recycler_view.stopRefreshing();

        ToastUtil.show(msg);
    }

    @Override
    public void toHomeRankData(RankBean data) {
        recycler_view.stopRefreshing();

        // A null response only stops the indicator and leaves the old rows in place.
        if (data != null) {
            // Runs before the copies so the rank strings are already set when rows bind.
            setNumber(data);
            listData.clear();
            listData.addAll(data.getList());
            // Also passes the server base used to build each poster address; the adapter copies
            // the list again and redraws all rows.
            adapter.setDataList(listData, data.getUriserver());
        }

    }

    /**
     * Gives each entry its 1-based position as a string: a list of three gets "1", "2" and "3",
     * which onBindxViewHolder uses to pick the medal backgrounds.
     */
    private void setNumber(RankBean data) {
        for (int i = 0; i < data.getList().size(); i++) {
            data.getList().get(i).setNumber((i + 1) + "");
        }
    }


    @Override
    public void onDestroy() {
        // Drops the refresh listener so it can no longer call initData after the fragment is
        // destroyed.
        recycler_view.setListener(null);
        super.onDestroy();
    }


    /**
     * Keeps its own copy of the entries plus the server base for image addresses; new data reaches
     * it through setDataList.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private List<RankListBean> mListData = new ArrayList<>();
        private Context mContext;
        private String uriserver;

        public MyAdapter(Context context, List<RankListBean> listData) {
            this.mContext = context;
            mListData.addAll(listData);
        }

        /**
         * Replaces the whole list rather than appending, then redraws every row. uriserver is set
         * first so the redrawn rows use the new base.
         */
        public void setDataList(ArrayList<RankListBean> listData, String uriserver) {
            this.uriserver = uriserver;
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContext, R.layout.frag_item_rank_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            final RankListBean bean = mListData.get(position);


            // Ranks 1 to 3 get their own backgrounds; every other rank, such as "4" or "30",
            // shares the fourth one.
            if ("1".equalsIgnoreCase(bean.getNumber())) {
                holder.text_num.setBackgroundResource(R.drawable.ic_img_rank_top1);
            } else if ("2".equalsIgnoreCase(bean.getNumber())) {
                holder.text_num.setBackgroundResource(R.drawable.ic_img_rank_top2);
            } else if ("3".equalsIgnoreCase(bean.getNumber())) {
                holder.text_num.setBackgroundResource(R.drawable.ic_img_rank_top3);
            } else {
                holder.text_num.setBackgroundResource(R.drawable.ic_img_rank_top4);
            }

            holder.text_num.setText(bean.getNumber());

            holder.text_name.setText(bean.getName());

            // An empty star list gives an empty string, so the label prefix is dropped and the
            // field is blanked; ["A","B"] shows the prefix followed by "A/B".
            String starString = getListString(bean.getStars());
            if ("".equalsIgnoreCase(starString)) {
                holder.text_star.setText("");
            } else {
                holder.text_star.setText("主演 : " + starString);
            }

            holder.text_hot.setText("热度 " + bean.getSort());

            // An empty score or exactly "0.0" shows a fixed placeholder text; any other string,
            // such as "8.5", is shown as it is.
            if ("".equalsIgnoreCase(bean.getScore()) || "0.0".equalsIgnoreCase(bean.getScore())) {
                holder.text_pf.setText("暂无");
            } else {
                holder.text_pf.setText(bean.getScore());
            }

            // The description format depends on which stored category id category_id equals. A
            // category matching neither the game id nor the cd id falls to the episode branch.
            if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {

                // getListTagsString ends with a separator, so for tags ["a","b"] the text reads
                // the year, " · a · b · ", and then the update count.
                holder.text_des.setText(bean.getYear() + " · " + getListTagsString(bean.getTags()) + "更新至" + bean.getLatest_item() + "期");
            } else if (category_id.equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {

                holder.text_des.setText(bean.getYear() + " · " + getListTagsStringCd(bean.getTags()));
            } else {
                // Equal total and latest counts, such as "24" and "24", show the complete label;
                // "24" and "12" show the updated-to label with 12.
                if (bean.getTotal_item().equalsIgnoreCase(bean.getLatest_item())) {
                    holder.text_des.setText(bean.getYear() + " · " + getListTagsString(bean.getTags()) + "全" + bean.getTotal_item() + "集");
                } else {
                    holder.text_des.setText(bean.getYear() + " · " + getListTagsString(bean.getTags()) + "更新至" + bean.getLatest_item() + "集");
                }
            }

            // Set again on every bind, with the bean of this position captured, so the request
            // uses the id of the row being shown.
            holder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    // Sends follow state "1" for this bean's id, then marks the button liked.
                    new LikeHelper().updateFollowLikes(bean.getId(), "1");
                    likeButton.setLiked(true);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    new LikeHelper().updateFollowLikes(bean.getId(), "0");
                    likeButton.setLiked(false);
                }
            });


            // Only "0" counts as not subscribed; any other value shows the button liked.
            if ("0".equalsIgnoreCase(bean.getSubscribe())) {
                holder.like_button.setLiked(false);
            } else {
                holder.like_button.setLiked(true);
            }


            // The poster address combines uriserver from the last response with the entry's pic;
            // the placeholder shows until the image loads.
            Glide.with(mContext).load(UIutils.getServiceUrl(uriserver, mListData.get(position).getPic()))
                    .placeholder(R.drawable.ic_img_demo)
                    .into(holder.image_icon);

        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            @Nullable
            @BindView(R.id.text_num)
            TextView text_num;
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_des)
            TextView text_des;
            @Nullable
            @BindView(R.id.text_star)
            TextView text_star;
            @Nullable
            @BindView(R.id.text_pf)
            TextView text_pf;
            @Nullable
            @BindView(R.id.text_hot)
            TextView text_hot;
            @Nullable
            @BindView(R.id.like_button)
            LikeButton like_button;
            @Nullable
            @BindView(R.id.image_icon)
            RoundedImageView image_icon;

            MyViewHolder(View view) {
                super(view);
                // Runs the row's view binder, which fills the @Nullable fields; a layout missing
                // an id leaves that field null.
                ButterKnife.bind(this, view);
            }


        }
    }

    /**
     * Joins with "/" between items: ["A","B","C"] gives "A/B/C", and an empty list gives "".
     */
    private String getListString(ArrayList<String> data) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            stringBuffer.append(data.get(i));

            if (i != data.size() - 1) {
                stringBuffer.append("/");
            }
        }

        if (data.size() == 0) {
            return "";
        }

        return stringBuffer.toString();
    }


    /**
     * Puts " · " after every tag, including the last: ["a","b"] gives "a · b · ", and an empty
     * list gives "".
     */
    private String getListTagsString(ArrayList<String> data) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            stringBuffer.append(data.get(i));

            stringBuffer.append(" · ");
        }
        return stringBuffer.toString();
    }


    /**
     * Puts the separator only between tags: ["a","b"] gives "a · b", and a single tag is returned
     * alone.
     */
    private String getListTagsStringCd(ArrayList<String> data) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            stringBuffer.append(data.get(i));

            if (i != data.size() - 1) {
                stringBuffer.append(" · ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Registered in initEvent. Each recognised code sets the period and reloads at once, keeping
     * the current category.
     */
    private Action mAction = new Action() {

        @Override
        public boolean callBack(int code, Object message) {


            // The rank codes pick day, week, month and score. Any other code is ignored.
            // Returning false means nothing is consumed.
            if (code == Config.RANK_DAY) {

                type = "day";
                initData();

            } else if (code == Config.RANK_WEEK) {
                type = "week";
                initData();

            } else if (code == Config.RANK_MONTH) {

                type = "month";
                initData();

            } else if (code == Config.RANK_SCORE) {

                type = "score";
                initData();
            }

            return false;
        }
    };
}
