/*
 * Callbacks that feed each section of a home tab. Slides, categories, and the recommended, hot,
 * new and special blocks each arrive through a separate method.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeHotBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeNewBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

/**
 *        ─────────────────
 *               功能：首页 全部
 *        --------------------
 */
public interface HomeAllView extends BaseView {
    void toSlideDataView(AdvertBean bean);
    void toCategoryListView(ArrayList<CategoryBean> bean);
    /**
     * Six methods here take HomeAllBean, so the method called, not the argument type, tells which
     * section the data belongs to.
     */
    void toRecommendView(HomeAllBean bean);
    void toMvDataView(HomeAllBean bean);
    void toDateView(HomeHotBean bean);
    void toNewPlaysView(HomeNewBean bean);
    void toSpecialView1(HomeSpecialBean bean);
    void toMoreDataView(HomeAllBean bean);

    void toHotView(HomeAllBean bean);
    void toTimeHotView(HomeAllBean bean);
    void toCdView(HomeAllBean bean);

}
