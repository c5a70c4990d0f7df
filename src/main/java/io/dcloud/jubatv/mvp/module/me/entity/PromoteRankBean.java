/*
 * Serializable holder for a points total and its weekly and monthly counterparts, each with a
 * ranking. All six values are Strings, set and read only through plain accessors.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class PromoteRankBean implements Serializable {

    private String integral;
    private String week_integral;
    private String month_integral;
    /**
     * Rankings are text, so sorting them as strings puts "10" before "9"; parse them to numbers
     * before comparing. Any field may be null until its setter runs.
     */
    private String week_ranking;
    private String month_ranking;
    private String ranking;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getWeek_integral() {
        return week_integral;
    }

    public void setWeek_integral(String week_integral) {
        this.week_integral = week_integral;
    }

    public String getMonth_integral() {
        return month_integral;
    }

    public void setMonth_integral(String month_integral) {
        this.month_integral = month_integral;
    }

    public String getWeek_ranking() {
        return week_ranking;
    }

    public void setWeek_ranking(String week_ranking) {
        this.week_ranking = week_ranking;
    }

    public String getMonth_ranking() {
        return month_ranking;
    }

    public void setMonth_ranking(String month_ranking) {
        this.month_ranking = month_ranking;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
}
