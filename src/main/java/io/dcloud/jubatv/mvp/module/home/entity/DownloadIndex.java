/*
 * Carries two page strings with plain getters and setters. Unlike its neighbours it does not
 * implement Serializable, so Java serialization rejects it.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

public class DownloadIndex {

    /**
     * download_page : string
     * share_page : string
     */

    private String download_page;
    private String share_page;

    public String getDownload_page() {
        return download_page;
    }

    public void setDownload_page(String download_page) {
        this.download_page = download_page;
    }

    public String getShare_page() {
        return share_page;
    }

    public void setShare_page(String share_page) {
        this.share_page = share_page;
    }
}
