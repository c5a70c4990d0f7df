/*
 * A plain data holder for one video source, with getters and setters and no logic.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.model;

import java.io.Serializable;

/**
 * One playable source of a video: its label (e.g. "高清"), url and type ("1" marks the source
 * played first), and the id of the video it belongs to. isDown tells whether the source is marked
 * downloaded; nothing marks one yet, so it is false. Lists of them are passed between screens,
 * hence Serializable.
 */
public class SwitchVideoModel implements Serializable {

    /**
     * All fields are Strings or a boolean, so default Java serialization covers the whole object.
     */
    private String name;
    private String url;
    private String type;
    private String id;
    private String size;
    private String duration;
    private boolean isDown;

    public SwitchVideoModel() {
    }

    /**
     * Leaves id, size and duration null and isDown false; id is set separately through setId.
     */
    public SwitchVideoModel(String name, String url, String type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isDown() {
        return isDown;
    }
}
