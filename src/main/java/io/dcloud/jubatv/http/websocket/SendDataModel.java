/*
 * Plain data holder with a getter and a setter per field, plus a toString for logging.
 */
package io.dcloud.jubatv.http.websocket;

/**
 * One customer-service socket frame, sent and received as JSON. type is "connect", "heartbeat",
 * "send_msg", "send_pic" or "ack".
 */
public class SendDataModel {
    /**
     * The fields carry no annotations, so a reflective JSON mapper uses these names, send_time
     * included, as the keys; renaming a field changes the frame format.
     */
    private String id;
    private String type;
    private String from;
    private String to;
    private String content;
    /**
     * A primitive, so a frame read without send_time leaves it at 0 rather than null.
     */
    private long send_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    @Override
    public String toString() {
        // Fields that were never set print as null.
        return "SendDataModel{id=" + id + ", type=" + type + ", from=" + from + ", to=" + to
                + ", content=" + content + ", send_time=" + send_time + "}";
    }
}
