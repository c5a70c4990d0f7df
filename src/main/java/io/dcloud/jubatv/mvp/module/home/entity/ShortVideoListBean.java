/*
 * Describes one short video, both as an element of ShortVideoBean's list and as a reply of its
 * own, so it carries its own uriserver alongside the item fields. Every field is a String that
 * starts null. Counts such as like, comments and play_times arrive as text that callers parse
 * before any arithmetic, and a field missing from the reply stays null rather than empty.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to getShortVideoDetails, filled by Gson.
 */
public class ShortVideoListBean implements Serializable {
    private String uriserver;
    /**
     * ilike and like are independent Strings. No code here ties one to the other, so updating one
     * leaves the other as it was.
     */
    private String ilike;
    private String like;
    private String id;
    private String comments;
    private String nickname;
    private String name;
    private String pic;
    private String avatar;
    private String path_source;
    private String source_index;
    /**
     * play_times is text, so adding one means parsing it, e.g. "41" to 41, adding 1 and storing
     * "42" back through setPlay_times.
     */
    private String play_times;

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getIlike() {
        return ilike;
    }

    public void setIlike(String ilike) {
        this.ilike = ilike;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPath_source() {
        return path_source;
    }

    public void setPath_source(String path_source) {
        this.path_source = path_source;
    }

    public String getSource_index() {
        return source_index;
    }

    public void setSource_index(String source_index) {
        this.source_index = source_index;
    }

    public String getPlay_times() {
        return play_times;
    }

    public void setPlay_times(String play_times) {
        this.play_times = play_times;
    }
}
