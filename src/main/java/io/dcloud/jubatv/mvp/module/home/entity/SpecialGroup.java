/*
 * Holds the name, description, pic and id of a group as four Strings, each null until set. These
 * are the same header fields SpecialBean has, but with no item list.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class SpecialGroup implements Serializable {
    private String name;
    private String description;
    private String pic;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
