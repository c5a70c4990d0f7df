/*
 * Single callback that passes a StarDetailsBean, its only argument, to the implementing screen.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.StarDetailsBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

/**
 *        ─────────────────
 *               功能：演员详情
 *        --------------------
 */
public interface StarView extends BaseView {
    void toStarDetailsData(StarDetailsBean obj);
}
