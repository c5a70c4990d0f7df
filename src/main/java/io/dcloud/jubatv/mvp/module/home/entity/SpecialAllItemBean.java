/*
 * Wraps a single list of SpecialItemBean. getList returns the stored list itself, so edits through
 * it change this object, and the list is null when absent.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toSpecialDetailsData, filled by Gson.
 */
public class SpecialAllItemBean implements Serializable {
    private ArrayList<SpecialItemBean> list;

    public ArrayList<SpecialItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<SpecialItemBean> list) {
        this.list = list;
    }
}
