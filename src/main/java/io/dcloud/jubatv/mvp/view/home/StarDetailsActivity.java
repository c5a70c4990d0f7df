/*
 * Shows a performer's profile page from a StarDetailsBean handed over in the launching Intent, and
 * makes no request of its own. After injection fills loginPresenter, initView binds the presenter
 * to this view and sets the title. It then reads the bean and fills the avatar, name, description
 * line and long text. getConstellation turns the bean's constellation value into the sign name
 * shown in the description line. The BaseView callbacks and the click and message handlers have
 * empty bodies.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.StarBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.uitls.UIutils;

import java.util.ArrayList;

import javax.inject.Inject;

public class StarDetailsActivity extends ComBaseActivity implements BaseView {

    @Inject
    DataService dataService;

    @Inject
    LoginPresenterImpl loginPresenter;


    @BindView(R.id.recycler_view_people)
    RecyclerView recycler_view_people;

    @BindView(R.id.image_user_head)
    CircleImageView image_user_head;

    @BindView(R.id.text_name)
    TextView text_name;

    @BindView(R.id.text_des)
    TextView text_des;

    @BindView(R.id.text_details)
    TextView text_details;

    private ArrayList<StarBean> mList_advert=new ArrayList<StarBean>();

    private StarDetailsBean data;


    @Override
    protected void initInject() {
        //视图注入
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_star_details;
    }

    @Override
    protected void initView() {
        //P层与View层绑定
        loginPresenter.onBindView(this);
        setTitle("介绍");

        getTitleLeftImageButton().setVisibility(View.VISIBLE);

        // Expects a StarDetailsBean under the key "data"; StarIntroduceActivity puts one there
        // only after its own bean has loaded, and the calls below dereference it without a check.
        data=(StarDetailsBean)getIntent().getSerializableExtra("data");
        Glide.with(mContext).load(UIutils.getServiceUrl(data.getUriserver(),data.getAvatar()))
                .placeholder(R.drawable.ic_default_small_user_head)
                .into(image_user_head);
        text_name.setText(data.getName());

        // With a height of 175 the first line reads "职业：演员   身高：175cm", then a line break, the
        // birthday and the sign.
        String des="职业：演员   身高："+data.getHeight()+"cm \n生日："+data.getBirthday()+" 星座："+getConstellation(data.getConstellation());
        text_des.setText(des);
        text_details.setText(data.getDescription());
    }


    /**
     * 获取星座
     */
    private String getConstellation(String constellation) {
        // A null value gives an empty string, so the description ends in "星座：" with nothing after
        // it.
        if(constellation==null)
            return "";
        try {
            // Values of three or more characters after trimming are taken as a sign name already
            // written out and are returned unchanged; shorter ones are read as a number.
            if (constellation.trim().length() >= 3)
                return constellation;
            String[] constellation_arr={"","水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","射手座","摩羯座"};
            if (TextUtils.isEmpty(constellation))
                return constellation_arr[0];
            // The array has 13 entries with an empty slot at 0, so 1 through 12 pick a sign; if
            // UIutils.getIntOfString yields 2 the result is 双鱼座. An index outside 0 to 12 throws,
            // and the catch returns the raw input. A blank value such as two spaces is not empty,
            // so it also reaches this lookup.
            return constellation_arr[UIutils.getIntOfString(constellation)];
        }catch (Exception exception){
            return constellation;
        }
    }


    @Override
    protected void onClickView(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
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



}
