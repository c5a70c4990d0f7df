/*
 * Serializable description of one playable video: a name, a duration string and four stream
 * addresses, one auto-adapting and three per resolution. Each field is read and written through
 * plain accessors.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * path_autobit : string
     * path_resolution2 : string
     * path_resolution3 : string
     * name : 名字
     * duration : 时间长度
     * path_resolution1 : 流畅 (240P)
     */
    private String path_autobit;//自动适配地址

    /**
     * path_resolution2 and path_resolution3 carry the same note, so only their names tell them
     * apart.
     */
    private String path_resolution2;//超清地址

    private String path_resolution3;//超清地址

    private String name;//名字

    /**
     * Duration is held as a String, so any arithmetic on it needs parsing first, and nothing here
     * fixes its format.
     */
    private String duration;//时间

    private String path_resolution1;//普清地址

    public String getPath_resolution1() {
        return path_resolution1;
    }

    public void setPath_resolution1(String path_resolution1) {
        this.path_resolution1 = path_resolution1;
    }

    public String getPath_resolution2() {
        return path_resolution2;
    }

    public void setPath_resolution2(String path_resolution2) {
        this.path_resolution2 = path_resolution2;
    }

    public String getPath_resolution3() {
        return path_resolution3;
    }

    public void setPath_resolution3(String path_resolution3) {
        this.path_resolution3 = path_resolution3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPath_autobit() {
        return path_autobit;
    }

    public void setPath_autobit(String path_autobit) {
        this.path_autobit = path_autobit;
    }
}
