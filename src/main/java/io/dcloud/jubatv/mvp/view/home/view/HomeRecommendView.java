/*
 * Callbacks that fill the recommended home tab section by section: a flexible ad, slides,
 * categories, several listing blocks, a special block and short videos.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.Adflexible;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeSpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

/**
 *        ─────────────────
 *               功能：首页 推荐
 *        --------------------
 */
public interface HomeRecommendView extends BaseView {
    void toAdFlexibleDataView(Adflexible bean);
    void toSlideDataView(AdvertBean bean);
    void toCategoryListView(ArrayList<CategoryBean> bean);
    /**
     * This method and the next five all take HomeAllBean, so the receiver must route the data by
     * which method was called, not by its type.
     */
    void toRecommendView(HomeAllBean bean);
    void toNewView(HomeAllBean bean);
    void toMvDataView(HomeAllBean bean);
    void toHyDataView(HomeAllBean bean);
    void toHzDataView(HomeAllBean bean);
    void toHjDataView(HomeAllBean bean);
    void toSpecialView1(HomeSpecialBean bean);
    void toShortVideoView(ShortVideoBean bean);
}
