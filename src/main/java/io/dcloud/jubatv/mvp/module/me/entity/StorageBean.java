/*
 * Describes one storage location: available and total size as longs, a mounted state held as text,
 * a path and a removable flag. All of them are set and read through accessors.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

/**
 * 存储状态
 */
public class StorageBean {

    /**
     * Sizes are long, so values above Integer.MAX_VALUE fit; both default to 0 until set.
     */
    private long availableSize;
    private long totalSize;
    private String mounted;
    private String path;
    private boolean removable;

    public long getAvailableSize(){
        return availableSize;
    }

    public void setAvailableSize(long availableSize){
        this.availableSize = availableSize;
    }

    public long getTotalSize(){
        return totalSize;
    }

    public void setTotalSize(long totalSize){
        this.totalSize = totalSize;
    }

    public String getMounted() {
        return mounted;
    }

    public void setMounted(String mounted) {
        this.mounted = mounted;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
}
