/*
 * Serializable container for a server string and an ArrayList of ActivityBean entries; both stay
 * null until set.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityCentreBean implements Serializable {

    /**
     * uriserver : string
     * list : [{"activityid":1,"name":"活动名称1","image":"图片路径1"},{"activityid":2,"name":"活动名称2","image":"图片路径2"},{"activityid":3,"name":"活动名称3","image":"图片路径3"}]
     */

    private String uriserver;
    private ArrayList<ActivityBean> list;

    public ArrayList<ActivityBean> getList() {
        return list;
    }

    public void setList(ArrayList<ActivityBean> list) {
        this.list = list;
    }

    /**
     * The accessors named Uriservice read and write the uriserver field, so the property name seen
     * through them differs from the field name.
     */
    public String getUriservice() {
        return uriserver;
    }

    public void setUriservice(String uriservice) {
        this.uriserver = uriservice;
    }

}
