/*
 * Serializable set of per-level user rules: a level name plus five int settings, read and written
 * through plain accessors. The setters do no range checks, so any int value is stored as given.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * <p>
 * 普通用户
 */
public class UserInfoRule implements Serializable {
    /**
     * download : 1
     * cache : 1
     * open_type : 0
     * use_day : 15
     */
    private String name; //用户级别名称
    /**
     * Every int setting here starts at 0 when never set; for open_type that means ads are not
     * enabled, by the meaning noted on that field.
     */
    private int playtime; //是否有时长限制
    private int download;//是否运行下载
    private int cache; //缓存功能限制
    private int open_type; //是否启用广告 1启动广告，0不启用广告
    /**
     * Nothing in this class ties use_day to open_type, so a non-zero day count is kept even while
     * open_type is 0.
     */
    private int use_day; //启用广告时长天数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlaytime() {
        return playtime;
    }

    public void setPlaytime(int playtime) {
        this.playtime = playtime;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public int getCache() {
        return cache;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public int getUse_day() {
        return use_day;
    }

    public void setUse_day(int use_day) {
        this.use_day = use_day;
    }


}
