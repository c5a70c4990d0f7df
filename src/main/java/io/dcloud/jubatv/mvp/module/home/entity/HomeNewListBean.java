/*
 * Describes one entry with an id, a title, a picture, a show_date, a subscribe string and a list
 * of StarBean objects.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeNewListBean implements Serializable {
    /**
     * subscribe is a string, not a boolean, so its state can only be compared as text.
     */
    private String subscribe;
    /**
     * show_date is kept raw, and no date parsing happens here.
     */
    private String show_date;
    /**
     * stars holds StarBean objects, unlike FollowListBean, whose stars are plain strings.
     */
    private ArrayList<StarBean> stars;
    private String id;
    private String title;
    private String pic;

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public ArrayList<StarBean> getStars() {
        return stars;
    }

    public void setStars(ArrayList<StarBean> stars) {
        this.stars = stars;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
