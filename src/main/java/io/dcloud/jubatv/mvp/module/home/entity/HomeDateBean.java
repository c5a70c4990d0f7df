/*
 * Groups a list of VideoListDateBean items under one date string.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeDateBean implements Serializable {
    /**
     * date is kept as raw text, with no parsing or format check.
     */
    private String date;
    /**
     * data is null, not empty, when unset.
     */
    private ArrayList<VideoListDateBean> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<VideoListDateBean> getData() {
        return data;
    }

    public void setData(ArrayList<VideoListDateBean> data) {
        this.data = data;
    }
}
