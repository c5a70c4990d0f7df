/*
 * Describes one playable entry held in VideoDetailsBean's list. It carries an id, name and index,
 * three path_resolution Strings, path_autobit and path_source, and size, date and duration as
 * text. Alongside these sit isDown and update_status as ints and selected as a boolean. All three
 * are primitives, so a reply that omits them leaves 0 or false.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class VideosBean implements Serializable {
    /**
     * isDown is an int, not a boolean, so tests compare it with a number; when absent it is 0.
     */
    private int isDown;
    private String id;
    /**
     * The three path_resolution fields and path_autobit are independent, and nothing here picks
     * one. A caller choosing a path must handle any of them being null.
     */
    private String path_resolution1;
    private String path_resolution2;
    private String path_resolution3;
    private String size;
    private String list_code;
    private String date;
    private String path_source;
    private String name;
    /**
     * selected starts false in every new instance and changes only through setSelected, so
     * clearing an earlier choice means setting each entry back to false.
     */
    private boolean selected;
    private String path_autobit;
    private int update_status;
    private String index;
    /**
     * duration and size are raw text, so a total needs each value parsed first, e.g. "30" and "45"
     * summed to 75.
     */
    private String duration;

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath_resolution1() {
        return path_resolution1;
    }

    public void setPath_resolution1(String path_resolution1) {
        this.path_resolution1 = path_resolution1;
    }

    public String getPath_resolution2() {
        return path_resolution2;
    }

    public void setPath_resolution2(String path_resolution2) {
        this.path_resolution2 = path_resolution2;
    }

    public String getPath_resolution3() {
        return path_resolution3;
    }

    public void setPath_resolution3(String path_resolution3) {
        this.path_resolution3 = path_resolution3;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getList_code() {
        return list_code;
    }

    public void setList_code(String list_code) {
        this.list_code = list_code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath_source() {
        return path_source;
    }

    public void setPath_source(String path_source) {
        this.path_source = path_source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPath_autobit() {
        return path_autobit;
    }

    public void setPath_autobit(String path_autobit) {
        this.path_autobit = path_autobit;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
