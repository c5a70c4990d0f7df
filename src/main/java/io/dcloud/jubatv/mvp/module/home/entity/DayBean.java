/*
 * Pairs a date string with a select flag, both set in the constructor and changeable through the
 * setters.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class DayBean implements Serializable {
    /**
     * date is never parsed, so any text is accepted here, including null.
     */
    private String date;
    private boolean select;

    public DayBean(String date, boolean select) {
        this.date = date;
        this.select = select;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
