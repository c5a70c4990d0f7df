/*
 * Builds signed request maps for listing comments, listing replies, posting and deleting, and
 * hands each map with an endpoint path to a CommentManger that runs the request. Every map gets
 * the login token, device uuid, a timestamp in seconds and the terminal name, then a signature
 * over all earlier entries. The disposable field holds the subscription of the latest call, and
 * the shared callBack disposes it when a result arrives before forwarding to the listener kept in
 * back. addCommentData and toCommentSubListData set that listener; toCommentListData and the
 * one-argument delCommentData reuse whichever was stored last.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import android.os.Message;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.CommentSubBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * FileName: CommentHelper
 * Profile: 评论数据帮助类
 */
public class CommentHelper {

    /**
     * Subscription of the most recent request; each call overwrites it, so a callback disposes
     * whichever request started last.
     */
    private Disposable disposable;

    /**
     * Caller's listener. While it is null, results are still disposed of but are not forwarded.
     */
    private CallBack back;

    /**
     * Relay handed to CommentManger for most requests: each method first disposes the stored
     * subscription, then passes the same code and payload on to back if one is set.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void callCommentSubListBack(int code, CommentSubBean commentSubBean) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (back != null) {
                back.callCommentSubListBack(code, commentSubBean);
            }
        }

        @Override
        public void callCommentListBack(int code, CommentBean commentBean) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (back != null) {
                back.callCommentListBack(code, commentBean);
            }
        }

        @Override
        public void callBack(int code, Object object) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (back != null) {
                back.callBack(code, object);
            }
        }
    };

    private CommentManger commentManger = new CommentManger();

    /**
     * Requests page page of ten top-level comments for item_id. orderby must not be null: "1"
     * sorts by "created_at", and any other value, such as "2", sorts by "like". The result reaches
     * the back set by an earlier call.
     */
    public void toCommentListData(String item_id, String orderby,String type, int page) {

        Map<String, String> map = new HashMap<>();

        map.put("item_id", item_id);
        map.put("type", type);
        if (orderby.equalsIgnoreCase("1")) {
            map.put("orderby", "created_at");
        } else {
            map.put("orderby", "like");
        }
        // Page size is fixed at ten here and in toCommentSubListData.
        map.put("limit", "10");
        map.put("page", "" + page);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Seconds since the epoch: 1700000000123 ms becomes "1700000000".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // The signature is computed from the map as it stands, so any field meant to be signed
        // must be put above this line.
        map.put("signature", MD5.createSign(map));

        disposable = commentManger.toCommentListData("/app/comment/get", map
                , callBack);
    }

    /**
     * Stores callBack as back before sending, so the result comes back through back: code 2 with
     * the body on success, or code 0 with the error message on failure.
     */
    public void addCommentData(String item_id, String parent_id, String to,
                               String type, String content, int is_robot,
                               CallBack callBack
    ) {

        this.back = callBack;

        Map<String, String> map = new HashMap<>();

        map.put("type", type);
        map.put("item_id", item_id);
        // An empty parent_id is left out of the request. A null one passes this check and is put
        // as null; the same holds for to below.
        if (!"".equalsIgnoreCase(parent_id)) {
            map.put("parent_id", parent_id);
        }
        if (!"".equalsIgnoreCase(to)) {
            map.put("to", to);
        }
        map.put("is_robot", String.valueOf(is_robot));
        map.put("content", content);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        // this.callBack is the relay field, not the parameter; the parameter is reached only
        // through back.
        disposable = commentManger.addCommentData("/app/comment/add", map
                , this.callBack);
    }

    /**
     * Stores back, then requests page page of ten replies under parent_id. The replies reach back
     * through callCommentSubListBack with code 1.
     */
    public void toCommentSubListData(String parent_id, int page, CallBack back) {

        this.back = back;

        Map<String, String> map = new HashMap<>();

        map.put("parent_id", parent_id);
        map.put("limit", "10");
        map.put("page", "" + page);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        disposable = commentManger.toCommentSubListData("/app/comment/getsub", map
                , callBack);
    }

    /**
     * Deletes comment id with a local listener that never forwards to back. On success it posts an
     * EventBus Message chosen by type: 1 posts EDIT_COMMENT_SEND_SUCCESSD, 2 posts
     * COMMENT_LIST_UPDATE, and any other value posts nothing. CommentManger.delCommentData first
     * posts COMMENT_LIST_UPDATE itself, so type 2 results in two such posts.
     */
    public void delCommentData(String id, final int type

    ) {

        CallBack callBack = new CallBack() {
            @Override
            public void callCommentSubListBack(int code, CommentSubBean commentSubBean) {
                if (disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void callCommentListBack(int code, CommentBean commentBean) {
                if (disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void callBack(int code, Object object) {
                if (disposable != null) {
                    disposable.dispose();
                }
                switch (type){
                    case 1:{

                        Message messageEvent = new Message();
                        messageEvent.what = UserPrefHelperUtils.EDIT_COMMENT_SEND_SUCCESSD;
                        EventBus.getDefault().post(messageEvent);


                    }
                    break;
                    case 2:{
                        Message messageEvent = new Message();
                        messageEvent.what = UserPrefHelperUtils.COMMENT_LIST_UPDATE;
                        EventBus.getDefault().post(messageEvent);
                    }
                    break;
                }
            }
        };

        Map<String, String> map = new HashMap<>();

        map.put("id", id);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        disposable = commentManger.delCommentData("/app/comment/delete", map
                , callBack);
    }

    /**
     * Deletes comment id through the shared relay, so on success whatever back currently holds
     * receives code 2.
     */
    public void delCommentData(String id) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id);
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        disposable = commentManger.delCommentData("/app/comment/delete", map
                , callBack);
    }

    /**
     * Result listener. code is 1 for list payloads, 2 for a successful post or delete, and 0 for a
     * failed post, in which case the object is the error message.
     */
    public interface CallBack {

        void callCommentSubListBack(int code, CommentSubBean commentSubBean);

        void callCommentListBack(int code, CommentBean commentBean);

        void callBack(int code, Object object);
    }
}
