/*
 * Serializable wrapper around one Ad_flexible value; the field is null until setAd_flexible is
 * called, so readers must check it first.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class Adflexible implements Serializable {
    /**
     * ad_flexible : {"image":"广告图片地址","url":"广告URL地址","index":"index 插播时间点（秒数）,0为开机启动页 设置到最后时间点为关闭广告"}
     */

    private Ad_flexible ad_flexible;

    public Ad_flexible getAd_flexible() {
        return ad_flexible;
    }

    public void setAd_flexible(Ad_flexible ad_flexible) {
        this.ad_flexible = ad_flexible;
    }
}
