/*
 * Holds a title, integral text and an int alert. The only constructor takes all three, so each tip
 * is built with its values, and the setters can change them later.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class IntegralTipBean implements Serializable {
    private String title;
    private String integral;
    private int alert;

    /**
     * There is no no-argument constructor, so every instance must be made through this one.
     */
    public IntegralTipBean(String title, String integral, int alert) {
        this.title = title;
        this.integral = integral;
        this.alert = alert;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }
}
