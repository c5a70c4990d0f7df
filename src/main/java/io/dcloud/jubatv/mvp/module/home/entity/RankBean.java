/*
 * Holds a rank reply as a list of RankListBean entries beside a uriserver string. Fields missing
 * from the reply stay null, so check both before use.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toRankListData, filled by Gson.
 */
public class RankBean implements Serializable {
    private ArrayList<RankListBean> list;
    private String uriserver;

    public ArrayList<RankListBean> getList() {
        return list;
    }

    public void setList(ArrayList<RankListBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }
}
