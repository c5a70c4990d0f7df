/*
 * Same shape as PromoteRankListBean, but its rows are UserListBean. ranking is an int that reads 0
 * when missing, and list is null until set.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toPromoteUserListData, filled by Gson.
 */
public class PromoteUserListBean implements Serializable {
    private ArrayList<UserListBean> list;
    private int ranking;

    public ArrayList<UserListBean> getList() {
        return list;
    }

    public void setList(ArrayList<UserListBean> list) {
        this.list = list;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
