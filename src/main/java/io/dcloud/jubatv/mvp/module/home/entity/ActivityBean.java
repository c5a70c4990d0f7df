/*
 * Holds a named group of activity entries with a description, and its sub list holds
 * ActivityItemBean values. Every field type is Serializable, so the whole group can be serialized
 * in one piece.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityBean implements Serializable {
    private String name;
    private String desc;
    /**
     * Stays null when it is never set, because nothing here creates an empty list.
     */
    private ArrayList<ActivityItemBean> sub;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<ActivityItemBean> getSub() {
        return sub;
    }

    public void setSub(ArrayList<ActivityItemBean> sub) {
        this.sub = sub;
    }
}
