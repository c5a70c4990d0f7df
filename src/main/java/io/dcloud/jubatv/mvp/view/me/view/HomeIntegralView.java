/*
 * Callback contract that mostly receives parsed beans for integral, sign-in, first-task and
 * marquee data, with a raw ResponseBody for task acceptance.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.home.entity.SignBean;
import io.dcloud.jubatv.mvp.module.home.entity.TakeFirstBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralBean;
import io.dcloud.jubatv.mvp.module.me.entity.IntegralSignBean;
import io.dcloud.jubatv.mvp.module.me.entity.MarqueeBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface HomeIntegralView extends BaseView {

    void toHomeIntegralView(IntegralBean integralBean);

    /**
     * pos is passed through untouched next to the raw response, so the implementer must read it as
     * the caller defines it.
     */
    void toAcceptTaskView(ResponseBody responseBody, int pos);

    void toTakeFirstTask(TakeFirstBean takeFirstBean);

    /**
     * Failure path for the first-task request, carried as a plain string rather than a bean.
     */
    void toTakeFirstError(String error);

    void toSignVIew(SignBean signBean);

    void toSignInTimeView(IntegralSignBean integralSignBean);

    void toMarqueeData(MarqueeBean marqueeBean);
}
