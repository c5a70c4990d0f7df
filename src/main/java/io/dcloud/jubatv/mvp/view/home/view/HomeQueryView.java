/*
 * One callback that hands over an unparsed response body.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface HomeQueryView extends BaseView {
    void toHomeQueryData(ResponseBody bean);
}
