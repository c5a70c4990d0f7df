/*
 * Holds one page of short-video results: the ShortVideoListBean list, a uriserver string and
 * last_page.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toHomeFindData, filled by Gson.
 */
public class ShortVideoBean implements Serializable {
    /**
     * last_page is a String like the rest. A numeric comparison needs it parsed first, e.g. "3" to
     * 3, since as text "10" is less than "3".
     */
    private String last_page;
    private String uriserver;
    private ArrayList<ShortVideoListBean> list;

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<ShortVideoListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ShortVideoListBean> list) {
        this.list = list;
    }
}
