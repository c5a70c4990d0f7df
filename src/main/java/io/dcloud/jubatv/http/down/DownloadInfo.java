/*
 * Mutable progress holder that the download loop updates and the observer reads; url and file are
 * fixed at creation.
 */
package io.dcloud.jubatv.http.down;

import java.io.File;

/**
 * Progress of one file download: bytes written so far and the total length.
 */
public class DownloadInfo {
    private final String url;
    private final File file;
    private long progress;
    /**
     * Set from the response's contentLength, so it can be -1 while the length is unknown;
     * DownloadManager replaces a total of zero or less with the byte count at the end.
     */
    private long total;

    public DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
