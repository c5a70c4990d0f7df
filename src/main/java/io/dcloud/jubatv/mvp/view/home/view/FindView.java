/*
 * Single callback handing a ShortVideoBean result to the implementing screen.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface FindView extends BaseView {
    void toFindListData(ShortVideoBean bean);
}
