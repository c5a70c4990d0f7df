/*
 * Describes one integral item with its type, id, status, name, description and integral amount as
 * Strings, plus an int alert.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class IntegralFirstBean implements Serializable {
    private String type;
    private String id;
    private String status;
    /**
     * alert is the only int field, so it reads 0 when absent, while every String field here reads
     * null.
     */
    private int alert;
    /**
     * integral is text, so turning it into a number needs parsing, and non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String integral;
    private String name;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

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
}
