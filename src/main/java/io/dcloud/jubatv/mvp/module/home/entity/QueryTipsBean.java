/*
 * Result of the related-words request. relatedwords reuses QueryHistoryBean, the same item type as
 * the hot-word list, while activity holds Keyword entries; each list is null until set.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryTipsBean implements Serializable {

    private ArrayList<QueryHistoryBean> relatedwords;
    private ArrayList<Keyword> activity;

    public ArrayList<QueryHistoryBean> getRelatedwords() {
        return relatedwords;
    }

    public void setRelatedwords(ArrayList<QueryHistoryBean> relatedwords) {
        this.relatedwords = relatedwords;
    }

    public ArrayList<Keyword> getActivity() {
        return activity;
    }

    public void setActivity(ArrayList<Keyword> activity) {
        this.activity = activity;
    }

}
