/*
 * Holds one page of VideoListBean items with last_page and uriserver. It has the same layout as
 * QueryVideoBean without the activity list.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toListData, getFilterData, filled by Gson.
 */
public class HomeAllBean implements Serializable {
    private ArrayList<VideoListBean> list;
    private String uriserver;
    /**
     * last_page is a string, null when absent, so it must be parsed before being compared with a
     * page number.
     */
    private String last_page;

    public ArrayList<VideoListBean> getList() {
        return list;
    }

    public void setList(ArrayList<VideoListBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }
}
