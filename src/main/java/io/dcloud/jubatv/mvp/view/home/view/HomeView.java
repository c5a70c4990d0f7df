/*
 * Callbacks for a home screen that receive ad videos, categories, recommendations and user info.
 * toCategoryListView takes a bare list; the others take a bean.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.QueryRecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

public interface HomeView extends BaseView {
    void toAdListDataView(AdVideoAllBean bean);
    void toCategoryListView(ArrayList<CategoryBean> bean);
    void toQueryRecommendData(QueryRecommendBean bean);
    void toUserInfoData(UserInfo bean);
}
