/*
 * Single callback through which a ShortVideoListBean page reaches the implementing list screen.
 */
package io.dcloud.jubatv.mvp.view.home.view;

import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;

/**
 *        ─────────────────
 *               功能：短视频列表
 *        --------------------
 */
public interface ShortVideoView extends BaseView {
    void toShortVideoData(ShortVideoListBean bean);
}
