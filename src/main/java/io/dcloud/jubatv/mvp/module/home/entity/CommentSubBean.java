/*
 * Wraps one page of replies: a CommentSubListBean list, the last_page marker and uriserver.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toCommentSubListData, filled by Gson.
 */
public class CommentSubBean implements Serializable {
    /**
     * last_page is a string, so it must be parsed before being compared with a page number. It is
     * null when the reply omits it.
     */
    private String last_page;
    /**
     * The list is null, not empty, when the reply omits it.
     */
    private ArrayList<CommentSubListBean> list;
    private String uriserver;

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public ArrayList<CommentSubListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CommentSubListBean> list) {
        this.list = list;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }
}
