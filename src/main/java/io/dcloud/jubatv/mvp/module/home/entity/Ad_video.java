/*
 * Serializable holder for a single int flag, is_switch, which stays 0 when never set.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * 视频播放页面的广告控制
 */
public class Ad_video implements Serializable {
    /**
     * is_switch : 0
     */

    private int is_switch;//状态是否开启视频

    public int getIs_switch() {
        return is_switch;
    }

    public void setIs_switch(int is_switch) {
        this.is_switch = is_switch;
    }
}
