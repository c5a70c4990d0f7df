/*
 * Callbacks for a TV details screen: a bare list of categories and a UserInfo bean, each through
 * its own method.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.CategoryBean;
import io.dcloud.jubatv.mvp.module.home.entity.UserInfo;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

public interface TvDetailsView extends BaseView {
    void toCategoryListView(ArrayList<CategoryBean> bean);
    void toUserInfoData(UserInfo bean);
}
