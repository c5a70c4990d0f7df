/*
 * Callback contract extending BaseView that receives a parsed MessageBean and, separately, a
 * parsed ShortVideoListBean.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.me.MessageBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface MessageView extends BaseView {

    void toMessageView(MessageBean messageBean);

    void toShortVideoData(ShortVideoListBean shortVideoListBean);
}
