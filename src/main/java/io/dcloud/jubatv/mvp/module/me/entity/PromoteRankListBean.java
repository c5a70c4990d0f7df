/*
 * Holds a list of RankListBean rows plus an int ranking. ranking reads 0 when the reply lacks it,
 * and this bean alone cannot tell that apart from a real 0.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toPromoteRankListData, filled by Gson.
 */
public class PromoteRankListBean implements Serializable {
    private ArrayList<RankListBean> list;
    private int ranking;

    public ArrayList<RankListBean> getList() {
        return list;
    }

    public void setList(ArrayList<RankListBean> list) {
        this.list = list;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
