/*
 * Describes one video in a listing and is the element type of StarDetailsBean's shows. Most values
 * are Strings left null when absent. type and update_status are primitive ints, so a reply lacking
 * them gives 0, which cannot be told apart from a sent 0.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class VideoListBean implements Serializable {
    private int type;
    private String name;
    private String id;
    private String tip;
    /**
     * score, heat, latest_item and total_item are text, so numeric ordering needs parsing: as
     * Strings, "9.5" sorts after "10.0".
     */
    private String score;
    /**
     * category_id is a String while type is an int. They are separate fields, and nothing here
     * derives one from the other.
     */
    private String category_id;
    private String latest_item;
    private String total_item;
    private String pic;
    private int update_status;
    private String title;
    private String heat;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }
}
