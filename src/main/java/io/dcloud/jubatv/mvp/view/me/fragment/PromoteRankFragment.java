/*
 * Shows the promotion leaderboard: a header with the signed-in user's name, avatar, points and
 * week, month and overall rankings, then a tab row, a ranked list and an optional advert banner.
 * On lazy load, initData sends a signed request for the header, and getRankList sends one for the
 * list in the current order and asks AdsHelper for adverts. The presenter answers through
 * toPromoteRankView and toPromoteRankListView. The list callback reshapes entries into listData
 * before handing them to MyAdapter. Tab clicks change order and fetch only the list and adverts
 * again.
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
import io.dcloud.jubatv.mvp.module.me.entity.RankListBean;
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

public class PromoteRankFragment extends ComLazyBaseFragment implements PromoteRankView ,View.OnClickListener{

    @Inject
    DataService dataService;
    @Inject
    PromoteRankPresenterImpl presenter;
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.recycler_view_data)
    RecyclerView recycler_view_data;
    private MyAdapter adapter;
    private String id = "";

    @BindView(R.id.text_week)
    TextView text_week;  //周冠
    @BindView(R.id.text_month)
    TextView text_month;//月冠
    @BindView(R.id.text_all)
    TextView text_all;  //总冠
    @BindView(R.id.image_user_head)
    CircleImageView image_user_head;  //头像
    @BindView(R.id.text_name)
    TextView text_name;  //名字
    @BindView(R.id.text_money)
    TextView text_money;  //推广金额
    @BindView(R.id.text_week_money)
    TextView text_week_money;
    @BindView(R.id.text_month_money)
    TextView text_month_money;
    @BindView(R.id.text_all_money)
    TextView text_all_money;
    @BindView(R.id.text_week_rank)
    TextView text_week_rank;   //周冠军
    @BindView(R.id.text_month_rank)
    TextView text_month_rank;  //月冠军
    @BindView(R.id.text_all_rank)
    TextView text_all_rank;    //总冠军

    /**
     * Sent as the order parameter of the list request. setItem switches it among week, month and
     * all, and it starts at week to match the tab selected in initEvent.
     */
    private String order ="week" ;
    /**
     * Working list rebuilt on each list response. The adapter copies it rather than sharing it, so
     * changes reach the screen only through setDataList.
     */
    private ArrayList<RankListBean> listData = new ArrayList<>();
    @BindView(R.id.convenientBanner_other)
    ConvenientBanner convenientBanner_other;
    /**
     * Advert data shared with the banner pages. It is cleared and refilled in each advert callback
     * before setViewPager reads it.
     */
    private ArrayList<AdvertListBean> mList_advert = new ArrayList<>();
    @BindView(R.id.frame_layout_ads_other)
    ScrollableFrameLayout frame_layout_ads_other;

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
        View mView =  inflater.inflate(R.layout.frag_promote_rank,container,false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        initData();
    }

    /**
     * Builds the parameters for the header request. The timestamp is system time in milliseconds
     * divided by 1000, so 12345 ms becomes "12".
     */
    private void initData() {

        Map<String,String> mData = new HashMap<>();
        mData.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        mData.put("limit","10");
        mData.put("uuid", ApkHelper.getPhoneUuid());
        mData.put("timestamp", System.currentTimeMillis()/ 1000+"");
        mData.put("terminal","android");
        //数据签名
        String signature = MD5.createSign(mData);
        // Added only after createSign, so the signature is never part of the data it signs. Moving
        // this line above the call would change the signed content.
        mData.put("signature",signature);
        presenter.toPromoteRankData(mData,dataService);
        // The list request is also sent from here, so the first load fetches the header, the list
        // and the adverts together.
        getRankList();
    }

    /**
     * Sends the list request for the current order, signed the same way as initData but with no
     * limit parameter. Both initData and every tab change call it, so adverts are requested again
     * each time.
     */
    private void getRankList() {
        Map<String,String> mData = new HashMap<>();
        mData.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        mData.put("order", order);
        mData.put("uuid", ApkHelper.getPhoneUuid());
        mData.put("timestamp", System.currentTimeMillis()/ 1000+"");
        mData.put("terminal","android");
        //数据签名
        String signature = MD5.createSign(mData);
        mData.put("signature",signature);

        presenter.toPromoteRankListData(mData,dataService);

        //广告位
        AdsHelper helper = new AdsHelper();
        // The callback acts only on a non-null AdvertBean; any other result leaves the existing
        // advert list and banner as they are.
        helper.getAdsType("9","10", new AdsHelper.CallBack() {
            @Override
            public void callBack(int type, Object result) {
                if(result != null && result instanceof AdvertBean){
                    mList_advert.clear();
                    mList_advert.addAll(((AdvertBean)result).getList());
                    // The banner frame becomes visible only when at least one advert arrives; an
                    // empty result leaves its visibility unchanged.
                    if(mList_advert.size() > 0){
                        frame_layout_ads_other.setVisibility(View.VISIBLE);
                        setViewPager(((AdvertBean)result).getUriserver());
                    }
                }
            }
        });
    }

    @Override
    public void toPromoteUserListView(PromoteUserListBean result) {

    }

    @Override
    public void toPromoteUserView(PromoteUserBean result) {

    }

    /**
     * Counts the entries placed after the gap in the current response, and is reset at the start
     * of each response.
     */
    int count = 0;
    /**
     * Marks each entry selected when its user_id matches the signed-in uid, ignoring case. When
     * result.getRanking() is 6 or less, every entry keeps its index as num. Otherwise the first
     * five keep their index, a gap entry of type 1 goes in before index 5, and entries from index
     * 5 onward get num ranking-1+count.
     */
    @Override
    public void toPromoteRankListView(PromoteRankListBean result) {
        if(result != null){
            listData.clear();
            count = 0;
            for(int i = 0 ;i < result.getList().size() ;i++){
                if(UserPrefHelperUtils.getInstance().getUserInfoUid().equalsIgnoreCase(result.getList().get(i).getUser_id())){
                    result.getList().get(i).setSelect(true);
                }else{
                    result.getList().get(i).setSelect(false);
                }
                // Example: ranking 20 with eight entries gives nums 0 to 4, then the gap, then 19,
                // 20 and 21 for entries 5, 6 and 7. The adapter shows these last three as 20, 21
                // and 22.
                if(result.getRanking() <= 6){
                    result.getList().get(i).setNum(i);
                    result.getList().get(i).setType(0);
                    listData.add(result.getList().get(i));
                }else{
                    if(i <5){
                        result.getList().get(i).setNum(i);
                        result.getList().get(i).setType(0);
                        listData.add(result.getList().get(i));
                    }else if( i == 5){
                        RankListBean bean = new RankListBean();
                        bean.setType(1);
                        bean.setNum(i);
                        bean.setSelect(false);
                        listData.add(bean);
                        result.getList().get(i).setNum(result.getRanking() -1 +count);
                        result.getList().get(i).setType(0);
                        listData.add(result.getList().get(i));
                        count = count +1;
                    }else{
                        result.getList().get(i).setNum(result.getRanking() -1 + count);
                        result.getList().get(i).setType(0);
                        listData.add(result.getList().get(i));
                        count = count +1;
                    }
                }
            }
            // The adapter is created in initEvent, so initEvent must have run before this response
            // arrives.
            adapter.setDataList(listData);
        }
    }

    @Override
    public void toPromoteRankView(PromoteRankBean result) {
        // text_money and text_all_money both show the overall integral. The rank fields show the
        // week, month and overall ranking.
        if(result != null){
            //顶部用户信息
            text_money.setText(result.getIntegral());
            text_week_money.setText(result.getWeek_integral());
            text_month_money.setText(result.getMonth_integral());
            text_all_money.setText(result.getIntegral());

            //冠军列表
            text_week_rank.setText(result.getWeek_ranking());
            text_month_rank.setText(result.getMonth_ranking());
            text_all_rank.setText(result.getRanking());
        }
    }

    @Override
    public void showProgress(boolean state) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void loadData(boolean state) {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // Requires the fragment to have been created with an arguments bundle.
        id = getArguments().getString("id");

        // The adapter starts from a copy of listData, which is empty at this point, and
        // toPromoteRankListView fills it later.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activityContext);
        adapter = new MyAdapter(activityContext,listData);

        recycler_view_data.setLayoutManager(layoutManager);
        recycler_view_data.setAdapter(adapter);

        //设置数据
        text_name.setText(UserPrefHelperUtils.getInstance().getUserInfoNikeName());
        // Open type 0 picks one default head image as the placeholder, and any other value picks
        // the phone-style one. The avatar URL is the same in both cases.
        if(UserPrefHelperUtils.getInstance().getUserOpenType() == 0){
            Glide.with(activityContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_head_2).into(image_user_head);
        }else{
            Glide.with(activityContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_phone_head).into(image_user_head);

        }

        // Marks the week tab to match the starting value of order; no request is sent here.
        text_week.setSelected(true);
    }

    /**
     * Deselects all three tabs, then selects the one for position, sets order and requests the
     * list and adverts again. Positions 0, 1 and 2 map to week, month and all. Any other value
     * leaves every tab deselected and sends nothing.
     */
    private void setItem(int position) {
        text_week.setSelected(false);
        text_month.setSelected(false);
        text_all.setSelected(false);
        switch (position){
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

    @OnClick({R.id.text_week, R.id.text_month, R.id.text_all})
    @Override
    public void onClick(View v) {
        // Maps the clicked tab's id to a position for setItem. The ButterKnife binding routes the
        // click here after debouncing.
        switch (v.getId()) {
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

    /**
     * Renders entries in two row kinds: type 0 as a ranked row and type 1 as a spacer row. It
     * keeps its own copy of the data, which setDataList replaces as a whole.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        private List<RankListBean> dataList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;
        private Context mContext;

        public MyAdapter(Context context, List<RankListBean> list) {
            this.mContext = context;
            this.dataList.clear();
            this.dataList.addAll(list);
        }

        public void setDataList(ArrayList<RankListBean> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_item_promote_rank_list
                        , parent, false);
                MyViewHolder myViewHolder = new MyViewHolder(view);
                // Both row kinds send clicks to this adapter's onClick, which reads the position
                // stored as the view tag in onBindViewHolder.
                view.setOnClickListener(this);
                return myViewHolder;
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_item_promote_rank_list_space
                        , parent, false);
                ImageHolder holder = new ImageHolder(view);
                view.setOnClickListener(this);
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;

                // num 0, 1 and 2 show the three medal images and hide the number. Larger values
                // show num+1, so num 3 displays 4 and num 19 displays 20.
                if (dataList.get(position).getNum() == 0) {
                    myViewHolder.image_num.setImageResource(R.drawable.ic_img_rank_lv1);
                    myViewHolder.image_num.setVisibility(View.VISIBLE);
                    myViewHolder.text_num.setText("");
                    myViewHolder.text_num.setVisibility(View.GONE);
                } else if (dataList.get(position).getNum() == 1) {
                    myViewHolder.image_num.setImageResource(R.drawable.ic_img_rank_lv2);
                    myViewHolder.image_num.setVisibility(View.VISIBLE);
                    myViewHolder.text_num.setText("");
                    myViewHolder.text_num.setVisibility(View.GONE);
                } else if (dataList.get(position).getNum() == 2) {
                    myViewHolder.image_num.setImageResource(R.drawable.ic_img_rank_lv3);
                    myViewHolder.image_num.setVisibility(View.VISIBLE);
                    myViewHolder.text_num.setText("");
                    myViewHolder.text_num.setVisibility(View.GONE);
                } else {
                    myViewHolder.image_num.setVisibility(View.GONE);
                    myViewHolder.text_num.setText(dataList.get(position).getNum() + 1 + "");
                    myViewHolder.text_num.setVisibility(View.VISIBLE);
                }

                // The signed-in user's row uses bp_color_r1 for name, number and points, and other
                // rows use bp_color_r7. Both branches set all three colours because holders are
                // reused.
                if (dataList.get(position).isSelect()) {
                    myViewHolder.text_name.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    myViewHolder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    myViewHolder.text_promote.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                } else {
                    myViewHolder.text_name.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                    myViewHolder.text_num.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                    myViewHolder.text_promote.setTextColor(mContext.getResources().getColor(R.color.bp_color_r7));
                }

                myViewHolder.text_name.setText(dataList.get(position).getNickname());
                myViewHolder.text_promote.setText(dataList.get(position).getIntegral());

                // The tag is the adapter position as an Integer, which onClick reads back.
                myViewHolder.itemView.setTag(position);
            } else if (holder instanceof ImageHolder) {
                ImageHolder holder1 = (ImageHolder) holder;
                holder1.itemView.setTag(position);
            }
        }

        @Override
        public int getItemViewType(int position) {

            // Types 0 and 1 map directly to view types. Any other type falls back to the default
            // view type 0, so it gets the ranked-row layout.
            if (dataList.get(position).getType() == 0) {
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

        /**
         * Forwards the tagged position only when a listener is set and NoDoubleClickUtils reports
         * no recent click.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                //注意这里使用getTag方法获取数据
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick((Integer) v.getTag());
                }
            }
        }


        /**
         * Looks up its views once per holder, so binding does not search the view tree each time.
         */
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
         * Holder for the spacer row. image_age is looked up here, but binding only sets the tag.
         */
        class ImageHolder extends RecyclerView.ViewHolder {
            ImageView image_age;

            public ImageHolder(View view) {
                super(view);
                image_age = view.findViewById(R.id.image_age);
            }
        }
    }

    //轮播图
    private void setViewPager(final String uriService) {
        // Each page holder is a MediaBeanView built with the advert server URI from the response.
        // mList_advert is the page data, so it must be filled before this call.
        convenientBanner_other.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView(uriService,7);
            }
        }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        // Auto-scrolls every 5000 ms only when there are at least two adverts; a single advert
        // stays still.
        if(convenientBanner_other !=null &&mList_advert.size() >1){
            convenientBanner_other.startTurning(5000);
        }
    }
}
