/*
 * Holds one entry of the list in PromoteHomeBean: a created_at time and a description, both text
 * and null when absent.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class PromoteApplyBean implements Serializable {
    private String created_at;
    private String description;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
