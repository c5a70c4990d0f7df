/*
 * Implements every film-details call the same way: choose a DataService method, pass it a fixed
 * endpoint path and the caller's params, apply RxjavaHelperUtil.schedulersTransformer, then
 * subscribe with four callbacks. RxJava's contract means onStart runs first. Zero or more
 * onSuccess calls follow, then at most one of onError or onCompleted, unless the returned
 * Disposable is disposed first. The class has no fields, so the seven methods are independent of
 * one another, each with its own Disposable for the caller to keep and dispose.
 */
package io.dcloud.jubatv.mvp.module.home;

import io.dcloud.jubatv.http.callback.RequestCallBack;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.uitls.RxjavaHelperUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FilmDetailsInteractorImpl implements FilmDetailsInteractor {
    @Inject
    public FilmDetailsInteractorImpl() {
    }

    @Override
    public Disposable toProgramDetailsData(Map<String, String> params, DataService dataService, final RequestCallBack<ProgramDetailsBean> listener) {
        // Reads "/app/show/details" as a ProgramDetailsBean. This method adds no keys of its own,
        // so whatever the request needs must already be in the caller's params map.
        return dataService.toProgramDetailsData("/app/show/details", params).compose(RxjavaHelperUtil.<ProgramDetailsBean>schedulersTransformer())
                .subscribe(new Consumer<ProgramDetailsBean>() {
                    @Override
                    public void accept(ProgramDetailsBean programDetailsBean) throws Exception {
                        // Each emitted bean goes straight to the callback with no check or
                        // transformation, and RxJava 2 rejects null items before this point.
                        listener.onSuccess(programDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only getMessage() is passed on, which may be null. An exception thrown
                        // inside onSuccess is also routed here by RxJava, after the upstream is
                        // disposed.
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only on normal termination. Callers that clear UI state here must
                        // also clear it in onError, since an error skips this.
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription is set up, before any result reaches
                        // onSuccess.
                        listener.onStart();
                    }
                });
    }

    @Override
    public Disposable toVideoListData(Map<String, String> params, DataService dataService, final RequestCallBack<VideoDetailsBean> listener) {
        // The method named toVideoListData calls DataService.getVideoDetailsData on
        // "/app/video/filter", and the result is typed VideoDetailsBean, not a list.
        return dataService.getVideoDetailsData("/app/video/filter", params).compose(RxjavaHelperUtil.<VideoDetailsBean>schedulersTransformer())
                .subscribe(new Consumer<VideoDetailsBean>() {
                    @Override
                    public void accept(VideoDetailsBean videoDetailsBean) throws Exception {
                        listener.onSuccess(videoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable itself is dropped; callers see only its message text.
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
    public Disposable toStarListData(Map<String, String> params, DataService dataService, final RequestCallBack<StarListBean> listener) {
        // Star data comes from "/app/star/show" through getStarListData and is delivered whole as
        // a StarListBean.
        return dataService.getStarListData("/app/star/show", params).compose(RxjavaHelperUtil.<StarListBean>schedulersTransformer())
                .subscribe(new Consumer<StarListBean>() {
                    @Override
                    public void accept(StarListBean starListBean) throws Exception {
                        listener.onSuccess(starListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires after the last StarListBean, once the stream ends without error.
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
    public Disposable getLikeVideoData(Map<String, String> params, DataService dataService, final RequestCallBack<HomeAllBean> listener) {
        // Uses "/app/show/filter", the same path that FilmLibraryInteractorImpl.toListData uses,
        // but through DataService.getFilterData. Both deliver HomeAllBean from that path.
        return dataService.getFilterData("/app/show/filter", params).compose(RxjavaHelperUtil.<HomeAllBean>schedulersTransformer())
                .subscribe(new Consumer<HomeAllBean>() {
                    @Override
                    public void accept(HomeAllBean videoDetailsBean) throws Exception {
                        listener.onSuccess(videoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in the other methods, a failure is reported by message only and ends
                        // the subscription.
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
    public Disposable toUserReport(Map<String, String> params, DataService dataService, final RequestCallBack<ResponseBody> listener) {
        // Sends params to "/app/show/playlog" and hands back the unparsed ResponseBody. onSuccess
        // fires for any emitted body, whatever its content.
        return dataService.toUserReport("/app/show/playlog", params).compose(RxjavaHelperUtil.<ResponseBody>schedulersTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody videoDetailsBean) throws Exception {
                        listener.onSuccess(videoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the playlog call fails, the caller gets onError with the message and
                        // no onCompleted.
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
    public Disposable toCommentListData(Map<String, String> params, DataService dataService, final RequestCallBack<CommentBean> listener) {
        // Same path and DataService method as CommentInteractorImpl.toCommentListData, so both
        // interactors fetch comments the same way.
        return dataService.toCommentListData("/app/comment/get", params).compose(RxjavaHelperUtil.<CommentBean>schedulersTransformer())
                .subscribe(new Consumer<CommentBean>() {
                    @Override
                    public void accept(CommentBean videoCommentListBean) throws Exception {
                        listener.onSuccess(videoCommentListBean);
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
                        // Every method here calls onStart from the onSubscribe hook, so it fires
                        // even when the request later fails.
                        listener.onStart();
                    }
                });
    }

    @Override
    public Disposable getVideoYear(Map<String, String> params, DataService dataService, final RequestCallBack<ArrayList<VideoYearBean>> listener) {
        // Reads "/app/video/year" as an ArrayList of VideoYearBean. An empty list still arrives
        // through onSuccess rather than onError.
        return dataService.toVideoYear("/app/video/year", params).compose(RxjavaHelperUtil.<ArrayList<VideoYearBean>>schedulersTransformer())
                .subscribe(new Consumer<ArrayList<VideoYearBean>>() {
                    @Override
                    public void accept(ArrayList<VideoYearBean> videoYearBeans) throws Exception {
                        listener.onSuccess(videoYearBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after the stream ends normally, never after onError or
                        // disposal.
                        listener.onCompleted();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        listener.onStart();
                    }
                });
    }

}
