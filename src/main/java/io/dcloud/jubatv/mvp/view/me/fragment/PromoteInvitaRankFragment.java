/*
 * Shows the signed-in user's promotion ranking. On lazy load it sends a signed request for the
 * user's own totals and ranks, a second signed request for the ranking list of the current period,
 * and an ad lookup whose results fill a rotating banner. The presenter calls back into
 * toPromoteUserView, which fills the summary text views, and into toPromoteUserListView, which
 * rebuilds the row list and passes it to the nested adapter. That list gets a gap row when the
 * user ranks below the top entries. The week, month and all tabs change the period and request
 * only the list again, and initEvent must run before the list callback because that callback uses
 * the adapter it creates.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.listener.OnItemClickListener;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteRankListBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteUserListBean;
import io.dcloud.jubatv.mvp.module.me.entity.UserListBean;
import io.dcloud.jubatv.mvp.presenter.data.AdsHelper;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.MediaBeanView;
import io.dcloud.jubatv.mvp.view.me.view.PromoteRankView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PromoteInvitaRankFragment extends ComLazyBaseFragment implements PromoteRankView, View.OnClickListener {

    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.recycler_view_data)
    RecyclerView recycler_view_data;
    @BindView(R.id.text_week)
    TextView text_week;
    @BindView(R.id.text_month)
    TextView text_month;
    @BindView(R.id.text_all)
    TextView text_all;

    @BindView(R.id.image_user_head)
    CircleImageView image_user_head;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_money)
    TextView text_money;
    @BindView(R.id.text_week_money)
    TextView text_week_money;
    @BindView(R.id.text_month_money)
    TextView text_month_money;
    @BindView(R.id.text_all_money)
    TextView text_all_money;
    @BindView(R.id.text_week_rank)
    TextView text_week_rank;
    @BindView(R.id.text_month_rank)
    TextView text_month_rank;
    @BindView(R.id.text_all_rank)
    TextView text_all_rank;

    @BindView(R.id.convenientBanner_other)
    ConvenientBanner convenientBanner_other;
    @BindView(R.id.frame_layout_ads_other)
    ScrollableFrameLayout frame_layout_ads_other;


    /**
     * Both injected fields are filled in initInject; the presenter is also handed to the base
     * class in setPresenter.
     */
    @Inject
    PromoteRankPresenterImpl presenter;
    @Inject
    DataService dataService;

    /**
     * Read from the fragment arguments in initEvent.
     */
    private String id = "";
    /**
     * The period sent with every list request: week, month or all. Only setItem changes it.
     */
    private String order = "week";

    private MyAdapter adapter;
    /**
     * Working list rebuilt on each list callback. The adapter keeps its own copy, so changes here
     * show only after setDataList.
     */
    private ArrayList<UserListBean> listData = new ArrayList<>();

    /**
     * Ads from the latest ad callback, shared with the banner pages built in setViewPager.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_promote_rank_user,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void onLazyLoad() {
        // Each lazy load repeats all three requests.
        initData();
    }

    private void initData(){
        // The signature is computed before it is added to the map, so it covers token, limit,
        // uuid, timestamp and terminal. A field added after createSign would not be covered.
        Map map = new HashMap();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("limit","10");
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Whole seconds since the epoch, e.g. 12345678 ms becomes "12345".
        map.put("timestamp", System.currentTimeMillis()/1000+"");//秒
        map.put("terminal", "android");
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toPromoteUserData(map,dataService);

        getRankList();

        // The banner is filled only when the callback brings an AdvertBean with at least one ad;
        // otherwise the ad frame's visibility stays as it was.
        new AdsHelper().getAdsType("10", "10",new AdsHelper.CallBack() {
            @Override
            public void callBack(int type, Object data) {
                if(data!=null && data instanceof AdvertBean){
                    // Cleared before adding, so repeated loads don't pile up ads from earlier
                    // calls.
                    mList_advert.clear();
                    AdvertBean entity = (AdvertBean)data;
                    mList_advert.addAll(entity.getList());
                    if(mList_advert.size()>0){
                        frame_layout_ads_other.setVisibility(View.VISIBLE);
                        setViewPager(entity.getUriserver());
                    }
                }
            }
        });
    }

    /**
     * Reads the current order field, so callers must set order before calling. The request is
     * signed the same way as the user request, with order in place of limit.
     */
    private void getRankList() {
        Map map2 = new HashMap();
        map2.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map2.put("order", order);
        map2.put("uuid", ApkHelper.getPhoneUuid());
        map2.put("timestamp", System.currentTimeMillis()/1000+"");//秒
        map2.put("terminal", "android");
        String sign2 = MD5.createSign(map2);
        map2.put("signature", sign2);
        presenter.toPromoteUserListData(map2,dataService);
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // The fragment must be created with arguments; the id is read from them here.
        id = getArguments().getString("id");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activityContext);
        // The adapter copies listData when it is built, so later changes reach it only through
        // setDataList.
        adapter = new MyAdapter(activityContext, listData);
        recycler_view_data.setLayoutManager(linearLayoutManager);
        recycler_view_data.setAdapter(adapter);

        text_name.setText(UserPrefHelperUtils.getInstance().getUserInfoNikeName());
        // Open type 0 uses one default avatar as placeholder; any other value uses the phone
        // placeholder.
        if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0)
            Glide.with(activityContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar()).placeholder(R.drawable.ic_default_small_user_head_2).into(image_user_head);
        else
            Glide.with(activityContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar()).placeholder(R.drawable.ic_default_small_user_phone_head).into(image_user_head);

        // Week is the tab that starts selected, matching the starting value of order.
        text_week.setSelected(true);
    }

    /**
     * Clears all three tab highlights, then selects one, sets order and reloads the list. An id
     * outside 0 to 2 leaves every tab unselected and sends no request.
     */
    private void setItem(int id) {
        text_week.setSelected(false);
        text_month.setSelected(false);
        text_all.setSelected(false);
        switch (id) {
            case 0:
                text_week.setSelected(true);
                order = "week";
                getRankList();
                break;
            case 1:
                order = "month";
                text_month.setSelected(true);
                getRankList();
                break;
            case 2:
                order = "all";
                text_all.setSelected(true);
                getRankList();
                break;
        }
    }

    /**
     * Maps each tab id to its setItem index; any other view id is ignored.
     */
    @OnClick({R.id.text_week, R.id.text_month, R.id.text_all})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_week:
                setItem(0);
                break;
            case R.id.text_month:
                setItem(1);
                break;
            case R.id.text_all:
                setItem(2);
                break;
        }
    }

    @Override
    public void toPromoteRankView(PromoteRankBean bean) {

    }

    @Override
    public void toPromoteRankListView(PromoteRankListBean bean) {

    }

    /**
     * A null bean leaves the summary unchanged. text_money and text_all_money both show the total
     * count.
     */
    @Override
    public void toPromoteUserView(PromoteUserBean bean) {
        if (bean != null) {
            text_money.setText(bean.getTotal_count());
            text_week_money.setText(bean.getWeek_count());
            text_month_money.setText(bean.getMonth_count());
            text_all_money.setText(bean.getTotal_count());
            text_week_rank.setText(bean.getWeek_ranking());
            text_month_rank.setText(bean.getMonth_ranking());
            text_all_rank.setText(bean.getTotal_ranking());
        }
    }

    /**
     * Offset added to the ranking for rows from index 5 on, so those rows get consecutive numbers.
     * It is reset on each list callback.
     */
    int count = 0;

    @Override
    public void toPromoteUserListView(PromoteUserListBean bean) {

        if (bean != null) {
            listData.clear();
            count = 0;
            for (int i = 0; i < bean.getList().size(); i++) {
                // An entry is marked selected when its id matches the signed-in user's uid,
                // ignoring case, so the adapter can colour that row.
                if (UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(bean.getList().get(i).getId()))
                    bean.getList().get(i).setSelect(true);
                else
                    bean.getList().get(i).setSelect(false);
                // With a ranking of 6 or better, rows are numbered by position. Otherwise the
                // first five keep their positions, a gap row goes in before index 5, and entries
                // from index 5 on are numbered from the user's ranking. Example: ranking 20 with 8
                // entries gives nums 0 to 4, a gap, then 19, 20 and 21, shown as 1 to 5 and 20 to
                // 22.
                if (bean.getRanking() <= 6) {
                    bean.getList().get(i).setNum(i);
                    bean.getList().get(i).setType(0);
                    listData.add(bean.getList().get(i));
                } else if (i < 5) {
                    bean.getList().get(i).setNum(i);
                    bean.getList().get(i).setType(0);
                    listData.add(bean.getList().get(i));
                } else if (i == 5) {
                    // Gap row of type 1, which the adapter draws with the spacer layout.
                    UserListBean bean1 = new UserListBean();
                    bean1.setType(1);
                    bean1.setNum(i);
                    bean1.setSelect(false);
                    listData.add(bean1);

                    bean.getList().get(i).setNum(bean.getRanking() - 1 + count);
                    bean.getList().get(i).setType(0);
                    listData.add(bean.getList().get(i));
                    count++;
                } else {
                    bean.getList().get(i).setNum(bean.getRanking() - 1 + count);
                    bean.getList().get(i).setType(0);
                    listData.add(bean.getList().get(i));
                    count++;
                }
            }
            // The adapter copies the list and redraws all rows.
            adapter.setDataList(listData);
        }
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void loadData(boolean b) {

    }

    /**
     * Rows of type 0 show a rank badge or number, a name and a count; rows of type 1 are spacers.
     * A tap on any row reports its position through the optional listener.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private Context mContext;
        private List<UserListBean> dataList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        /**
         * The list is copied, so later edits to the caller's list are not seen until setDataList.
         */
        public MyAdapter(Context mContext, List<UserListBean> dataList) {
            this.mContext = mContext;
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }

        public void setDataList(ArrayList<UserListBean> dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view = null;
            switch (viewType) {
                case 0:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_item_promote_rank_list, parent, false);
                    holder = new MyViewHolder(view);
                    // Both row kinds send clicks to the adapter's onClick, which reads the
                    // position from the view tag set in onBindViewHolder.
                    view.setOnClickListener(this);
                    break;
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_item_promote_rank_list_space, parent, false);
                    holder = new PromoteInvitaRankFragment.MyAdapter.ImageHolder(view);
                    view.setOnClickListener(this);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder vh = (MyViewHolder) holder;
                // num is zero-based. Values 0, 1 and 2 show the first three badge images; any
                // other value shows num+1 as text, e.g. num 19 shows "20".
                if (dataList.get(position).getNum() == 0) {
                    vh.image_num.setImageResource(R.drawable.ic_img_rank_lv1);
                    vh.image_num.setVisibility(View.VISIBLE);
                    vh.text_num.setText("");
                    vh.text_num.setVisibility(View.GONE);
                } else if (dataList.get(position).getNum() == 1) {
                    vh.image_num.setImageResource(R.drawable.ic_img_rank_lv2);
                    vh.image_num.setVisibility(View.VISIBLE);
                    vh.text_num.setText("");
                    vh.text_num.setVisibility(View.GONE);
                } else if (dataList.get(position).getNum() == 2) {
                    vh.image_num.setImageResource(R.drawable.ic_img_rank_lv3);
                    vh.image_num.setVisibility(View.VISIBLE);
                    vh.text_num.setText("");
                    vh.text_num.setVisibility(View.GONE);
                } else {
                    vh.image_num.setVisibility(View.GONE);
                    vh.text_num.setText((dataList.get(position).getNum() + 1) + "");
                    vh.text_num.setVisibility(View.VISIBLE);
                }

                // The signed-in user's row gets one colour for name, number and count, and every
                // other row gets another. Both branches set all three because holders are reused.
                if (dataList.get(position).isSelect()){
                    vh.text_name.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    vh.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    vh.text_promote.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                }else {
                    vh.text_name.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                    vh.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                    vh.text_promote.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                }
                vh.text_name.setText(dataList.get(position).getNickname());
                vh.text_promote.setText(dataList.get(position).getCount());
                // Stored so that onClick can report which row was tapped.
                vh.itemView.setTag(position);
            } else if (holder instanceof PromoteInvitaRankFragment.MyAdapter.ImageHolder) {
                PromoteInvitaRankFragment.MyAdapter.ImageHolder vh = (PromoteInvitaRankFragment.MyAdapter.ImageHolder) holder;
                vh.itemView.setTag(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Types 0 and 1 become view types as they are. Any other type falls back to the
            // default view type 0, which onCreateViewHolder treats as a normal row.
            if (dataList.get(position).getType() == 0)
                return 0;
            else if (dataList.get(position).getType() == 1)
                return 1;
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View v) {
            // Nothing happens without a listener, and a tap that NoDoubleClickUtils counts as a
            // double click is dropped.
            if (onItemClickListener != null) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick((Integer) v.getTag());
                }
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView text_name;
            TextView text_promote;
            TextView text_num;
            ImageView image_num;

            public MyViewHolder(View view) {
                super(view);
                text_name = view.findViewById(R.id.text_name);
                text_promote = view.findViewById(R.id.text_promote);
                text_num = view.findViewById(R.id.text_num);
                image_num = view.findViewById(R.id.image_num);
            }
        }

        /**
         * Spacer row holder; onBindViewHolder only sets its position tag.
         */
        class ImageHolder extends RecyclerView.ViewHolder {

            ImageView image_age;

            public ImageHolder(View view) {
                super(view);
                image_age = view.findViewById(R.id.image_age);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 广告
     */
    private void setViewPager(final String uriService) {
        // Each page holder gets the ad server address and the fixed type 7, and the pages come
        // from mList_advert.
        convenientBanner_other.setPages(
                new CBViewHolderCreator<MediaBeanView>() {
                    @Override
                    public MediaBeanView createHolder() {
                        return new MediaBeanView(uriService,7);
                    }
                }, mList_advert)
                //设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置翻页的效果，不需要翻页效果可用不设
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Auto-turning starts only with two or more ads, using 5000 as the turning interval; a
        // single ad stays still.
        if (null != convenientBanner_other && mList_advert.size() > 1) {
            convenientBanner_other.startTurning(5000);
        }
    }
}
