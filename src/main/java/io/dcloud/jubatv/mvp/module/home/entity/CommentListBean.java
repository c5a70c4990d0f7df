/*
 * Describes one top-level comment: author fields (user_id, nickname, avatar, is_robot), the
 * content, the creation time, like and ilike, the item_id it belongs to, and sub_count.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class CommentListBean implements Serializable {
    /**
     * sub_count is a string, so it must be parsed before any arithmetic. It is null when absent.
     */
    private String sub_count;
    private String id;
    private String nickname;
    /**
     * is_robot is the only int field, so an absent key leaves it at 0 while every other field
     * stays null.
     */
    private int is_robot;
    private String user_id;
    private String avatar;
    /**
     * created_at is kept as the raw string, and no date parsing happens here.
     */
    private String created_at;
    /**
     * like and ilike are separate strings with no link between them, so changing one through its
     * setter does not touch the other.
     */
    private String like;
    private String content;
    private String ilike;
    /**
     * item_id is stored as given and is not checked against anything here.
     */
    private String item_id;

    public String getSub_count() {
        return sub_count;
    }

    public void setSub_count(String sub_count) {
        this.sub_count = sub_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_robot() {
        return is_robot;
    }

    public void setIs_robot(int is_robot) {
        this.is_robot = is_robot;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getIlike() {
        return ilike;
    }

    public void setIlike(String ilike) {
        this.ilike = ilike;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
