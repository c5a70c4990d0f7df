/*
 * Combines two summary values, money and count, with one page of PromoteApplyBean items and a
 * last_page.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toPromoteHomeData, filled by Gson.
 */
public class PromoteHomeBean implements Serializable {
    private String money;
    /**
     * count is a String, not an int, so it reads null rather than 0 when missing.
     */
    private String count;
    private String last_page;
    /**
     * list is null until set, and getList returns the held list, so changing that list changes the
     * bean.
     */
    private ArrayList<PromoteApplyBean> list;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public ArrayList<PromoteApplyBean> getList() {
        return list;
    }

    public void setList(ArrayList<PromoteApplyBean> list) {
        this.list = list;
    }
}
