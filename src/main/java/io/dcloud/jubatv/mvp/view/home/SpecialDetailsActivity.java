/*
 * Shows one special: a header with title, description and cover image above a list of titles, each
 * row with a subscribe toggle. When a title extra is passed, the header is filled from the intent
 * extras first. A signed request then goes through the injected presenter, and the result comes
 * back through toSpecialDetailsData2. That callback replaces the list, stores the server's base
 * URL and header fields, and redraws the header with init(). The inner adapter draws each row,
 * persists subscribe toggles through LikeHelper, and reports row taps, which open
 * FilmDetailsActivity with the item id.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialItemDetailsBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.view.HomeSpecialView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.NoDoubleClickUtils;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements HomeSpecialView so the presenter can hand results back. Of those callbacks, only
 * toSpecialDetailsData2 does any work here.
 */
public class SpecialDetailsActivity extends ComBaseActivity implements HomeSpecialView{


    @BindView(R.id.recycler_view_data)
    RecyclerView recycler_view_data;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.image_pic)
    ImageView image_pic;
    @BindView(R.id.text_title_center)
    TextView text_title_center;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Filled by serviceComponent.inject in initInject. initView and initData both use these
     * fields, so injection has to happen before them.
     */
    @Inject
    HomeSpecialPresenterImpl presenter;
    @Inject
    DataService dataService;


    /**
     * Header state. It is set from intent extras in initView when a title is passed, then
     * overwritten from each response in toSpecialDetailsData2. id is also the key sent with every
     * request.
     */
    private String title;
    private String id;
    private String des;
    private String pic;

    private SpecialGridAdapter adapter;
    /**
     * Activity-owned list. The adapter keeps a copy for its item count, while row binding and row
     * clicks index this list directly.
     */
    private ArrayList<SpecialItemDetailsBean> listData = new ArrayList<SpecialItemDetailsBean>();
    /**
     * Base URL for relative image paths. It stays empty until the first response arrives, so a
     * header image taken from the intent extras is resolved against an empty base.
     */
    private String uriService="";


    /**
     * Created on the first blocked like and reused afterwards.
     */
    LoginDialogUtil loginDialogUtil;


    @Override
    protected int getContentView() {
        return R.layout.activity_special_details;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Registers this view with the presenter before initData sends any request, so the
        // response has a receiver.
        presenter.onBindView(this);
        FitStateUI.setImmersionStateMode(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyBack();
            }
        });

        // Without a title extra, the early header fill is skipped and des and pic are not read.
        // The header then waits for the server response.
        id=getIntent().getStringExtra("id");
        title=getIntent().getStringExtra("title");
        if(title!=null){
            des=getIntent().getStringExtra("des");
            pic=getIntent().getStringExtra("pic");
            init();
        }

        refresh_layout.setColorSchemeResources(R.color.bp_color_r1);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared right after the request is sent, not when the response
                // arrives.
                initData();
                refresh_layout.setRefreshing(false);
            }
        });

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
        // The adapter starts from listData, which is still empty here. Rows appear only when
        // setDataList is called.
        adapter = new SpecialGridAdapter(mContext,listData);
        recycler_view_data.setLayoutManager(manager);
        recycler_view_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the view tag set in onBindViewHolder and indexes listData.
                Intent intent = new Intent();
                intent.putExtra("id",listData.get(position).getId());
                intent.setClass(mContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Runs on every creation, even when the extras already filled the header, so the server's
        // values replace them.
        initData();

    }

    /**
     * Pushes the header fields into the toolbar title, the centered title, the large title, the
     * description and the cover image. It reads the fields, so callers must assign them first.
     */
    private void init(){
        getSupportActionBar().setTitle(title);
        // Stretch the toolbar's title view so the title is centered
        TextView titleTextView = (TextView)mToolbar.getChildAt(1);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        titleTextView.getLayoutParams().width = -1 ;
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        text_title_center.setText(title);
        text_title.setText(title);
        text_des.setText(des);
        // The address comes from UIutils.getServiceUrl with the stored base and the pic path. The
        // placeholder shows until the image loads.
        Glide.with(mContext)
                .load(UIutils.getServiceUrl(uriService,pic))
                .centerCrop()
                .placeholder(R.drawable.ic_img_demo)
                .into(image_pic);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the id field. Only the title_right item acts here: it opens
        // SpecialListDetailsActivity with no extras. Every item still goes to super.
        int id = item.getItemId();
        if (id == R.id.title_right) {
            Intent intent1 = new Intent();
            intent1.setClass(mContext, SpecialListDetailsActivity.class);
            startActivity(intent1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request map from id, login token, device uuid, timestamp and terminal.
     * MD5.createSign is computed over those five entries, and its result is added last, so the
     * signature is not part of its own input.
     */
    private void initData(){
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        params.put("uuid", ApkHelper.getPhoneUuid());
        // Whole seconds, not milliseconds: for example, 1,234,567 ms gives the string "1234".
        params.put("timestamp", System.currentTimeMillis()/1000+"");
        params.put("terminal", "android");
        String sign = MD5.createSign(params);
        params.put("signature", sign);

        // The result comes back through toSpecialDetailsData2.
        presenter.toSpecialDetailsData2(params,dataService);
    }

    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void loadData(boolean b) {

    }

    @Override
    public void showProgress(boolean refresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void toTimeData(HomeTimeBean bean) {

    }

    @Override
    public void toSpecialListData(HomeSpecialBean bean) {

    }

    @Override
    public void toSpecialDetailsData(SpecialAllItemBean bean) {

    }

    @Override
    public void toSpecialDetailsData2(SpecialDetails bean) {
            // A null bean leaves the list and the header unchanged.
            if(bean!=null){
                listData.clear();
                listData.addAll(bean.getList());
                // setDataList copies listData, keeps the base URL for row images and redraws all
                // rows.
                adapter.setDataList(listData,bean.getUriserver());
                uriService=bean.getUriserver();
                title=bean.getGroup().getName();
                des=bean.getGroup().getDescription();
                pic=bean.getGroup().getPic();
                // The id from the response replaces the intent's id, so later refreshes request
                // the id the server returned.
                id=bean.getGroup().getId();
                // Called only after all four header fields and uriService are assigned, since init
                // reads them.
                init();
            }
    }

    /**
     * The adapter is also the click listener for every row view. A row's position travels in its
     * view tag.
     */
    class SpecialGridAdapter extends RecyclerView.Adapter<SpecialGridAdapter.MyViewHolder> implements View.OnClickListener {
        private List<SpecialItemDetailsBean> dataList = new ArrayList<>();
        private OnListItemClickListener onItemClickListener;
        private Context mContext;
        private String uriserver;

        /**
         * Copies the given list, so later changes to that list show only after setDataList.
         */
        public SpecialGridAdapter( Context mContext,List<SpecialItemDetailsBean> beanList) {
            this.mContext = mContext;
            this.dataList.clear();
            this.dataList.addAll(beanList);
        }

        public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setDataList(ArrayList<SpecialItemDetailsBean> listData,String uriServer){
            this.uriserver=uriServer;
            dataList.clear();
            dataList.addAll(listData);
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_special_details, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(view);
            // One listener instance serves all rows. The tapped row is identified from its tag.
            view.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            final SpecialItemDetailsBean bean=listData.get(position);

            holder.text_name.setText(listData.get(position).getName());

            // Category ids come from user preferences, and the first match wins. Game rows show
            // year, tags and latest issue. CD and MV rows show year and tags with an empty count,
            // and only MV rows show image_type. Any other category is handled as a series.
            if(bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())){
                holder.text_des.setText(bean.getYear()+" · "+getListTagsString(bean.getTags())+"更新至"+bean.getLatest_item()+"期");
                holder.text_num.setText("更新至"+bean.getLatest_item()+"期");
                holder.image_type.setVisibility(View.GONE);
            }else if(bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getCdCategoryId())){
                holder.text_des.setText(bean.getYear()+" · "+getListTagsStringCd(bean.getTags()));
                holder.text_num.setText("");
                holder.image_type.setVisibility(View.GONE);
            }else if(bean.getCategory_id().equalsIgnoreCase(UserPrefHelperUtils.getInstance().getMvCategoryId())) {
                holder.text_des.setText(bean.getYear()+" · "+getListTagsStringCd(bean.getTags()));
                holder.text_num.setText("");
                holder.image_type.setVisibility(View.VISIBLE);
            }else{
                holder.image_type.setVisibility(View.GONE);
                // A case-insensitive string comparison picks the complete-series label when the
                // total equals the latest. For example, total "40" and latest "40" give the
                // complete label with 40, while latest "12" of "40" gives the updated-to label
                // with 12.
                if(bean.getTotal_item().equalsIgnoreCase(bean.getLatest_item())){
                    holder.text_des.setText(bean.getYear()+" · "+getListTagsString(bean.getTags())+"全"+bean.getTotal_item()+"集");
                    holder.text_num.setText("全"+bean.getTotal_item()+"集");
                }else{
                    holder.text_des.setText(bean.getYear()+" · "+getListTagsString(bean.getTags())+"更新至"+bean.getLatest_item()+"集");
                    holder.text_num.setText("更新至"+bean.getLatest_item()+"集");
                }
            }

            // An empty stars list gives "", which leaves the star line blank without its prefix.
            String stars=getListString(bean.getStars());

            if("".equalsIgnoreCase(stars)){
                holder.text_star.setText("");
            }else{
                holder.text_star.setText("主演 : "+stars);
            }
            holder.text_hot.setText(bean.getSimple_desc());
            holder.text_pf.setText(bean.getScore());
            // Only a subscribe value of "1" starts the button liked. Any other value, including
            // null, starts it unliked.
            if("1".equalsIgnoreCase(bean.getSubscribe())){
                holder.like_button.setLiked(true);
            }else{
                holder.like_button.setLiked(false);
            }

            // A new listener is attached on every bind and captures this row's bean.
            holder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {

                    // Without experience time and without a real login, the toggle is reverted and
                    // the login dialog is shown. Nothing is sent and no analytics event is logged.
                    if (!UIutils.isExperienceTime() &&
                            !UserPrefHelperUtils.getInstance().isLoginIsReal()) {

                        if (loginDialogUtil == null)
                            loginDialogUtil = new LoginDialogUtil(SpecialDetailsActivity.this);

                        likeButton.setLiked(false);
                        loginDialogUtil.showLoginDialog(1, true, "注册登录就可以收藏了哦");
                        // The close image only dismisses the dialog.
                        loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialogUtil.builder.dismiss();
                            }
                        });
                        return;
                    }

                    LikeHelper likeHelper = new LikeHelper();
                    // "1" subscribes and the unLiked path sends "0". The analytics event records
                    // the item name and fires only on subscribe.
                    likeHelper.updateFollowLikes(bean.getId(), "1");

                    HashMap<String,String> map = new HashMap();
                    map.put("name",bean.getName());
                    MobclickAgent.onEvent(mContext, "variety_collection_id", map);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    // Unsubscribing has no login check.
                    LikeHelper likeHelper = new LikeHelper();
                    likeHelper.updateFollowLikes(bean.getId(), "0");
                }
            });

            // The poster path is resolved against the base URL passed to setDataList.
            Glide.with(mContext)
                    .load(UIutils.getServiceUrl(uriserver,dataList.get(position).getPic()))
                    .placeholder(R.drawable.ic_img_demo)
                    .into(holder.image_icon);

            // The tag is the adapter position at bind time, and onClick passes it to the item
            // listener.
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored. NoDoubleClickUtils drops a tap that it
            // reports as a double click.
            if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick((Integer) v.getTag());
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView text_name,text_hot,text_num;
            public TextView text_pf,text_star;
            public TextView text_des;
            public RoundedImageView image_icon;
            public LikeButton like_button;
            public ImageView image_type;
            public MyViewHolder(View itemView) {
                super(itemView);
                like_button=itemView.findViewById(R.id.like_button);
                text_name=itemView.findViewById(R.id.text_name);
                image_type=itemView.findViewById(R.id.image_type);
                text_hot=itemView.findViewById(R.id.text_hot);
                text_num=itemView.findViewById(R.id.text_num);
                text_pf=itemView.findViewById(R.id.text_pf);
                text_star=itemView.findViewById(R.id.text_star);
                text_des=itemView.findViewById(R.id.text_des);
                image_icon=itemView.findViewById(R.id.image_icon);

            }
        }
    }


    /**
     * Joins with "/" and no trailing separator: [A, B, C] gives "A/B/C", and an empty list gives
     * "".
     */
    private String getListString(ArrayList<String> data){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<data.size();i++){
            stringBuffer.append(data.get(i));
            if(i!=data.size()-1){
                stringBuffer.append("/");
            }
        }
        if(data.size()==0){
            return "";
        }
        return stringBuffer.toString();
    }

    /**
     * Appends " · " after every tag, including the last, so the label that follows is already
     * separated: [X, Y] gives "X · Y · ", and an empty list gives "".
     */
    private String getListTagsString(ArrayList<String> data){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<data.size();i++){
            stringBuffer.append(data.get(i));
            stringBuffer.append(" · ");
        }
        return stringBuffer.toString();
    }

    /**
     * Puts the separator only between tags: [X, Y] gives "X · Y", and an empty list gives "".
     */
    private String getListTagsStringCd(ArrayList<String> data){
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<data.size();i++){
            stringBuffer.append(data.get(i));
            if(i!=data.size()-1){
                stringBuffer.append(" · ");
            }
        }
        return stringBuffer.toString();
    }


    @Override
    protected void onKeyBack() {
        if(HomeActivity.homeActivity==null){
            Intent intent1 = new Intent();
            intent1.setClass(mContext, HomeActivity.class);
            startActivity(intent1);
        }
        super.onKeyBack();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
