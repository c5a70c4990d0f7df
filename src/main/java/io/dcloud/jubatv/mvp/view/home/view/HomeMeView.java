/*
 * Callbacks for a personal page. Two of them arrive as raw ResponseBody objects that the receiver
 * must read itself; the rest arrive as parsed beans.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralInfoBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface HomeMeView extends BaseView {
    void toHomeMeData(ResponseBody bean);
    void toHomeFollowData(HomeFollowBean bean);
    void toUserInfoData(UserInfo bean);
    void toCustomerUnRead(ResponseBody bean);
    void toUserIntegralInfoData(IntegralInfoBean bean);
}
