/*
 * Holds one page of messages as a list of MessageListBean items plus last_page. last_page is an
 * int, so a reply without it reads as 0, while the list stays null.
 */
package io.dcloud.jubatv.mvp.module.me;

import io.dcloud.jubatv.mvp.module.me.entity.MessageListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to getMessageData, filled by Gson.
 */
public class MessageBean implements Serializable {
    private int last_page;
    private ArrayList<MessageListBean> list;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public ArrayList<MessageListBean> getList() {
        return list;
    }

    public void setList(ArrayList<MessageListBean> list) {
        this.list = list;
    }
}
