/*
 * Shows a seven-day schedule screen: a row of seven date labels above a ViewPager holding one
 * HomeTimeDayFragment per day, starting today. Once the view is created, ButterKnife binds the
 * views, the injected presenter is attached, and initView builds the pages and fills the labels
 * from the same nowDate. Swiping to a page calls setDayItem to highlight the matching label.
 * Tapping a label calls onClick, which highlights that label and moves the pager, so both paths
 * leave a single label selected. The nested MyAdapter fills grid rows for a list of
 * VideoListDateBean with a title, score, episode text, update badge and a cross-faded image.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseFragment;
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
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class HomeTimeFragment extends ComBaseFragment implements HomeSpecialView, View.OnClickListener {

    @Inject
    DataService dataService;
    @Inject
    HomeSpecialPresenterImpl presenter;
    @BindView(R.id.text_date_1)
    TextView text_date_1;
    @BindView(R.id.text_date_2)
    TextView text_date_2;
    @BindView(R.id.text_date_3)
    TextView text_date_3;
    @BindView(R.id.text_date_4)
    TextView text_date_4;
    @BindView(R.id.text_date_5)
    TextView text_date_5;
    @BindView(R.id.text_date_6)
    TextView text_date_6;
    @BindView(R.id.text_date_7)
    TextView text_date_7;
    @BindView(R.id.text_day_1)
    TextView text_day_1;
    @BindView(R.id.text_day_2)
    TextView text_day_2;
    @BindView(R.id.text_day_3)
    TextView text_day_3;
    @BindView(R.id.text_day_4)
    TextView text_day_4;
    @BindView(R.id.text_day_5)
    TextView text_day_5;
    @BindView(R.id.text_day_6)
    TextView text_day_6;
    @BindView(R.id.text_day_7)
    TextView text_day_7;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Today as yyyy-MM-dd, set in initView and sent by initData as the date parameter.
     */
    private String dateTime;//当前时间
    /**
     * Start of the seven-day window: page i and label i+1 both use nowDate plus i days.
     */
    private DateTime nowDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.frag_menu_time, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initView, which reads viewPager and the text_date and
        // text_day fields; any earlier, they would still be null.
        ButterKnife.bind(this, view);
        presenter.onBindView(this);
        initView();
    }

    private void initView() {
        // Counted once per view creation, separately from the per-page event sent in setDayItem.
        MobclickAgent.onEvent(activityContext, "home3_date");//今天  时间表
        // Stored for initData's date parameter, in yyyy-MM-dd form.
        dateTime = new DateTime().toString("yyyy-MM-dd");
        nowDate = new DateTime();
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(activityContext);
        for (int i = 0; i < 7; i++) {
            Bundle bundle = new Bundle();
            // Each page gets its own date under the key "id", and its tab title is i + 1. For
            // example, i = 0 passes today's date with title "1", and i = 6 passes the date six
            // days later with title "7".
            bundle.putString("id", nowDate.plusDays(i).toString("yyyy-MM-dd"));
            creator.add(String.valueOf(i + 1), HomeTimeDayFragment.class, bundle);
        }
        FragmentPagerItemAdapter viewPageAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(),
                creator.create());
        viewPager.setAdapter(viewPageAdapter);
        // A limit of 7 is more than the six neighbours a seven-page pager can have. Every day page
        // is therefore kept once created, instead of being rebuilt when the user returns to it.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager positions 0 to 6 map directly to labels text_date_1 to text_date_7.
                setDayItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the adapter is set, so the labels describe the same days as the pages. It
        // also preselects the first label to match the pager's starting page 0.
        setDayView();
    }


    @Override
    protected void initInject() {
        // Fills the @Inject fields dataService and presenter. presenter must be non-null by the
        // time onViewCreated calls presenter.onBindView.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    /**
     * Labels run from nowDate to nowDate plus six days. text_day_N gets the MM-dd of day N-1, and
     * text_date_N gets a weekday name from UIutils.getWeek, fed Joda's getDayOfWeek (1 is Monday,
     * 7 is Sunday). text_date_1 instead shows the fixed text "今".
     */
    private void setDayView() {
        text_day_1.setText(nowDate.toString("MM-dd"));
        text_day_2.setText(nowDate.plusDays(1).toString("MM-dd"));
        text_day_3.setText(nowDate.plusDays(2).toString("MM-dd"));
        text_day_4.setText(nowDate.plusDays(3).toString("MM-dd"));
        text_day_5.setText(nowDate.plusDays(4).toString("MM-dd"));
        text_day_6.setText(nowDate.plusDays(5).toString("MM-dd"));
        text_day_7.setText(nowDate.plusDays(6).toString("MM-dd"));
        text_date_1.setText("今");
        text_date_2.setText(UIutils.getWeek(nowDate.plusDays(1).getDayOfWeek()));
        text_date_3.setText(UIutils.getWeek(nowDate.plusDays(2).getDayOfWeek()));
        text_date_4.setText(UIutils.getWeek(nowDate.plusDays(3).getDayOfWeek()));
        text_date_5.setText(UIutils.getWeek(nowDate.plusDays(4).getDayOfWeek()));
        text_date_6.setText(UIutils.getWeek(nowDate.plusDays(5).getDayOfWeek()));
        text_date_7.setText(UIutils.getWeek(nowDate.plusDays(6).getDayOfWeek()));
        text_date_1.setSelected(true);
    }

    /**
     * Clears all seven highlights, then selects only the label for position; a position outside 0
     * to 6 leaves no label selected. Each call also sends an analytics event, so every page change
     * is counted, including changes started from onClick.
     */
    private void setDayItem(int position) {
        MobclickAgent.onEvent(activityContext, "home3_date_day");//时间表-日期
        text_date_1.setSelected(false);
        text_date_2.setSelected(false);
        text_date_3.setSelected(false);
        text_date_4.setSelected(false);
        text_date_5.setSelected(false);
        text_date_6.setSelected(false);
        text_date_7.setSelected(false);
        switch (position) {
            case 0:
                text_date_1.setSelected(true);
                break;
            case 1:
                text_date_2.setSelected(true);
                break;
            case 2:
                text_date_3.setSelected(true);
                break;
            case 3:
                text_date_4.setSelected(true);
                break;
            case 4:
                text_date_5.setSelected(true);
                break;
            case 5:
                text_date_6.setSelected(true);
                break;
            case 6:
                text_date_7.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.text_date_1, R.id.text_date_2, R.id.text_date_3, R.id.text_date_4, R.id.text_date_5, R.id.text_date_6, R.id.text_date_7})
    @Override
    public void onClick(View view) {
        // Clears every label first so that only the tapped one stays selected.
        setDayNormal();
        view.setSelected(true);
        // When the page actually changes, onPageSelected runs setDayItem as well, which applies
        // the same highlight again and sends its event.
        switch (view.getId()) {
            case R.id.text_date_1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.text_date_2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.text_date_3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.text_date_4:
                viewPager.setCurrentItem(3);
                break;
            case R.id.text_date_5:
                viewPager.setCurrentItem(4);
                break;
            case R.id.text_date_6:
                viewPager.setCurrentItem(5);
                break;
            case R.id.text_date_7:
                viewPager.setCurrentItem(6);
                break;
        }
    }

    /**
     * Builds the signed request for the day's list and hands it, with dataService, to
     * presenter.toTimeData. It reads dateTime, so it must run after initView has set that field.
     */
    private void initData() {
        Map<String, String> datamap = new HashMap<>();
        datamap.put("date", dateTime);
        datamap.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        datamap.put("uuid", ApkHelper.getPhoneUuid());
        // Unix time in whole seconds, because integer division drops the milliseconds; for
        // example, 5999 ms becomes "5".
        datamap.put("timestamp", System.currentTimeMillis() / 1000 + "");
        datamap.put("terminal", "android");
        // The signature is computed from the map before the signature key is added, so its own
        // value is not part of the signed input. Any key added after this line would not be
        // covered by it.
        String signature = MD5.createSign(datamap);
        datamap.put("signature", signature);//签名
        presenter.toTimeData(datamap, dataService);
    }

    /**
     * Used only by onClick; unlike setDayItem, it sends no analytics event.
     */
    private void setDayNormal() {
        text_date_1.setSelected(false);
        text_date_2.setSelected(false);
        text_date_3.setSelected(false);
        text_date_4.setSelected(false);
        text_date_5.setSelected(false);
        text_date_6.setSelected(false);
        text_date_7.setSelected(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end use the same name so the analytics SDK can pair them and measure
        // time spent on this screen.
        MobclickAgent.onPageStart("时间表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("时间表");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData(boolean show) {
    }

    @Override
    protected void onHandle(Message msg) {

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
    public void toSpecialListData(HomeSpecialBean bean) {

    }

    @Override
    public void toSpecialDetailsData(SpecialAllItemBean bean) {

    }

    @Override
    public void toSpecialDetailsData2(SpecialDetails bean) {

    }

    @Override
    public void toTimeData(HomeTimeBean bean) {

    }

    /**
     * Grid adapter for VideoListDateBean items. It keeps its own copy of the list and reports a
     * clicked row as its position through onItemClickListener.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> implements View.OnClickListener {
        private Context mContext;
        /**
         * The constructor and setDataList both clear this list and copy in the caller's items.
         * Later changes to the caller's list therefore do not show until setDataList is called
         * again.
         */
        private List<VideoListDateBean> dataList = new ArrayList<>();
        private OnItemLikeClickListener onItemClickListener;
        /**
         * Server base passed to UIutils.getServiceUrl with each image path. Only setDataList
         * assigns it, so it stays null until that call.
         */
        private String uriserver;
        /**
         * Fixed text pieces that onBindViewHolder joins around episode counts, plus the label
         * shown for a missing score.
         */
        String shortText = "集全";
        String shortText2 = "更新至";
        String shortText3 = "集";
        String shortText4 = "期";
        String shortText5 = "暂无";
        String shortText6 = "";

        public MyAdapter(Context mContext, List<VideoListDateBean> dataList) {
            this.mContext = mContext;
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }

        public void setDataList(ArrayList<VideoListDateBean> dataList, String url) {
            uriserver = url;
            this.dataList.clear();
            this.dataList.addAll(dataList);
            // The whole list is replaced, so every row is redrawn.
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemLikeClickListener listener) {
            this.onItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
            MyViewHolder vh = new MyViewHolder(view);
            // This one adapter instance is the click listener for every row; onClick reads the
            // row's position back from the tag set in onBindViewHolder.
            view.setOnClickListener(this);//监听
            return vh;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            VideoListDateBean dateBean = dataList.get(position);
            // Category ids are compared case-insensitively with ids stored in UserPrefHelperUtils.
            // The first match decides the episode text, and a category matching none hides it.
            if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                holder.text_num.setVisibility(View.GONE);
            } else if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {//电视剧
                holder.text_num.setVisibility(View.VISIBLE);
                // For a series where latest equals total, e.g. "12" and "12", the text is "12" +
                // shortText. Otherwise, e.g. "8" of "12", it is shortText2 + "8" + shortText3. The
                // values are compared as strings, so "08" and "8" count as different.
                if (dateBean.getLatest_item().equalsIgnoreCase(dateBean.getTotal_item())) {
                    holder.text_num.setText(shortText6 + dateBean.getLatest_item() + shortText);
                } else {
                    holder.text_num.setText(shortText2 + dateBean.getLatest_item() + shortText3);
                }
            } else if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {//游戏
                holder.text_num.setVisibility(View.VISIBLE);
                holder.text_num.setText(shortText2 + dateBean.getLatest_item() + shortText4);
            } else {
                holder.text_num.setVisibility(View.GONE);
            }

            // Only the exact string "0.0" counts as no score and shows shortText5; any other
            // value, such as "0", is shown as given.
            if ("0.0".equalsIgnoreCase(dateBean.getScore())) {
                holder.text_pf.setVisibility(View.VISIBLE);
                holder.text_pf.setText(shortText5);
            } else {
                holder.text_pf.setVisibility(View.VISIBLE);
                holder.text_pf.setText(dateBean.getScore());
            }
            // update_status 0 hides the badge, 1 shows a category-specific "new" badge, and any
            // other value shows the generic update badge.
            if (dateBean.getUpdate_status() == 0) {
                holder.text_type.setVisibility(View.GONE);
                holder.text_type.setText("");
            } else if (dateBean.getUpdate_status() == 1) {
                holder.text_type.setVisibility(View.VISIBLE);
                if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())) {
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type3);
                    holder.text_type.setText("新影");
                } else if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type1);
                    holder.text_type.setText("新剧");
                } else {
                    // Any category other than the two above, games included, gets this badge.
                    holder.text_type.setBackgroundResource(R.drawable.bp_filter_type2);
                    holder.text_type.setText("新综");
                }
            } else {
                holder.text_type.setVisibility(View.VISIBLE);
                holder.text_type.setBackgroundResource(R.drawable.bp_filter_type0);
                holder.text_type.setText("更新");
            }
            // Runs after the score block, so game items hide the score even though it was just
            // made visible.
            if (dateBean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {//游戏
                holder.text_pf.setVisibility(View.GONE);
            }
            holder.text_title.setText(dateBean.getName());
            // Loads the image through Glide with a placeholder and a 200 ms cross-fade, from a URL
            // built out of uriserver and the item's picture path.
            Glide.with(mContext)
                    .asDrawable()
                    .load(UIutils.getServiceUrl(uriserver, dateBean.getPic()))
                    .placeholder(R.drawable.ic_img_demo)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build())).into(holder.image_pic);
            // Stores the adapter position for onClick. Rebinding a recycled row overwrites it, so
            // the tag tracks the item the row currently shows.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }


        @Override
        public void onClick(View v) {
            // Clicks are ignored while no listener has been set.
            if (onItemClickListener != null) {
                //使用这个false屏蔽非正常点击，都不执行点击事件
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick((Integer) v.getTag());
                }
            }
        }


        /**
         * Looks up the four text views and the rounded image once per row, so onBindViewHolder
         * does not search the layout again.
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
    }
}
