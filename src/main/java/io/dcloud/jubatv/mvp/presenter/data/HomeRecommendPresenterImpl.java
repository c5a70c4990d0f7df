/*
 * Fetches each block of the home recommendation screen and hands the result to a matching
 * HomeRecommendView method. Each fetch method builds a RequestCallBack and passes it to the
 * injected interactor, together with the caller's parameters and DataService. That callback's
 * onSuccess forwards the parsed bean to one view method, and its onError shows the message through
 * showErrorMsg. The Disposable the interactor returns is added to the inherited mDisposable.
 * getHyData differs: it passes the presenter itself as the callback, so the presenter's own
 * onSuccess at the end of the class delivers that result.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.HomeRecommendInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.HomeRecommendView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * The second type argument is the bean type the presenter receives when it acts as a callback
 * itself, which is what getHyData relies on.
 */
public class HomeRecommendPresenterImpl extends BasePresenter<HomeRecommendView, HomeAllBean> implements HomeRecommendPresenter {
    /**
     * Set once by the injected constructor; every fetch method below delegates its network call to
     * it.
     */
    private HomeRecommendInteractorImpl interactor;

    @Inject
    public HomeRecommendPresenterImpl(HomeRecommendInteractorImpl interactorImpl) {
        this.interactor = interactorImpl;
    }

    @Override
    public void getSlideData(Map<String, String> remarks, DataService myService) {
        // onStart and onCompleted are left empty, so only a success or an error reaches the view
        // from this request.
        RequestCallBack<AdvertBean> callback = new RequestCallBack<AdvertBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AdvertBean advertBean) {
                getView().toSlideDataView(advertBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        // Keeping the returned Disposable in mDisposable leaves the request reachable from the
        // presenter after this method returns, instead of dropping the handle here.
        Disposable disposable = interactor.getSlideData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getHyData(Map<String, String> remarks, DataService myService) {
        // Passing this instead of a new callback sends the result to onSuccess below
        // (toHyDataView) and errors to the inherited onError, not directly to showErrorMsg.
        Disposable disposable = interactor.getHyData(remarks, myService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void getHjData(Map<String, String> remarks, DataService myService) {
        // Same pattern as getSlideData, but the result is a HomeAllBean that goes to toHjDataView.
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeAllBean homeDateListBean) {
                getView().toHjDataView(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.getHjData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getHzData(Map<String, String> remarks, DataService myService) {
        // The result is a HomeAllBean and goes to toHzDataView; errors take the same showErrorMsg
        // path as the other inline callbacks.
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeAllBean homeDateListBean) {
                getView().toHzDataView(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.getHzData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getRecommendData(Map<String, String> remarks, DataService myService) {
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeAllBean homeDateListBean) {
                getView().toRecommendView(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.getRecommendData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getMvData(Map<String, String> remarks, DataService myService) {
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeAllBean homeDateListBean) {
                getView().toMvDataView(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        // Sends its request through interactor.getRecommendData, the same call getRecommendData
        // makes, so the two requests differ only in the remarks and service passed in; the result
        // goes to toMvDataView.
        Disposable disposable = interactor.getRecommendData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getNewData(Map<String, String> remarks, DataService myService) {
        RequestCallBack<HomeAllBean> callback = new RequestCallBack<HomeAllBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeAllBean homeDateListBean) {
                getView().toNewView(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        // Also goes through interactor.getRecommendData, so what it fetches is set by the remarks
        // passed in; the result is delivered to toNewView.
        Disposable disposable = interactor.getRecommendData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getSpecialData1(Map<String, String> remarks, DataService myService) {
        // Typed to HomeSpecialBean rather than HomeAllBean, and the result goes to toSpecialView1.
        RequestCallBack<HomeSpecialBean> callback = new RequestCallBack<HomeSpecialBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HomeSpecialBean homeDateListBean) {
                getView().toSpecialView1(homeDateListBean);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.getSpecialData1(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void toCategoryListData(Map<String, String> remarks, DataService myService) {
        // The callback here is typed to a list of CategoryBean, which is handed to
        // toCategoryListView as received.
        RequestCallBack<ArrayList<CategoryBean>> callback = new RequestCallBack<ArrayList<CategoryBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ArrayList<CategoryBean> categoryBeans) {
                getView().toCategoryListView(categoryBeans);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.toCategoryListData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getShortVideoData(Map<String, String> remarks, DataService myService) {
        // The short video result arrives as a ShortVideoBean and is passed unchanged to
        // toShortVideoView.
        RequestCallBack<ShortVideoBean> callback = new RequestCallBack<ShortVideoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ShortVideoBean result) {
                getView().toShortVideoView(result);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(String error) {
                getView().showErrorMsg(error);
            }
        };
        Disposable disposable = interactor.getShortVideoData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    @Override
    public void getAdFlexibleData(Map<String, String> remarks, DataService myService) {
        RequestCallBack<Adflexible> callback = new RequestCallBack<Adflexible>() {
            @Override
            public void onStart() {
            }

            // onError is empty here, so the view is told only on success; a failed request shows
            // no message and leaves the view as it was.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onCompleted() {
            }

            // RxJava's @NonNull marks that result is expected to be non-null; the method itself
            // does no null check before calling the view.
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull Adflexible result) {
                getView().toAdFlexibleDataView(result);
            }
        };
        Disposable disposable = interactor.getAdFlexibleData(remarks, myService, callback);
        mDisposable.add(disposable);
    }

    /**
     * These overrides only call super, so BasePresenter's handling stays in place for the
     * presenter's own callback role, which getHyData uses.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * getHyData is the one method in this class that passes the presenter as a callback, so this
     * delivers its result to toHyDataView.
     */
    @Override
    public void onSuccess(HomeAllBean t) {
        getView().toHyDataView(t);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Errors from getHyData are left to BasePresenter's onError rather than calling showErrorMsg
     * directly, as the inline callbacks do.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
    }
}
