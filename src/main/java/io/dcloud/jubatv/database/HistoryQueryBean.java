/*
 * Holds one search-history row: the searched text, a tag type that starts at 0, and the search
 * time. id stays null until the DAO writes back the row id after insert, and that null id is how
 * an unsaved entry is recognised.
 */
package io.dcloud.jubatv.database;

public class HistoryQueryBean {
    Long id;
    String content;
    int tagType=0;

    Long query_time;
    public HistoryQueryBean(Long id, String content, int tagType,
            Long query_time) {
        this.id = id;
        this.content = content;
        this.tagType = tagType;
        this.query_time = query_time;
    }

    public HistoryQueryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getQuery_time() {
        return this.query_time;
    }

    public void setQuery_time(Long query_time) {
        this.query_time = query_time;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
