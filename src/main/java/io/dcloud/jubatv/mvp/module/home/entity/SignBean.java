/*
 * Carries one integral value as a String, left null when the reply lacks it; callers parse it
 * before any arithmetic.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toSignData, filled by Gson.
 */
public class SignBean implements Serializable {
    private String integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
