/*
 * Serializable pair of a uriserver string and an ArrayList of HomeNewListBean, with the same shape
 * as HomeHotBean. getList hands out the stored list, not a copy, and returns null when nothing was
 * set.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeNewBean implements Serializable {

    /**
     * uriserver : string
     * list : [{"image":"图片","name":"名字","type":"类型"}]
     */

    private String uriserver;

    private ArrayList<HomeNewListBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<HomeNewListBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeNewListBean> list) {
        this.list = list;
    }
}
