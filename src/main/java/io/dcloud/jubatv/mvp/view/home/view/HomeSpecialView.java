/*
 * Callbacks for special listings: a list, time data, and details that arrive as either
 * SpecialAllItemBean or SpecialDetails.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeTimeBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialAllItemBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialDetails;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface HomeSpecialView extends BaseView {
    void toSpecialListData(HomeSpecialBean bean);
    void toTimeData(HomeTimeBean bean);
    void toSpecialDetailsData(SpecialAllItemBean bean);
    /**
     * A second detail callback with its own bean type, separate from toSpecialDetailsData.
     */
    void toSpecialDetailsData2(SpecialDetails bean);
}
