/*
 * Serializable container for a uriserver string and an ArrayList of StarBean. getList returns the
 * held list itself, so holders of the same bean see each other's changes; it returns null until
 * setList runs.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StarListBean implements Serializable {

    /**
     * uriserver : string
     * list : [{"starsid":1,"name":"名称","icon":"标签图片地址","content":"描述","view":"明星照片地址","type":"明星类型"}]
     */

    private String uriserver;

    private ArrayList<StarBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<StarBean> getList() {
        return list;
    }

    public void setList(ArrayList<StarBean> list) {
        this.list = list;
    }
}
