/*
 * Pairs an uriserver string with a list of AdvertListBean entries, and both stay null when the
 * reply leaves them out.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toAdvert, filled by Gson.
 */
public class AdvertBean implements Serializable {
    /**
     * uriserver is stored as given, and no URL is built from it here.
     */
    private String uriserver;
    private ArrayList<AdvertListBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<AdvertListBean> getList() {
        return list;
    }

    public void setList(ArrayList<AdvertListBean> list) {
        this.list = list;
    }
}
