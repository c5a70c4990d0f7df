package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * Has no accessors; title can be read only within this package.
 */
public class BannerData implements Serializable {
    /*
        您太漂亮
        297 电影
        动作
        2017
        2017'内地 '喜剧/"+" 动作"
    */
    String title;
}
