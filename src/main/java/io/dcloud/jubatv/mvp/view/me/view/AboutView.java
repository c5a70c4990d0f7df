/*
 * Callback contract extending BaseView; its single method delivers an already parsed
 * UpdateAppBean.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.UpdateAppBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface AboutView extends BaseView {

    void toUpdateAppDataView(UpdateAppBean updateAppBean);

}
