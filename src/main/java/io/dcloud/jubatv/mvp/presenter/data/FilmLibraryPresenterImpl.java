/*
 * Presenter for a film library screen that sends three requests through FilmLibraryInteractorImpl
 * and keeps each Disposable in the inherited mDisposable. The list request uses the presenter
 * itself as its callback, so onSuccess passes a HomeAllBean to toListDataView. The category and
 * tag requests use anonymous callbacks that send results or error messages straight to the view.
 * Category results are filtered before display; tag results are not.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.FilmLibraryInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.LibraryBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.FilmLibraryView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class FilmLibraryPresenterImpl extends BasePresenter<FilmLibraryView, HomeAllBean> implements FilmLibraryPresenter {

    private FilmLibraryInteractorImpl interactor;

    @Inject
    public FilmLibraryPresenterImpl(FilmLibraryInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toListDataView(Map<String, String> map, DataService dataService) {
        // With this as the callback, the response returns through onSuccess(HomeAllBean) below and
        // errors go through BasePresenter.onError.
        Disposable disposable = interactor.toListData(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void toCategoryListData(Map<String, String> map, DataService dataService) {
        RequestCallBack<ArrayList<LibraryBean>> requestCallBack = new RequestCallBack<ArrayList<LibraryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onSuccess(ArrayList<LibraryBean> bean) {
                // A new list is built so only matching categories reach the view, in their
                // original order. An entry passes if its templet is 1, 2 or 3 (case ignored) or
                // its id is 99. Example: entries (templet 1), (templet 5, id 99) and (templet 4,
                // id 7) yield a list holding the first two.
                ArrayList<LibraryBean> arrayList=new ArrayList<>();
                for(int i=0;i<bean.size();i++){
                    // Comparing from the literal side means a null templet or id fails that test
                    // without throwing.
                    if("1".equalsIgnoreCase(bean.get(i).getTemplet())||
                            "2".equalsIgnoreCase(bean.get(i).getTemplet())||
                            "3".equalsIgnoreCase(bean.get(i).getTemplet())||
                            "99".equalsIgnoreCase(bean.get(i).getId()))
                        arrayList.add(bean.get(i));
                }
                getView().toCategoryListView(arrayList);
            }
        };
        Disposable disposable = interactor.toCategoryListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void toTagsData(Map<String, String> map, DataService dataService) {
        RequestCallBack<ArrayList<LibraryBean>> requestCallBack = new RequestCallBack<ArrayList<LibraryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String string) {
                getView().showErrorMsg(string);
            }

            @Override
            public void onSuccess(ArrayList<LibraryBean> bean) {
                // Tags reach the view unfiltered, unlike categories.
                getView().toTagsData(bean);
            }
        };
        Disposable disposable = interactor.toTagsListData(map, dataService, requestCallBack);
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(HomeAllBean strings) {
        getView().toListDataView(strings);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String string) {
        super.onError(string);
    }


}
