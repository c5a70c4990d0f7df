/*
 * Callback contract mixing raw ResponseBody callbacks, which the implementer must parse itself,
 * with one already parsed AutoReplyBean callback.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.AutoReplyBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface CustomerServiceInfoView extends BaseView {

    void toCustomerTokenView(ResponseBody responseBody);

    void toloadImageView(ResponseBody responseBody);

    /**
     * Unlike its neighbours, this receives a local image path instead of a network result.
     */
    void compressIMG(String imagePath);
    void toAutoreplyData(AutoReplyBean autoReplyBean);

    void toCustomerListDataView(ResponseBody responseBody);
}
