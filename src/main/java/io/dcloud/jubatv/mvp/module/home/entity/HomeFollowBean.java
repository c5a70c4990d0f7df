/*
 * Wraps a list of FollowListBean entries with uriserver. Unlike the paged replies in this package,
 * it has no last_page.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toHomeFollowData, filled by Gson.
 */
public class HomeFollowBean implements Serializable {
    /**
     * The list is null when the reply omits it, so a loop over it needs a null check.
     */
    private ArrayList<FollowListBean> list;
    private String uriserver;

    public ArrayList<FollowListBean> getList() {
        return list;
    }

    public void setList(ArrayList<FollowListBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }
}
