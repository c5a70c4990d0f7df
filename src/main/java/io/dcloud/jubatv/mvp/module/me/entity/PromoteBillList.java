/*
 * Holds one bill entry: title, description, created_at and integral, all Strings that read null
 * when missing.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class PromoteBillList implements Serializable {
    private String description;
    private String created_at;
    /**
     * integral is text, so adding entries up needs parsing: Integer.parseInt accepts "+5" but
     * throws on "5.0".
     */
    private String integral;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
