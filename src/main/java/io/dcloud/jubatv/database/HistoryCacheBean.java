/*
 * Entity mapped by HistoryCacheBeanDao to the HISTORY_CACHE_BEAN table, one field per column. The
 * all-arguments constructor is what the DAO calls when reading a row, taking the columns in order.
 * The empty one leaves every field unset for filling by setters before an insert.
 */
package io.dcloud.jubatv.database;

/**
 * A download-cache row, one per episode file; Status is 1 or 2 while downloading and 3 when finished.
 */
public class HistoryCacheBean {
    /**
     * Null until inserted; the DAO then writes back the new row id, and a non-null id decides
     * which row an update touches.
     */
    Long id;
    String videoNo;
    /**
     * The show id; videoNo is the episode id.
     */
    String videoid;
    /**
     * The download url, which is also the Aria task key.
     */
    String url;
    String address;
    /**
     * The int and long fields map to NOT NULL columns, so a bean left unset stores 0 for each of
     * them.
     */
    int videoType;
    long size;
    String name;
    String pic;
    /**
     * Kept as text, not a number; parse it before any arithmetic.
     */
    String progress;
    String fileName;
    int status;
    /**
     * In rows built by queryCacheOtherData, the number of finished parts.
     */
    long taskId;
    /**
     * Argument order must stay 0 to 12 as in the DAO's Properties, because readEntity passes
     * cursor columns by position.
     */
    public HistoryCacheBean(Long id, String videoNo, String videoid, String url, String address, int videoType, long size, String name, String pic, String progress, String fileName, int status, long taskId) {
        this.id = id;
        this.videoNo = videoNo;
        this.videoid = videoid;
        this.url = url;
        this.address = address;
        this.videoType = videoType;
        this.size = size;
        this.name = name;
        this.pic = pic;
        this.progress = progress;
        this.fileName = fileName;
        this.status = status;
        this.taskId = taskId;
    }

    public HistoryCacheBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoNo() {
        return this.videoNo;
    }

    public void setVideoNo(String videoNo) {
        this.videoNo = videoNo;
    }

    public String getVideoid() {
        return this.videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getVideoType() {
        return this.videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProgress() {
        return this.progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
