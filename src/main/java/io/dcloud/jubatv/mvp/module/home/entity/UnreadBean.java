/*
 * Holds count as a primitive int, so an unset or omitted count reads 0, not null, and cannot be
 * told apart from a real zero.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toCustomerUnReadBean, filled by Gson.
 */
public class UnreadBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
