/*
 * Describes one message: title, content, created_at, an int sub_type, and a nested AttachBean
 * holding table_id and type.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class MessageListBean implements Serializable {
    /**
     * sub_type is an int that reads 0 when missing, while AttachBean.type is a String; the two are
     * separate fields.
     */
    private int sub_type;
    /**
     * attach is null when the message carries none, so null-check getAttach() before reading
     * table_id or type.
     */
    private AttachBean attach;
    private String title;
    private String content;
    private String created_at;

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public AttachBean getAttach() {
        return attach;
    }

    public void setAttach(AttachBean attach) {
        this.attach = attach;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * AttachBean is static and Serializable, which lets a message with an attachment serialize as
     * one object tree.
     */
    public static class AttachBean implements Serializable {
        private String table_id;
        private String type;

        public String getTable_id() {
            return table_id;
        }

        public void setTable_id(String table_id) {
            this.table_id = table_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
