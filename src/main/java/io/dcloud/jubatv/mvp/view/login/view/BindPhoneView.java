/*
 * Callbacks a screen receives with the raw responses to its phone-binding and send-code requests.
 */
package io.dcloud.jubatv.mvp.view.login.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface BindPhoneView extends BaseView {
    public void toBindData(ResponseBody data);
    public void toGetCodeData(ResponseBody data);
}
