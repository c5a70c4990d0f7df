/*
 * Callback contract extending BaseView that hands over a raw, unparsed ResponseBody.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface CacheView extends BaseView {

    void toCacheView(ResponseBody responseBody);
}
