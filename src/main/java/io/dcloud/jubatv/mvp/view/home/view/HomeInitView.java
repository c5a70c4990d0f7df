/*
 * Callbacks used while starting up the home screen: ad videos, user configuration, sign-in,
 * points, unread count, a first task and activity data.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserConfig;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

/**
 *        ─────────────────
 *               功能：初始化首页
 *        --------------------
 */
public interface HomeInitView extends BaseView {
    void toAdListDataView(AdVideoAllBean bean);
    void toUserConfigData(UserConfig bean);
    void toSignVIew(SignBean bean);
    void toHomeIntegralView(IntegralBean bean);
    void toCustomerUnRead(UnreadBean bean);
    void toTakeFirstTask(TakeFirstBean bean);
    /**
     * The only callback here that carries a failure, passed as a plain message string and paired
     * with toTakeFirstTask.
     */
    void toTakeFirstError(String msg);
    /**
     * Raw body, which the receiver must parse itself.
     */
    void toActivityData(ResponseBody responseBody);
}
