/*
 * Callback contract extending BaseView whose one method receives a raw ResponseBody.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface FeedbackView extends BaseView {

    void toFeedbackView(ResponseBody responseBody);

}
