/*
 * Carries a page of NoticeListBean items with a last_page count. As in the message page, last_page
 * is an int that reads 0 when the reply omits it, and list stays null.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.mvp.module.me.entity.NoticeListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to getNoticeData, filled by Gson.
 */
public class NoticeBean implements Serializable {
    private int last_page;
    private ArrayList<NoticeListBean> list;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public ArrayList<NoticeListBean> getList() {
        return list;
    }

    public void setList(ArrayList<NoticeListBean> list) {
        this.list = list;
    }
}
