/*
 * Pairs a uriserver string with a list of CustomerItemBean entries. getList returns the held list
 * itself, so changes made to it show in the bean.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import io.dcloud.jubatv.mvp.module.me.CustomerItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerPullBean implements Serializable {
    private String uriserver;
    private ArrayList<CustomerItemBean> list;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public ArrayList<CustomerItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<CustomerItemBean> list) {
        this.list = list;
    }
}
