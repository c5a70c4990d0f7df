/*
 * Describes one item of a special and is the element type of both SpecialBean's and
 * SpecialAllItemBean's lists, so a field added or renamed here changes what both replies carry.
 * Each value is a String that starts null. Ids such as id, category_id and group_id are compared
 * as text, so "07" and "7" count as different.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class SpecialItemBean implements Serializable {
    private String name;
    /**
     * score, latest_item and total_item are text. Any numeric use needs them parsed first, e.g.
     * "12" and "24" to 12 and 24, because as text "12" is greater than "100".
     */
    private String score;
    private String category_id;
    private String latest_item;
    private String total_item;
    private String pic;
    private String title;
    private String group_id;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
