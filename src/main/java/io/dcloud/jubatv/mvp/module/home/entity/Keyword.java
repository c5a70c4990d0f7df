/*
 * Wraps a single keyword string, so a JSON object with that one key maps onto it.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class Keyword implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
