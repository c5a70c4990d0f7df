/*
 * Holds the full details of one program: its identity (id, name, category_id), display data (pic,
 * description, tip, tags), counts and states stored as strings (score, like, ilike, subscribe,
 * heat, total_item, latest_item), and uriserver. Only tags is structured, as TagsBean objects.
 * Every other field is a string, so callers parse any numbers themselves.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toProgramDetailsData, filled by Gson.
 */
public class ProgramDetailsBean implements Serializable {
    private String id;
    private String name;
    /**
     * uriserver also appears on the list replies, but here it belongs to this one program.
     */
    private String uriserver;
    private String pic;
    /**
     * score is text, so a value such as "9.5" must be parsed before it can be compared, and null
     * is passed through.
     */
    private String score;
    /**
     * tags is null when the reply omits it, so a null check must come before any loop over it.
     */
    private ArrayList<TagsBean> tags;
    /**
     * like and ilike are separate strings, as in CommentListBean, and setting one does not change
     * the other.
     */
    private String like;
    private String ilike;
    private String subscribe;
    private String tip;
    private String category_id;
    /**
     * total_item and latest_item are both strings, so any difference between them needs both
     * parsed first: "24" and "12" give 12.
     */
    private String total_item;
    private String description;
    /**
     * heat is text as well, and sorting it as a string puts "100" before "99".
     */
    private String heat;
    private String latest_item;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public ArrayList<TagsBean> getTags() {
        return tags;
    }

    public void setTags(ArrayList<TagsBean> tags) {
        this.tags = tags;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getIlike() {
        return ilike;
    }

    public void setIlike(String ilike) {
        this.ilike = ilike;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTotal_item() {
        return total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getLatest_item() {
        return latest_item;
    }

    public void setLatest_item(String latest_item) {
        this.latest_item = latest_item;
    }
}
