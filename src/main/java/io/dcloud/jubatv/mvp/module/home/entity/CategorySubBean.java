/*
 * Holds the name and templet of one child category, the pair listed under CategoryBean.sub. Both
 * are plain strings with no checks.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class CategorySubBean implements Serializable {
    private String templet;
    private String name;

    public String getTemplet() {
        return templet;
    }

    public void setTemplet(String templet) {
        this.templet = templet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
