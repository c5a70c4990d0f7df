/*
 * Describes one activity entry: a picture, a name, two text fields and a link, plus the integer
 * fields jump_type, outer_id and jump_location, whose meaning is set by the code that reads them.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class ActivityItemBean implements Serializable {
    private String pic;
    private String name;
    /**
     * desc and description are separate fields, each filled from its own JSON key, and setting one
     * leaves the other unchanged.
     */
    private String desc;
    private String url;
    /**
     * An absent key leaves an int field at 0, so 0 cannot be told apart from a missing value.
     */
    private int jump_type;
    /**
     * Gson needs a number or a numeric string for this key, and any other value fails the whole
     * parse.
     */
    private int outer_id;
    private int jump_location;
    private String description;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getOuter_id() {
        return outer_id;
    }

    public void setOuter_id(int outer_id) {
        this.outer_id = outer_id;
    }

    public int getJump_location() {
        return jump_location;
    }

    public void setJump_location(int jump_location) {
        this.jump_location = jump_location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
