/*
 * Describes one video entry, with category_id, latest_item, total_item, score, name, pic, id and
 * subscribe as Strings and update_status as an int. It shares field names with VideoListBean and
 * SpecialItemDetailsBean but is a separate type, so values move between them only by copying each
 * field.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class VideoListDateBean implements Serializable {
    private String category_id;
    private String latest_item;
    private String total_item;
    private String score;
    /**
     * update_status is a primitive int: 0 when the reply omits it and never null, unlike the
     * String fields around it.
     */
    private int update_status;
    private String name;
    private String pic;
    private String id;
    /**
     * subscribe is text, so test it with equals on a literal, since the field itself may be null.
     */
    private String subscribe;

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
}
