/*
 * Serializable holder for a points summary, read and written only through its getters and setters.
 * It keeps a total as a String, two lists of IntegralFirstBean items named first and daily, an
 * IntegralSeoBean and an int count.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralBean  implements Serializable {

    private String integral;
    /**
     * first and daily share one element type, and both stay null until set. Serializing this
     * object also requires IntegralFirstBean and IntegralSeoBean to be serializable.
     */
    private ArrayList<IntegralFirstBean> first;
    private ArrayList<IntegralFirstBean> daily;
    private IntegralSeoBean seo;
    //首次记录完成数量
    private int first_alert;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public ArrayList<IntegralFirstBean> getFirst() {
        return first;
    }

    public void setFirst(ArrayList<IntegralFirstBean> first) {
        this.first = first;
    }

    public ArrayList<IntegralFirstBean> getDaily() {
        return daily;
    }

    public void setDaily(ArrayList<IntegralFirstBean> daily) {
        this.daily = daily;
    }

    public IntegralSeoBean getSeo() {
        return seo;
    }

    public void setSeo(IntegralSeoBean seo) {
        this.seo = seo;
    }

    public int getFirst_alert() {
        return first_alert;
    }

    public void setFirst_alert(int first_alert) {
        this.first_alert = first_alert;
    }
}
