/*
 * Callback contract extending BaseView whose one method receives a parsed PromoteHomeBean.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface PromoteHomeView extends BaseView {

    void toPromoteHomeView(PromoteHomeBean promoteHomeBean);
}
