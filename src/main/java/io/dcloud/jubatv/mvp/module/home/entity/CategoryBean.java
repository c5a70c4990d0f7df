/*
 * Describes one category with its id, name, templet and default_show strings, and a sub list of
 * CategorySubBean children.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toCategoryListData, filled by Gson.
 */
public class CategoryBean implements Serializable {
    /**
     * default_show is a string, not a flag, and its value passes through untouched.
     */
    private String default_show;
    private String id;
    /**
     * Each CategorySubBean carries its own templet as well, so a child can hold a different
     * template from its parent.
     */
    private String templet;
    /**
     * sub is null, not empty, when the reply leaves it out, so a loop over it needs a null check
     * first.
     */
    private ArrayList<CategorySubBean> sub;
    private String name;

    public String getDefault_show() {
        return default_show;
    }

    public void setDefault_show(String default_show) {
        this.default_show = default_show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplet() {
        return templet;
    }

    public void setTemplet(String templet) {
        this.templet = templet;
    }

    public ArrayList<CategorySubBean> getSub() {
        return sub;
    }

    public void setSub(ArrayList<CategorySubBean> sub) {
        this.sub = sub;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
