/*
 * Callbacks for search: long-video results, short-video results, tips and recommendations each
 * come back through their own method and bean type.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryTipsBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryVideoBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

/**
 *        ─────────────────
 *               功能：搜索
 *        --------------------
 */
public interface QueryView extends BaseView {
    void toVideoListData(QueryVideoBean bean);
    /**
     * Kept apart from toVideoListData because short and long results use different beans.
     */
    void toVideoShortListData(QueryShortVideoBean bean);
    void toQueryTipsData(QueryTipsBean bean);
    void toQueryRecommendData(QueryRecommendBean bean);
}
