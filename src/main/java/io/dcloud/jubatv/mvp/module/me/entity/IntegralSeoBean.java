/*
 * Holds rate, level1, level2 and seo_integral, all as Strings, so none has a numeric default. Each
 * is null when missing, and any sum or ratio needs parsing first.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class IntegralSeoBean implements Serializable {
    private String rate;
    private String level1;
    private String level2;
    private String seo_integral;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getSeo_integral() {
        return seo_integral;
    }

    public void setSeo_integral(String seo_integral) {
        this.seo_integral = seo_integral;
    }
}
