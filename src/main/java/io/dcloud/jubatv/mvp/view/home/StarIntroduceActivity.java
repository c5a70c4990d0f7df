/*
 * Shows one performer's page: it fetches the performer's details by an id from the launching
 * Intent and fills a header and a three-column grid of their shows. From there it links onward to
 * the full details or to a show. initView binds the presenter, sets up the toolbar and grid, then
 * calls initData, which builds a signed parameter map and asks StarPresenterImpl for the data. The
 * presenter answers through toStarDetailsData, which fills the views and keeps the bean in the
 * data field. A text_details click reads that field to open StarDetailsActivity, and a grid item
 * click opens FilmDetailsActivity.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.GlideBlurTransformation;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.StarPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAllAdapter;
import io.dcloud.jubatv.mvp.view.home.view.StarView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StarIntroduceActivity extends ComBaseActivity implements StarView  {

    @Inject
    DataService dataService;
    @Inject
    StarPresenterImpl presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.image_view)
    CircleImageView image_view;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_details_txt)
    TextView text_details_txt;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.image_bg)
    ImageView image_bg;

    private GridAllAdapter adapter;

    /**
     * Performer id read from the "id" extra in initView and sent as the id request parameter.
     */
    private String id;

    private ArrayList<VideoListBean> listData=new ArrayList<VideoListBean>();

    /**
     * Stays null until toStarDetailsData receives a non-null bean; the text_details click checks
     * it before passing it on.
     */
    private StarDetailsBean data;

    @Override
    protected void initInject() {
        //视图注入
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_star_introduce;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        //P层与View层绑定
        presenter.onBindView(this);
        FitStateUI.setImmersionStateMode(this);
        id = getIntent().getStringExtra("id");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Three columns, laid out vertically; the adapter is built around listData, the same list
        // object that toStarDetailsData later refills.
        WrapContentGridLayoutManager mLayoutManager = new WrapContentGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        adapter = new GridAllAdapter(mContext, listData);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridAllAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", listData.get(position).getId());
                intent.setClass(mContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        initData();
    }

    /**
     * Builds the request map, signs it and hands it with dataService to the presenter; the reply
     * arrives later through toStarDetailsData.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch as a string, so 1234567890123 ms becomes "1234567890".
        map.put("timestamp",System.currentTimeMillis()/1000+"");
        map.put("terminal","android");
        // The signature is computed over the five entries before it is added, so it never covers
        // itself; any entry put into the map after this line would be sent without being covered
        // by it.
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toStarDetailsData(map,dataService);
    }

    @OnClick({R.id.image_back,R.id.image_right_share,R.id.text_details})
    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                this.finish();
                break;
            case R.id.image_right_share:
                break;
            case R.id.text_details:
                // Until toStarDetailsData has stored a bean, taps on the details text do nothing.
                if(data==null)
                    return;
                Intent intent=new Intent();
                // StarDetailsActivity reads this bean back under the same "data" key and fills its
                // views from it alone.
                intent.putExtra("data",data);
                intent.setClass(mContext,StarDetailsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message message) {
        switch (message.what) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }


    @Override
    public void toStarDetailsData(StarDetailsBean data) {
        // A null reply leaves every view and the stored bean unchanged.
        if(data!=null) {
            // A bean without shows keeps the grid's previous items; otherwise the list is replaced
            // in place and handed to the adapter together with getUriserver().
            if(data.getShows()!=null) {
                listData.clear();
                listData.addAll(data.getShows());
                adapter.setDataList(listData,data.getUriserver());
            }

            // Kept so the text_details click can forward the whole bean to StarDetailsActivity.
            this.data=data;
            //演员头像
            Glide.with(mContext).load(UIutils.getServiceUrl(data.getUriserver(),data.getAvatar()))
                    .placeholder(R.drawable.ic_default_small_user_head)
                    .into(image_view);
            //演员名字
            String name=data.getName();
            text_name.setText(name);
            String des="职业：演员   身高："+data.getHeight()+"cm \n生日："+data.getBirthday()+" 星座："+getConstellation(data.getConstellation());
            text_des.setText(des);
            text_details_txt.setText(data.getDescription());

            // The same avatar URL is loaded a second time through GlideBlurTransformation to give
            // the header a blurred background.
            Glide.with(mContext).load(UIutils.getServiceUrl(data.getUriserver(),data.getAvatar()))
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                    .into(image_bg);
        }

    }

    /**
     * 获取星座
     */
    private String getConstellation(String constellation) {
        // Same mapping as StarDetailsActivity.getConstellation: null gives "", three or more
        // trimmed characters pass through unchanged, otherwise a number picks one of the 12 sign
        // names.
        if(constellation==null)
            return "";
        try {
            if (constellation.trim().length() >= 3)
                return constellation;
            String[] constellation_arr={"","水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","射手座","摩羯座"};
            if (TextUtils.isEmpty(constellation))
                return constellation_arr[0];
            // If UIutils.getIntOfString yields 13, the index is past the end of the array, and the
            // catch returns the raw value.
            return constellation_arr[UIutils.getIntOfString(constellation)];
        }catch (Exception exception){
            return constellation;
        }
    }

}
