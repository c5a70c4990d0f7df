/*
 * Holds a name with its star_id and position, all Strings left null until set. star_id is matched
 * as text, so "07" and "7" differ.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class StarBean implements Serializable {
    private String name;
    private String star_id;
    private String position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar_id() {
        return star_id;
    }

    public void setStar_id(String star_id) {
        this.star_id = star_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
