/*
 * Builds signed request parameters for like/unlike and subscribe/unsubscribe and sends them
 * through one LikeCollectionManger. Both methods add the login token, device uuid, a timestamp in
 * seconds and the terminal name, then sign the map with MD5.createSign. Each then counts the
 * request in pending and picks the path from isLikes.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends like and follow toggles; only the last request is held, and the shared callback disposes
 * it once no request is outstanding.
 */
public class LikeHelper {
    private Disposable disposable;
    /**
     * Requests sent but not yet answered: each update method raises this before sending, and
     * callBack lowers it.
     */
    private int pending;
    private LikeCollectionManger likeManager;

    CallBack callBack = new CallBack() {
        @Override
        public void callBack(int status, Object msg) {
            // Example: two quick toggles raise pending to 2; the first reply drops it to 1 and
            // disposes nothing, and the second drops it to 0 and disposes the stored disposable,
            // which belongs to the second request. status and msg are not used.
            if (--pending <= 0 && disposable != null) {
                disposable.dispose();
            }
        }
    };

    public LikeHelper() {
        likeManager = new LikeCollectionManger();
    }

    public void updateFabulousLikes(String pid, final String isLikes, String type) {
        Map<String, String> map = new HashMap();
        map.put("id", pid);
        map.put("type", type);

        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Integer division gives whole seconds, so 12345 ms becomes "12".
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        // Added last, so the map given to createSign holds every other field but not the signature
        // itself.
        map.put("signature", MD5.createSign(map));

        // Counted before the send so that each later callBack decrement has a matching increment.
        pending++;
        // Only "1", in any case, chooses /app/like; any other value, including null, goes to
        // /app/unlike, since equalsIgnoreCase(null) returns false.
        if ("1".equalsIgnoreCase(isLikes)) {
            disposable = likeManager.updateLikes("/app/like", map, callBack);
        } else {
            disposable = likeManager.updateLikes("/app/unlike", map, callBack);
        }

    }

    /**
     * Same parameters as updateFabulousLikes, except that show_id replaces id and no type is sent;
     * "1" chooses subscribe and anything else chooses unsubscribe.
     */
    public void updateFollowLikes(String show_id, final String isLikes) {
        Map<String, String> map = new HashMap();
        map.put("show_id", show_id);

        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));

        pending++;
        if ("1".equalsIgnoreCase(isLikes)) {
            disposable = likeManager.updateFollowLikes("/app/show/subscribe", map, callBack);
        } else {
            disposable = likeManager.updateFollowLikes("/app/show/unsubscribe", map, callBack);
        }
    }

    public interface CallBack {
        void callBack(int status, Object o);
    }
}
