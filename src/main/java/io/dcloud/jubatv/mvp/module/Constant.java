/*
 * Shared request codes and per-user cache key strings.
 */
package io.dcloud.jubatv.mvp.module;

import io.dcloud.jubatv.spref.UserPrefHelperUtils;

public interface Constant {
    int ZIP_DOWNLOAD_SUCCESS = 1001;
    int MPG_DOWNLOAD_SUCCESS = 1002;
    int ANALYZE_UPLOAD_SUCCESS = 1003;
    int REQUEST_OPEN_CAMERA = 1004;
    int REQUEST_CHOOSE_PHOTO = 1005;
    /**
     * Read once when Constant is first initialized, so a uid of 42 makes CACHE_AD "42cache_ad" for
     * the rest of the process.
     */
    String USER_ID = UserPrefHelperUtils.getInstance().getUserInfoUid();
    //缓存广告数据
    String CACHE_AD = USER_ID + "cache_ad";
    //缓存后台设置好的灵活化数据
    String CACHE_FLEXIBLE = USER_ID + "cache_flexible";
}
