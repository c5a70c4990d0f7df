/*
 * Describes a video advertisement: the video's id and an optional nested VideoBean, a picture, a
 * duration, and the same link fields as ActivityItemBean.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class AdVideoBean implements Serializable {
    /**
     * video_id and video are set independently, and nothing keeps video_id equal to any id inside
     * video.
     */
    private int video_id;
    private VideoBean video;
    private String pic;
    /**
     * No unit is stated for duration here, and 0 is also what an absent key leaves.
     */
    private int duration;
    private String url;
    /**
     * jump_type, outer_id and jump_location share names and types with ActivityItemBean and
     * AdvertListBean, so the same JSON keys fill all three classes.
     */
    private int jump_type;
    private int outer_id;
    private int jump_location;

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getOuter_id() {
        return outer_id;
    }

    public void setOuter_id(int outer_id) {
        this.outer_id = outer_id;
    }

    public int getJump_location() {
        return jump_location;
    }

    public void setJump_location(int jump_location) {
        this.jump_location = jump_location;
    }
}
