/*
 * Holds one page of SpecialBean items with last_page and uriserver, and both replies named above
 * fill the same three fields.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to getSpecialData, toSpecialListData, filled by Gson.
 */
public class HomeSpecialBean implements Serializable {
    private ArrayList<SpecialBean> list;
    /**
     * last_page is text and is null when absent, so it must be parsed before being compared with a
     * page number.
     */
    private String last_page;
    private String uriserver;

    public ArrayList<SpecialBean> getList() {
        return list;
    }

    public void setList(ArrayList<SpecialBean> list) {
        this.list = list;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }
}
