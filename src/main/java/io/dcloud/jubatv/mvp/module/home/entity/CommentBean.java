/*
 * Wraps one page of comments: the CommentListBean list, a total, the last_page marker, and
 * uriserver alongside.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toCommentListData, filled by Gson.
 */
public class CommentBean implements Serializable {
    private String uriserver;
    /**
     * last_page and total are strings, so they must be parsed before being compared with a page
     * number. A missing key leaves them null.
     */
    private String last_page;
    /**
     * The list is null rather than empty when the reply omits it.
     */
    private ArrayList<CommentListBean> list;
    private String total;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public ArrayList<CommentListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CommentListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
