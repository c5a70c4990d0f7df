/*
 * Same uriserver-plus-list shape as HomeHotBean, but with VideoListDateBean items. ArrayList
 * serializes its elements, so this bean serializes only if VideoListDateBean does too.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeTimeBean implements Serializable{


    private String uriserver;

    private ArrayList<VideoListDateBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<VideoListDateBean> getList() {
        return list;
    }

    public void setList(ArrayList<VideoListDateBean> list) {
        this.list = list;
    }

}
