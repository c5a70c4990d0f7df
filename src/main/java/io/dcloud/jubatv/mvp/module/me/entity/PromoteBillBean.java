/*
 * Holds one page of bill entries as PromoteBillList items, with income and last_page kept as
 * Strings.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toPromoteBillData, filled by Gson.
 */
public class PromoteBillBean implements Serializable {
    private String income;
    /**
     * Unlike the int last_page in MessageBean, this one is text, so page checks need
     * Integer.parseInt and a null guard.
     */
    private String last_page;
    private ArrayList<PromoteBillList> list;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public ArrayList<PromoteBillList> getList() {
        return list;
    }

    public void setList(ArrayList<PromoteBillList> list) {
        this.list = list;
    }
}
