/*
 * Callback contract whose network results all arrive as raw ResponseBody objects, plus one
 * callback taking a local image path.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface UserInfoView extends BaseView {
    void toloadImageView(ResponseBody responseBody);

    void toUpdateUserView(ResponseBody responseBody);

    /**
     * Receives a local file path, not a network result like the other methods.
     */
    void compressIMG(String imagePath);

    void toLoginView(ResponseBody responseBody);
}
