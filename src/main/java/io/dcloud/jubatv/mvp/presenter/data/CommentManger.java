/*
 * Runs comment requests through an injected DataService, subscribing on the io scheduler and
 * delivering results on the Android main thread. Each method returns the Disposable of its
 * subscription and reports through a CommentHelper.CallBack: lists with code 1, post and delete
 * bodies with code 2. Only addCommentData reports failures, with a toast and code 0; failures of
 * the other three produce no callback. On success, deletion also posts a COMMENT_LIST_UPDATE
 * Message on EventBus before calling back.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import android.os.Message;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CommentManger {

    /**
     * Filled by the Dagger component in the constructor; every method dereferences it.
     */
    @Inject
    DataService dataService;

    /**
     * Builds a service component from the application's base API component and injects dataService
     * into this instance.
     */
    public CommentManger() {
        //初始化注入
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule()).build().inject(this);
    }

    /**
     * 获取评论
     * @param url
     * @param map
     * @return
     */
    public Disposable toCommentListData(String url, Map<String, String> map
            , final CommentHelper.CallBack callBack) {
        // unsubscribeOn also keeps disposal on the io scheduler. observeOn makes every callback
        // run on the main thread, where it may touch views.
        return dataService.toCommentListData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentBean>() {
                    @Override
                    public void accept(CommentBean commentBean) throws Exception {
                        // Code 1 marks a top-level comment list.
                        callBack.callCommentListBack(1, commentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 获取子评论
     * @param url
     * @param map
     * @return
     */
    public Disposable toCommentSubListData(String url, Map<String, String> map
            , final CommentHelper.CallBack callBack) {
        return dataService.toCommentSubListData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentSubBean>() {
                    @Override
                    public void accept(CommentSubBean commentBean) throws Exception {
                        // Code 1 as well, but through callCommentSubListBack, so list and reply
                        // results stay apart.
                        callBack.callCommentSubListBack(1, commentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 添加评论
     * @param url
     * @param map
     * @return
     */
    public Disposable addCommentData(String url, Map<String, String> map
            , final CommentHelper.CallBack callBack) {
        return dataService.addCommentData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody bodyBean) throws Exception {
                        // Code 2 marks a successful post; the raw body is passed as the object.
                        callBack.callBack(2, bodyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure is shown, and code 0 reports it with the throwable's message.
                        ToastUtil.show(throwable.getMessage());
                        callBack.callBack(0, throwable.getMessage());
                    }
                });
    }

    /**
     * 删除评论
     * @param url
     * @param map
     * @param callBack
     * @return
     */
    public Disposable delCommentData(String url, Map<String, String> map
            , final CommentHelper.CallBack callBack) {
        return dataService.addCommentData(url, map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody bodyBean) throws Exception {

                        // The list-update Message is posted before the callback runs, so
                        // subscribers get it even when the callback posts a Message of its own.
                        Message messageEvent = new Message();
                        messageEvent.what = UserPrefHelperUtils.COMMENT_LIST_UPDATE;
                        EventBus.getDefault().post(messageEvent);

                        // Same code 2 as a successful post.
                        callBack.callBack(2, bodyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
