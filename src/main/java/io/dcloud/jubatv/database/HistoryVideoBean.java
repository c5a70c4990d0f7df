/*
 * Entity for one watch-history entry, with every field a column. Nearly all values, numbers
 * included, are held as text exactly as set, so counts, scores, sizes and progress must be parsed
 * before comparing or computing. Only id and create_time are numeric. The empty constructor leaves
 * every field null and create_time 0, for filling by setters.
 */
package io.dcloud.jubatv.database;

/**
 * A watch-history row; VIDEO_NO is unique in its table, so insertOrReplace keeps one row per show or short video.
 */
public class HistoryVideoBean {
    /**
     * Null until the row is inserted; duplicates are kept out through the unique videoNo column,
     * not through id.
     */
    Long id;
    String videoNo;
    /**
     * The category id; "7" marks a short video and "-1" a history row synced from the server.
     */
    String videoType;
    String name;
    String tip;
    String heat;
    String latest_item;
    String total_item;
    /**
     * Text like the other numeric fields; compare as numbers only after parsing, since as text
     * "10" sorts before "9".
     */
    String score;
    String pic;
    String list_code;
    String index;
    /**
     * Watched percent as text, "0" to "100".
     */
    String progress;
    /**
     * Held as text as well; this class fixes no unit for it.
     */
    String size;
    String path_source;
    String videoId;
    /**
     * Unix seconds of the last watch.
     */
    long create_time;
    /**
     * Arguments follow field order. Swapping two neighbouring String arguments still compiles,
     * since most parameters share that type, so keep the order exact.
     */
    public HistoryVideoBean(Long id, String videoNo, String videoType, String name, String tip, String heat, String latest_item, String total_item, String score, String pic, String list_code, String index, String progress, String size, String path_source, String videoId, long create_time) {
        this.id = id;
        this.videoNo = videoNo;
        this.videoType = videoType;
        this.name = name;
        this.tip = tip;
        this.heat = heat;
        this.latest_item = latest_item;
        this.total_item = total_item;
        this.score = score;
        this.pic = pic;
        this.list_code = list_code;
        this.index = index;
        this.progress = progress;
        this.size = size;
        this.path_source = path_source;
        this.videoId = videoId;
        this.create_time = create_time;
    }

    public HistoryVideoBean() {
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

    public String getVideoType() {
        return this.videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return this.tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getHeat() {
        return this.heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getLatest_item() {
        return this.latest_item;
    }

    public void setLatest_item(String latest_item) {
        this.latest_item = latest_item;
    }

    public String getTotal_item() {
        return this.total_item;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getList_code() {
        return this.list_code;
    }

    public void setList_code(String list_code) {
        this.list_code = list_code;
    }

    public String getIndex() {
        return this.index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getProgress() {
        return this.progress;
    }

    /**
     * Stores the text as given and checks no range; parse it before use, so "45" becomes 45 and
     * fills 0.45 of a bar.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPath_source() {
        return this.path_source;
    }

    public void setPath_source(String path_source) {
        this.path_source = path_source;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    /**
     * Takes seconds; divide a millisecond clock value by 1000 first, so 90000 ms is stored as 90.
     */
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
