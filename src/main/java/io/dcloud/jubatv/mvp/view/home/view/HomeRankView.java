/*
 * Single callback delivering a RankBean result to its implementer.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.RankBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface HomeRankView extends BaseView {
    void toHomeRankData(RankBean bean);
}
