/*
 * Callbacks through which a film detail screen receives its separate results: video or program
 * details, cast, comments, per-year entries and related videos, each on its own method.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

import java.util.ArrayList;

public interface FilmDetailsView extends BaseView {
    void toVideoDetailsData(VideoDetailsBean bean);

    void toProgramDetailsData(ProgramDetailsBean bean);

    void toStarListData(StarListBean bean);

    void toCommentListData(CommentBean bean);

    /**
     * Takes a bare ArrayList, unlike the other callbacks here.
     */
    void toVideoYearListData(ArrayList<VideoYearBean> bean);

    void toLikeVideoData(HomeAllBean bean);
}
