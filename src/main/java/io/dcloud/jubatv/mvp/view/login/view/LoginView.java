/*
 * Callbacks a login screen receives with the raw server responses for login, code sending and
 * code-based login.
 */
package io.dcloud.jubatv.mvp.view.login.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface LoginView extends BaseView {
    public void toLoginDataView(ResponseBody data);
    public void toGetCodeView(ResponseBody data);
    public void toGetCodeLoginView(ResponseBody data);
}
