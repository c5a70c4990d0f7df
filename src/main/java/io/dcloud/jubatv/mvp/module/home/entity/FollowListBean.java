/*
 * Describes one followed entry: id, picture, name, tip, score, year and category_id, plus the
 * stars and tags lists of plain strings.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FollowListBean implements Serializable {
    private String id;
    private String pic;
    private String name;
    private String tip;
    /**
     * score and year are strings, so sorting by them compares text, and "10" sorts before "9".
     */
    private String score;
    /**
     * stars here holds plain strings, while HomeNewListBean.stars holds StarBean objects, so the
     * two lists need different handling.
     */
    private ArrayList<String> stars;
    private String year;
    private ArrayList<String> tags;
    /**
     * category_id is a string, so matching it to CategoryBean.id is a plain String equals.
     */
    private String category_id;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public ArrayList<String> getStars() {
        return stars;
    }

    public void setStars(ArrayList<String> stars) {
        this.stars = stars;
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

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
