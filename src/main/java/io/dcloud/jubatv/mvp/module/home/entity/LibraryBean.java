/*
 * Describes one library entry: an id, a name, a templet, an int select and an int is_prevue.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toListLibraryData, filled by Gson.
 */
public class LibraryBean implements Serializable {
    private String templet;
    private String id;
    /**
     * select is an int here, while CommentShareBean and DayBean use a boolean. Gson needs a number
     * for this key and leaves 0 when it is absent.
     */
    private int select;
    private String name;
    /**
     * is_prevue is an int too, so an absent key gives 0.
     */
    private int is_prevue;

    public String getTemplet() {
        return templet;
    }

    public void setTemplet(String templet) {
        this.templet = templet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_prevue() {
        return is_prevue;
    }

    public void setIs_prevue(int is_prevue) {
        this.is_prevue = is_prevue;
    }
}
