/*
 * Callback contract extending BaseView whose one method receives a parsed NoticeBean.
 */
package io.dcloud.jubatv.mvp.view.me.view;

import io.dcloud.jubatv.mvp.module.me.NoticeBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

public interface NoticeView extends BaseView {

    void toNoticeView(NoticeBean noticeBean);
}
