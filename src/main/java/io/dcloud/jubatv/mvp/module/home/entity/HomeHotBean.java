/*
 * Serializable container pairing a uriserver string with an ArrayList of HomeDateBean. Both are
 * null until set, and getList returns the stored list itself, so changes made through it alter
 * this bean.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeHotBean implements Serializable{
    /**
     * uriserver : string
     * list : [{"image":"图片地址","index":"索引数"}]
     */

    private String uriserver;

    private ArrayList<HomeDateBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<HomeDateBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeDateBean> list) {
        this.list = list;
    }
}
