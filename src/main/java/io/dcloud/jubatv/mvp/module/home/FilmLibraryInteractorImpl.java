/*
 * Loads film-library data through DataService: a filtered show list from "/app/show/filter" and
 * two LibraryBean lists from "/app/show/categorys" and "/app/show/tags". Every call runs through
 * RxjavaHelperUtil.schedulersTransformer. RxJava's subscribe, item, error and completion events
 * are forwarded to the RequestCallBack's onStart, onSuccess, onError and onCompleted. No state is
 * shared between calls.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class FilmLibraryInteractorImpl implements FilmLibraryInteractor {
    @Inject
    public FilmLibraryInteractorImpl() {
    }

    @Override
    public Disposable toListData(Map<String, String> params,
                                                 DataService dataService, final RequestCallBack<HomeAllBean> listener) {
        // Goes through DataService.toListData with the same "/app/show/filter" path that
        // FilmDetailsInteractorImpl.getLikeVideoData reaches through getFilterData. Params are
        // passed on unchanged, so any filter values come only from the caller's map.
        return dataService.toListData("/app/show/filter",params)
                .compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean filterBean) throws Exception {
                        listener.onSuccess(filterBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The callback gets only the message, possibly null, and onCompleted will
                        // not follow.
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        listener.onStart();
                    }
                });
    }

    @Override
    public Disposable toCategoryListData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<LibraryBean>> listener) {
        // Categories and tags share DataService.toListLibraryData and differ only in the path
        // string, so a change to that DataService method affects both calls.
        return dataService.toListLibraryData("/app/show/categorys",params)
                .compose(RxjavaHelperUtil.<ArrayList<LibraryBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<LibraryBean>>() {
                    @Override
                    public void accept(ArrayList<LibraryBean> videoDetailsBean) throws Exception {
                        // The whole list arrives in one onSuccess call; an empty ArrayList is
                        // still a success.
                        listener.onSuccess(videoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        listener.onStart();
                    }
                });
    }

    @Override
    public Disposable toTagsListData(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<LibraryBean>> listener) {
        // Same pipeline as toCategoryListData, but with "/app/show/tags". The callback type is the
        // same, so a listener cannot tell the two results apart by type alone.
        return dataService.toListLibraryData("/app/show/tags",params)
                .compose(RxjavaHelperUtil.<ArrayList<LibraryBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<LibraryBean>>() {
                    @Override
                    public void accept(ArrayList<LibraryBean> videoDetailsBean) throws Exception {
                        listener.onSuccess(videoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Signals normal termination only; errors and disposal skip it.
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Fires at subscription, before any tag list is delivered.
                        listener.onStart();
                    }
                });
    }

}
