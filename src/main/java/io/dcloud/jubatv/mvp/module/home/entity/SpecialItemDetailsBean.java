/*
 * Describes one item in full: the SpecialItemBean fields without title and group_id, plus year,
 * tags, stars, simple_desc and subscribe. Scalars are Strings and the two lists are
 * ArrayList<String>. Nothing is filled or checked here, so every field stays null until set, and a
 * reply lacking tags or stars leaves a null list, not an empty one.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialItemDetailsBean implements Serializable {
    private String id;
    private String name;
    private String category_id;
    private String year;
    /**
     * getTags returns this list itself, so a caller sorting or filtering it changes the stored
     * data; copy it first to keep the original order.
     */
    private ArrayList<String> tags;
    private String latest_item;
    private String total_item;
    private ArrayList<String> stars;
    private String simple_desc;
    private String score;
    /**
     * subscribe is a String, not a boolean, so any test of it compares text. Call equals on a
     * literal rather than on the field, since the field may be null.
     */
    private String subscribe;
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getLatest_item() {
        return latest_item;
    }

    public void setLatest_item(String latest_item) {
        this.latest_item = latest_item;
    }

    public String getTotal_item() {
        return total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public ArrayList<String> getStars() {
        return stars;
    }

    public void setStars(ArrayList<String> stars) {
        this.stars = stars;
    }

    public String getSimple_desc() {
        return simple_desc;
    }

    public void setSimple_desc(String simple_desc) {
        this.simple_desc = simple_desc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
