/*
 * Holds three plain string fields with getters and setters, and no field is checked or converted.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to getActivityDetails, filled by Gson.
 */
public class ActivityDetailsBean implements Serializable {
    /**
     * show_id and full_show_id are kept as strings, so any numeric use needs the caller to parse
     * them first.
     */
    private String show_id;
    private String full_show_id;
    /**
     * url is stored as received, with no format check.
     */
    private String url;

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getFull_show_id() {
        return full_show_id;
    }

    public void setFull_show_id(String full_show_id) {
        this.full_show_id = full_show_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
