/*
 * Result of the hot-words request in QueryInteractorImpl: a list of QueryHistoryBean entries under
 * hotwords, null until set.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryRecommendBean implements Serializable {

    private ArrayList<QueryHistoryBean> hotwords;

    public ArrayList<QueryHistoryBean> getHotwords() {
        return hotwords;
    }

    public void setHotwords(ArrayList<QueryHistoryBean> hotwords) {
        this.hotwords = hotwords;
    }
}
