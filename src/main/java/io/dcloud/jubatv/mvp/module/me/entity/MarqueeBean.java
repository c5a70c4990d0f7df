/*
 * Wraps a single list of Strings. The list is null rather than empty when never set, so check it
 * before iterating.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toMarqueeData, filled by Gson.
 */
public class MarqueeBean implements Serializable {
    private ArrayList<String> list;

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
