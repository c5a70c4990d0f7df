/*
 * Lazily loaded fragment that shows a CustomStateLayout state chosen by its "id" argument and
 * handles clicks on bt_ok and image_add. Dagger injects presenter and dataService in initInject.
 * initEvent then binds the presenter to this FeedbackView and reads id, which onLazyLoad turns
 * into a load state before calling showAllState.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.FeedbackView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 反馈
 */
public class Feedback2Fragment extends ComLazyBaseFragment implements FeedbackView,View.OnClickListener {

    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    private int id=0;


    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // Reads the injected presenter, so initInject must have run first.
        mPresenter=presenter;
    }

    /**
     * Package-visible so the injector can assign it directly.
     */
    @Inject
    HomeFollowPresenterImpl presenter;

    @Inject
    DataService dataService;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.frag_home_feedback2, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后"+dataService);
        System.out.println("后"+presenter);

        // id 0 or 3 shows loading, 1 shows empty and 2 shows failure. For example, id 5 matches no
        // case, and loadState is left as it was.
        switch (id){
            case 0:
                loadState.showLoadIng();
                break;
            case 1:
                loadState.showLoadEmpty();
                break;
            case 2:
                loadState.showLoadFail();
                break;
            case 3:
                loadState.showLoadIng();

                break;

        }


        loadState.showAllState();
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);

        // A missing "id" key yields 0, the loading state.
        id = getArguments().getInt("id", 0);
    }

    @OnClick({R.id.bt_ok,R.id.image_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_ok:

                break;
            case R.id.image_add:

                break;

        }

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void toFeedbackView(ResponseBody data) {

    }

    @Override
    public void showProgress(boolean pullRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void onHandle(Message msg) {

    }




}
