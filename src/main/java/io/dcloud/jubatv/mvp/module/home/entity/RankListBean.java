/*
 * Describes one entry of RankBean's list. Every scalar is kept as a String, and stars and tags are
 * string lists. Nothing is parsed or checked here, so numeric-looking values such as score or year
 * reach callers as text and must be parsed by them. Any key the reply omits leaves its field null
 * rather than empty.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RankListBean implements Serializable {
    private String id;
    private String latest_item;
    private String name;
    private String number;
    private String pic;
    /**
     * score is kept as text, so a caller comparing two scores must parse them first: in String
     * order "10" comes before "9".
     */
    private String score;
    private String sort;
    /**
     * getStars and getTags hand out the stored lists themselves, so changes made through either
     * getter alter this object.
     */
    private ArrayList<String> stars;
    private String subscribe;
    private ArrayList<String> tags;
    private String total_item;
    private String year;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatest_item() {
        return latest_item;
    }

    public void setLatest_item(String latest_item) {
        this.latest_item = latest_item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public ArrayList<String> getStars() {
        return stars;
    }

    public void setStars(ArrayList<String> stars) {
        this.stars = stars;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getTotal_item() {
        return total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
