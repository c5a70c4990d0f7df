/*
 * Describes one reply: its id, author fields, content, creation time, like and ilike, is_robot,
 * and to_nickname. Unlike CommentListBean, it has no item_id or sub_count.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class CommentSubListBean implements Serializable {
    /**
     * to_nickname is the one field that CommentListBean lacks, and it is null when the reply omits
     * it.
     */
    private String to_nickname;
    private String nickname;
    private String avatar;
    /**
     * like and ilike are separate strings with no link kept between them.
     */
    private String like;
    private String content;
    /**
     * created_at stays the raw string, with no date parsing.
     */
    private String created_at;
    private String ilike;
    private String id;
    private String user_id;
    /**
     * An absent is_robot key leaves 0, while the string fields stay null.
     */
    private int is_robot;

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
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

    public String getIlike() {
        return ilike;
    }

    public void setIlike(String ilike) {
        this.ilike = ilike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_robot() {
        return is_robot;
    }

    public void setIs_robot(int is_robot) {
        this.is_robot = is_robot;
    }
}
