/*
 * Callbacks for comment results.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import okhttp3.ResponseBody;

public interface CommentView extends BaseView {
    void toCommentListData(CommentBean bean);
    /**
     * Gets the body unparsed, and an OkHttp body can be read only once.
     */
    void toAddCommentData(ResponseBody responseBody);
}
