/*
 * Serializable holder pairing keep_day, kept as a String, with a list of IntegralSignList entries.
 * Both are null until set, and the getter returns the stored list itself.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralSignBean implements Serializable {

    private String keep_day;
    private ArrayList<IntegralSignList> list;

    public String getKeep_day() {
        return keep_day;
    }

    public void setKeep_day(String keep_day) {
        this.keep_day = keep_day;
    }

    public ArrayList<IntegralSignList> getList() {
        return list;
    }

    public void setList(ArrayList<IntegralSignList> list) {
        this.list = list;
    }

}
