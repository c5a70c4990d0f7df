/*
 * Holds one entry of a sign list: a date, a signed value and an integral amount, all Strings.
 * signed is text rather than a boolean, so compare it with equals, not ==.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class IntegralSignList implements Serializable {
    private String date;
    private String signed;
    private String integral;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
