/*
 * Describes one entry with a videoNo, name, pic, score, tip, index, latest_item and total_item, a
 * create_time, a create_time_txt string and a select flag. Most values are Strings, but
 * create_time is a boxed Long. It is null when unset, and unboxing it into a long then throws a
 * NullPointerException.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;

public class HistoryWatchBean implements Serializable {
    private String videoNo;
    /**
     * create_time_txt is stored apart from create_time, and setting one never updates the other,
     * so both must be set to keep them in step.
     */
    private String create_time_txt;
    /**
     * select starts false in every new instance and changes only through setSelect.
     */
    private boolean select;
    private String name;
    private Long create_time;
    private String pic;
    private String latest_item;
    private String score;
    private String tip;
    private String total_item;
    private String index;

    public String getVideoNo() {
        return videoNo;
    }

    public void setVideoNo(String videoNo) {
        this.videoNo = videoNo;
    }

    public String getCreate_time_txt() {
        return create_time_txt;
    }

    public void setCreate_time_txt(String create_time_txt) {
        this.create_time_txt = create_time_txt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLatest_item() {
        return latest_item;
    }

    public void setLatest_item(String latest_item) {
        this.latest_item = latest_item;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotal_item() {
        return total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
