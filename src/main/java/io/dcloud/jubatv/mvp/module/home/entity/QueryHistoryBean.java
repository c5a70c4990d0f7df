/*
 * Holds a search word and its heat, both as plain strings, so a numeric heat must be parsed before
 * ordering by it.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class QueryHistoryBean implements Serializable {
    private String word;
    private String heat;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }
}
