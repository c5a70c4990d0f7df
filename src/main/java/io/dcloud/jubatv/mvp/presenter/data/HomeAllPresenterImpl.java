/*
 * Presenter for the all-in-one home screen. Each public method starts one interactor request with
 * the caller's params and DataService, then routes the decoded result to one matching HomeAllView
 * method. The hot list uses the presenter itself as the RequestCallBack, so its success arrives in
 * onSuccess and its start, completion and error go through BasePresenter. Every other section
 * builds an anonymous callback whose onStart and onCompleted do nothing and whose onError shows
 * the message on the view. Every returned Disposable is added to the inherited mDisposable, the
 * one piece of state all requests share.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeAllInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeAllView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class HomeAllPresenterImpl extends BasePresenter<HomeAllView, HomeAllBean> implements HomeAllPresenter {

    /**
     * Interactor set once by the constructor; every request method here forwards to it and gets
     * back the Disposable of the started request.
     */
    private HomeAllInteractorImpl interactor;

    @Inject
    public HomeAllPresenterImpl(HomeAllInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getHotData(Map<String, String> params, DataService dataService) {
        // Passing this makes the presenter the callback, so the hot-list result comes back through
        // the onSuccess override below and reaches toHotView.
        Disposable disposable = interactor.getHotData(params, dataService, this);
        // Keeping the Disposable in mDisposable tracks this request together with the presenter's
        // other subscriptions instead of leaving it loose.
        mDisposable.add(disposable);
    }

    @Override
    public void getRecommendData(Map<String, String> params, DataService dataService) {
        // An anonymous callback is needed here because the presenter's own onSuccess is bound to
        // the hot list, while this result must reach toRecommendView.
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onSuccess(HomeAllBean content) {
                getView().toRecommendView(content);
            }

            // Left empty, so unlike the hot list this request does not pass through
            // BasePresenter's start and completion handling; the same holds for every anonymous
            // callback in this class.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                // Errors of every section except the hot list are shown through the view's
                // showErrorMsg rather than BasePresenter.onError.
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getRecommendData(params, dataService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getMvData(Map<String, String> params, DataService dataService) {
        // Same shape as getRecommendData, with the result delivered to toMvDataView instead.
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onSuccess(HomeAllBean content) {
                getView().toMvDataView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };

        // Calls the interactor's getRecommendData, the same request method getRecommendData uses,
        // so this method differs from it only in the params the caller passes and in the view
        // method that receives the result.
        Disposable disposable = interactor.getRecommendData(params, dataService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getNewPlaysData(Map<String, String> params, DataService dataService) {
        // Typed to HomeNewBean rather than HomeAllBean, so this result reaches toNewPlaysView as
        // its own entity.
        RequestCallBack<HomeNewBean> callBack = new RequestCallBack<HomeNewBean>() {
            @Override
            public void onSuccess(HomeNewBean content) {
                getView().toNewPlaysView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getNewPlaysData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void getTimeHotData(Map<String, String> params, DataService dataService) {
        // Reuses HomeAllBean and differs from the hot list only in the interactor method it calls
        // and in the view method toTimeHotView.
        RequestCallBack<HomeAllBean> callBack = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onSuccess(HomeAllBean content) {
                getView().toTimeHotView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getTimeHotData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void getCdData(Map<String, String> params, DataService dataService) {
        // The result goes to toCdView, and errors go to showErrorMsg like the other sections.
        RequestCallBack<HomeAllBean> callBack = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onSuccess(HomeAllBean content) {
                getView().toCdView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getCdData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    @Override
    public void getSlideData(Map<String, String> params, DataService dataService) {
        // Slide data decodes to AdvertBean and is handed to toSlideDataView.
        RequestCallBack<AdvertBean> callBack = new RequestCallBack<AdvertBean>() {
            @Override
            public void onSuccess(AdvertBean content) {
                getView().toSlideDataView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getSlideData(params, dataService, callBack);
        mDisposable.add(disposable);


    }

    @Override
    public void getDateData(Map<String, String> params, DataService dataService) {
        // getDateData decodes to HomeHotBean, not HomeAllBean, before reaching toDateView.
        RequestCallBack<HomeHotBean> callback = new RequestCallBack<HomeHotBean>() {
            @Override
            public void onSuccess(HomeHotBean content) {
                getView().toDateView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getDateData(params, dataService, callback);
        mDisposable.add(disposable);

    }

    @Override
    public void getSpecialData1(Map<String, String> params, DataService dataService) {
        // This result is a HomeSpecialBean passed to toSpecialView1.
        RequestCallBack<HomeSpecialBean> callback = new RequestCallBack<HomeSpecialBean>() {
            @Override
            public void onSuccess(HomeSpecialBean content) {
                getView().toSpecialView1(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getSpecialData1(params, dataService, callback);
        mDisposable.add(disposable);

    }

    @Override
    public void toCategoryListData(Map<String, String> params, DataService dataService) {
        // The category list arrives as an ArrayList of CategoryBean and is passed as is to
        // toCategoryListView; nothing checks its size, so an empty list is forwarded like any
        // other.
        RequestCallBack<ArrayList<CategoryBean>> callback =
                new RequestCallBack<ArrayList<CategoryBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryBean> content) {
                        getView().toCategoryListView(content);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {
                        getView().showErrorMsg(msg);
                    }
                };
        Disposable disposable = interactor.toCategoryListData(params, dataService, callback);
        mDisposable.add(disposable);

    }

    @Override
    public void getMoreData(Map<String, String> params, DataService dataService) {
        // More data reuses HomeAllBean and goes to toMoreDataView.
        RequestCallBack<HomeAllBean> callBack = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onSuccess(HomeAllBean content) {
                getView().toMoreDataView(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }
        };
        Disposable disposable = interactor.getMoreData(params, dataService, callBack);
        mDisposable.add(disposable);

    }

    /**
     * Only the hot-list request uses this presenter as its callback, so these four overrides
     * handle just that request; start, completion and error are left to BasePresenter.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives the hot-list result started by getHotData and hands it to toHotView.
     */
    @Override
    public void onSuccess(HomeAllBean homeAllBean) {
        getView().toHotView(homeAllBean);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }


}
