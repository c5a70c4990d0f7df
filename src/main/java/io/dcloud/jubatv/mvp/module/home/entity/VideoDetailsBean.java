/*
 * Holds a list of VideosBean entries with a uriserver string. getList returns the stored list
 * itself, so calling setSelected on an entry obtained through it changes the entry held here.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to getVideoDetailsData, filled by Gson.
 */
public class VideoDetailsBean implements Serializable {
    private ArrayList<VideosBean> list;
    private String uriserver;

    public ArrayList<VideosBean> getList() {
        return list;
    }

    public void setList(ArrayList<VideosBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }
}
