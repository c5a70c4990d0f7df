/*
 * Holds one page of search results: VideoListBean items, ActivityItemBean entries, last_page and
 * uriserver.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to getVideoListData, filled by Gson.
 */
public class QueryVideoBean implements Serializable {
    /**
     * activity uses the ActivityItemBean type, so its entries carry the same jump fields as those
     * in ActivityBean.sub.
     */
    private ArrayList<ActivityItemBean> activity;
    /**
     * last_page is a string and is null when absent.
     */
    private String last_page;
    /**
     * list uses the same type as HomeAllBean.list, so one item handler fits both.
     */
    private ArrayList<VideoListBean> list;
    private String uriserver;

    public ArrayList<ActivityItemBean> getActivity() {
        return activity;
    }

    public void setActivity(ArrayList<ActivityItemBean> activity) {
        this.activity = activity;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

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
}
