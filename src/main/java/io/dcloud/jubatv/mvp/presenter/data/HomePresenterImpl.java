/*
 * Maps each HomePresenter call onto HomeInteractorImpl and hands the results to HomeView. The
 * user-info request passes the presenter itself as its callback, so the typed onSuccess override
 * below delivers the UserInfo. The category, recommendation and ad requests use their own
 * RequestCallBack, which forwards the data or the error message to the view. The download-index
 * request touches no view and instead stores two URLs in UserPrefHelperUtils. Each returned
 * Disposable goes into the inherited mDisposable.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.DownloadIndex;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenterImpl extends BasePresenter<HomeView, UserInfo> implements HomePresenter {

    private HomeInteractorImpl interactor;

    /**
     * HomePresenterImpl_Factory builds this and then applies member injection to it.
     */
    @Inject
    public HomePresenterImpl(HomeInteractorImpl homeInteractor) {
        this.interactor = homeInteractor;
    }

    @Override
    public void toUserInfoData(Map<String, String> map, DataService service) {
        // With this as the callback, the result reaches onSuccess(UserInfo) and failures reach
        // super.onError rather than showErrorMsg.
        Disposable disposable = interactor.getUserInfoData(map, service, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toCategoryListData(Map<String, String> map, DataService service) {
        // Only success and error matter here; onStart and onCompleted stay empty, so the base
        // class hooks are not invoked for this request.
        RequestCallBack<ArrayList<CategoryBean>> requestCallBack = new RequestCallBack<ArrayList<CategoryBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ArrayList<CategoryBean> result) {
                getView().toCategoryListView(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.toCategoryListData(map, service, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toQueryRecommendData(Map<String, String> map, DataService service) {
        RequestCallBack<QueryRecommendBean> requestCallBack = new RequestCallBack<QueryRecommendBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(QueryRecommendBean result) {
                getView().toQueryRecommendData(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.toQueryRecommendData(map, service, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toAdListData(Map<String, String> map, DataService service) {
        RequestCallBack<AdVideoAllBean> requestCallBack = new RequestCallBack<AdVideoAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(AdVideoAllBean result) {
                // The ads arrive as a single AdVideoAllBean, which goes to toAdListDataView.
                getView().toAdListDataView(result);
            }

            @Override
            public void onError(String errormsg) {
                getView().showErrorMsg(errormsg);
            }
        };
        Disposable disposable = interactor.toAdListData(map, service,requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toDownloadIndexData(Map<String, String> map, DataService service) {
        // Unlike the other requests, this one never updates the view. Success writes the download
        // page to setShareUrl and the share page to setShareIntegralUrl on the shared
        // UserPrefHelperUtils instance.
        RequestCallBack<DownloadIndex> requestCallBack = new RequestCallBack<DownloadIndex>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(DownloadIndex result) {
                UserPrefHelperUtils.getInstance().setShareUrl(result.getDownload_page());
                UserPrefHelperUtils.getInstance().setShareIntegralUrl(result.getShare_page());
            }

            // A failure reaches neither the view nor the preferences, so any URLs stored earlier
            // stay in place.
            @Override
            public void onError(String errormsg) {
            }
        };
        Disposable disposable = interactor.toDownloadIndexData(map, service,requestCallBack);
        mDisposable.add(disposable);
    }


    /**
     * These four overrides serve only the toUserInfoData request, the single call that passes this
     * as its callback.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(UserInfo result) {
        getView().toUserInfoData(result);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errormsg) {
        super.onError(errormsg);
    }
}
