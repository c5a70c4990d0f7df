/*
 * Single callback delivering a HomeFollowBean to the screen for followed series.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

/**
 *        ─────────────────
 *               功能：追剧模块
 *        --------------------
 */
public interface HomeFollowView extends BaseView {
    void toHomeFollowData(HomeFollowBean bean);
}
