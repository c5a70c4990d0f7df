/*
 * Holds an int type with content, from and to Strings. type is 0 until set and the Strings are
 * null, so a new instance carries no usable text until each is set.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;

public class CustomerItemBean implements Serializable {
    private int type;
    private String content;
    private String from;
    private String to;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
