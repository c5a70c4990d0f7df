/*
 * Holds one danmu entry: a time, a colour string, the text content, a size and a type.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to getDanmuData, filled by Gson.
 */
public class DanmuBean implements Serializable {
    /**
     * time, size and type are ints, so an absent key leaves 0. The code here does not fix the unit
     * of time.
     */
    private int time;
    /**
     * color is kept as raw text, and no colour parsing happens here.
     */
    private String color;
    private String content;
    private int size;
    private int type;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
