/*
 * Describes one notice with title, description, url and created_at, all Strings that are null when
 * missing.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class NoticeListBean implements Serializable {
    private String title;
    private String description;
    /**
     * url is kept as text and not checked here, so it may be null or empty.
     */
    private String url;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
