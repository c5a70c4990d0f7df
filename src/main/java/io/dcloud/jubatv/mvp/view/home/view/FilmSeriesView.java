/*
 * Callbacks for a series screen that receive comments, cast and a HomeAllBean of recommendations,
 * each through its own void method.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface FilmSeriesView extends BaseView {
    void toCommentListDataView(CommentBean bean);
    void toStarListDataView(StarListBean bean);
    void getRecommendView(HomeAllBean bean);
}
