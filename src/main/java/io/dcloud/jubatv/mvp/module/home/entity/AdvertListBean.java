/*
 * Describes one advert entry: a string id, picture, link and title, plus the integer link fields
 * also found in ActivityItemBean and AdVideoBean.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class AdvertListBean implements Serializable {
    /**
     * id is a String while outer_id is an int, so Gson fills them differently. id takes any JSON
     * number or string as text, but outer_id accepts only a number or a numeric string.
     */
    private String id;
    private String pic;
    private String url;
    private int outer_id;
    private String title;
    /**
     * If jump_type or jump_location is absent, it stays 0, the same value an explicit 0 would
     * give.
     */
    private int jump_type;
    private int jump_location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOuter_id() {
        return outer_id;
    }

    public void setOuter_id(int outer_id) {
        this.outer_id = outer_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getJump_location() {
        return jump_location;
    }

    public void setJump_location(int jump_location) {
        this.jump_location = jump_location;
    }
}
