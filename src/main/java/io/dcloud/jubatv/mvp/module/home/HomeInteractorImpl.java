/*
 * Runs the main page's data requests: user info, category list, search hot words, video ads and
 * the download page. Each method picks a fixed server path, calls the matching DataService method
 * with the caller's map, applies RxjavaHelperUtil.schedulersTransformer() and subscribes, turning
 * subscriber hooks into RequestCallBack calls. No fields are kept, so calls are independent and
 * may overlap. Each returns its own Disposable, which the caller disposes to drop late results,
 * for example when the screen goes away.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.DownloadIndex;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * Main-page interactor. It uses the same four-hook mapping as HomeInitInteractorImpl, including
 * onCompleted being called on completion.
 */
public class HomeInteractorImpl implements HomeInteractor {

    /**
     * HomeInteractorImpl_Factory calls this no-argument constructor for each instance Dagger asks
     * for.
     */
    @Inject
    public HomeInteractorImpl() {
    }

    @Override
    public Disposable getUserInfoData(Map<String, String> params, DataService dataService,
                                      final RequestCallBack<UserInfo> callBack) {
        // Loads /app/userinfo as a UserInfo. HomeMeInteractorImpl.getUserInfoData sends the same
        // request, and its toHomeMeData uses the same path but returns the raw body.
        return dataService.toUserInfoData("/app/userinfo", params)
                .compose(RxjavaHelperUtil.<UserInfo>schedulersTransformer())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // This runs inside RxJava's onNext, so an exception from the callback
                        // disposes the stream and turns into an onError call.
                        callBack.onSuccess(userInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For an HTTP or parse failure the callback sees only the message text;
                        // the Throwable and its type are dropped.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires only after a normal end, never after onError, so a loading state
                        // cleared only in onCompleted stays visible on failure.
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    // onStart is called when the subscription is handed over.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable toCategoryListData(Map<String, String> params, DataService dataService,
                                         final RequestCallBack<ArrayList<CategoryBean>> callBack) {
        // Loads /app/show/categorys; the type argument given to schedulersTransformer must match
        // what the stream emits, here the whole list.
        return dataService.toCategoryListData("/app/show/categorys", params)
                .compose(RxjavaHelperUtil.<ArrayList<CategoryBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<CategoryBean>>() {
                    @Override
                    public void accept(ArrayList<CategoryBean> categoryBeen) throws Exception {
                        // The list is passed on as received, empty or not, with no check here.
                        callBack.onSuccess(categoryBeen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable toQueryRecommendData(Map<String, String> params,
                                           DataService dataService,
                                           final RequestCallBack<QueryRecommendBean> callBack) {
        // Hot search words from /app/search/hotwords, delivered as one QueryRecommendBean.
        return dataService.getQueryRecommendData("/app/search/hotwords", params)
                .compose(RxjavaHelperUtil.<QueryRecommendBean>schedulersTransformer())
                .subscribe(new Consumer<QueryRecommendBean>() {
                    @Override
                    public void accept(QueryRecommendBean queryRecommendBean) throws Exception {
                        callBack.onSuccess(queryRecommendBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable toAdListData(Map<String, String> params, DataService dataService, final RequestCallBack<AdVideoAllBean> callBack) {
        // Same path, DataService method and hook mapping as HomeInitInteractorImpl.toAdListData.
        return dataService.getAdListData("/app/gg/getVideo", params)
                .compose(RxjavaHelperUtil.<AdVideoAllBean>schedulersTransformer())
                .subscribe(new Consumer<AdVideoAllBean>() {
                    @Override
                    public void accept(AdVideoAllBean adVideoAllBean) throws Exception {
                        callBack.onSuccess(adVideoAllBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }

    @Override
    public Disposable toDownloadIndexData(Map<String, String> params, DataService dataService, final RequestCallBack<DownloadIndex> callBack) {
        // Loads /app/system/downloadpage into a DownloadIndex.
        return dataService.toDownloadIndexData("/app/system/downloadpage", params)
                .compose(RxjavaHelperUtil.<DownloadIndex>schedulersTransformer())
                .subscribe(new Consumer<DownloadIndex>() {
                    @Override
                    public void accept(DownloadIndex downloadIndex) throws Exception {
                        callBack.onSuccess(downloadIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Throwable.getMessage() can be null, so onError may receive null here.
                        callBack.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onStart();
                    }
                });
    }
}
