/*
 * Pairs a url with a select flag. Both are set in the constructor and can be changed later through
 * the setters.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class CommentShareBean implements Serializable {
    private String url;
    /**
     * select holds whatever was last passed in, and this class never clears it on other instances.
     */
    private boolean select;

    public CommentShareBean(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
