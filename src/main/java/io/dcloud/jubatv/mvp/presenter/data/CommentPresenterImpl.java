/*
 * Sends comment requests to CommentInteractorImpl and routes the results to the attached
 * CommentView, adding each returned Disposable to mDisposable. Listing uses its own
 * RequestCallBack. Posting passes the presenter itself as the callback, so its
 * onSuccess(ResponseBody) receives the post response. onStart, onCompleted and onError only defer
 * to BasePresenter.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.CommentInteractorImpl;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.presenter.base.BasePresenter;
import io.dcloud.jubatv.mvp.view.home.view.CommentView;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * FileName: CommentPresenterImpl
 * Profile: 获取当前播放视频的评论
 */
public class CommentPresenterImpl extends BasePresenter<CommentView, ResponseBody> implements CommentPresenter {

    private CommentInteractorImpl interactor;

    @Inject
    public CommentPresenterImpl(CommentInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public void toCommentListData(Map<String, String> map, DataService dataService) {
        // Success goes to the view's toCommentListData and errors to showErrorMsg; start and
        // completion are ignored.
        RequestCallBack<CommentBean> callBack = new RequestCallBack<CommentBean>() {

            public void onSuccess(CommentBean commentBean) {
                getView().toCommentListData(commentBean);
            }

            public void onError(String msg) {
                getView().showErrorMsg(msg);
            }

            public void onCompleted() {

            }

            public void onStart() {

            }
        };
        Disposable disposable = interactor.toCommentListData(map, dataService, callBack);
        // Kept with this presenter's other subscriptions in mDisposable.
        mDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 添加评论成功
     * @param responseBody
     */
    public void onSuccess(ResponseBody responseBody) {
        // Called when the interactor reports a successful post, because addCommentData hands this
        // presenter in as the callback.
        getView().toAddCommentData(responseBody);
    }

    @Override
    public void addCommentData(Map<String, String> map, DataService dataService) {
        // Passing this makes the presenter's own onSuccess, onError and onCompleted the handlers
        // for the post.
        Disposable disposable = interactor.addCommentData(map, dataService, this);
        mDisposable.add(disposable);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
