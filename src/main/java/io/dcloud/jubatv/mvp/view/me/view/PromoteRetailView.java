/*
 * Callback contract receiving a parsed PromoteRetailBean plus raw ResponseBody results for adding
 * Alipay and its SMS step.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.PromoteRetailBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface PromoteRetailView extends BaseView {

    void toPromoteRetailView(PromoteRetailBean promoteRetailBean);

    void toAddAlipayView(ResponseBody responseBody);

    void toAddAlipaySMS(ResponseBody responseBody);
}
