/*
 * Serializable holder for total, weekly and monthly counts, each paired with a ranking. All six
 * values are Strings that the getters and setters pass through unchanged.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class PromoteUserBean implements Serializable {

    /**
     * Counts and rankings are text: joining "3" and "4" as strings gives "34", so convert them
     * before doing arithmetic. Expect null for any field that was never set.
     */
    private String total_count;
    private String total_ranking;
    private String week_count;
    private String week_ranking;
    private String month_count;
    private String month_ranking;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getTotal_ranking() {
        return total_ranking;
    }

    public void setTotal_ranking(String total_ranking) {
        this.total_ranking = total_ranking;
    }

    public String getWeek_count() {
        return week_count;
    }

    public void setWeek_count(String week_count) {
        this.week_count = week_count;
    }

    public String getWeek_ranking() {
        return week_ranking;
    }

    public void setWeek_ranking(String week_ranking) {
        this.week_ranking = week_ranking;
    }

    public String getMonth_count() {
        return month_count;
    }

    public void setMonth_count(String month_count) {
        this.month_count = month_count;
    }

    public String getMonth_ranking() {
        return month_ranking;
    }

    public void setMonth_ranking(String month_ranking) {
        this.month_ranking = month_ranking;
    }
}
