/*
 * Holds one switchable advert: an is_switch integer plus a name, a picture and a link, all with
 * plain getters and setters.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class Ad_flexible implements Serializable {
    /**
     * is_switch is an int, not a boolean, so the JSON must send a number such as 0 or 1. Gson
     * rejects true or false for this field.
     */
    private int is_switch;
    private String name;
    private String pic;
    private String url;

    public int getIs_switch() {
        return is_switch;
    }

    public void setIs_switch(int is_switch) {
        this.is_switch = is_switch;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
