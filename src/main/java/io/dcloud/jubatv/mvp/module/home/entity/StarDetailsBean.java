/*
 * Holds one star's profile: uriserver, avatar, name, height, birthday, constellation and
 * description as Strings, plus shows, a list of VideoListBean entries. No value is parsed, so
 * height and birthday reach callers as raw text in whatever form the reply used. Each field is
 * null if the reply omits it.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toStarDetailsData, filled by Gson.
 */
public class StarDetailsBean implements Serializable {
    private String uriserver;
    private String avatar;
    private String name;
    private String height;
    private String birthday;
    private String constellation;
    private String description;
    /**
     * shows reuses VideoListBean, so a field added there also appears in each show entry here.
     * getShows returns the stored list, not a copy.
     */
    private ArrayList<VideoListBean> shows;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<VideoListBean> getShows() {
        return shows;
    }

    public void setShows(ArrayList<VideoListBean> shows) {
        this.shows = shows;
    }
}
