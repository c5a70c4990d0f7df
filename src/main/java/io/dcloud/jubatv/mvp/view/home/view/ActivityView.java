/*
 * Callback contract that delivers one ActivityCentreBean result to the screen implementing it.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.ActivityCentreBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface ActivityView extends BaseView {
    void toActivityListData(ActivityCentreBean bean);
}
