/*
 * Holds an update reply: a status string and a nested AppBean whose version, desc, uri and size
 * are all kept as strings.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;

/**
 * The data of the DataService reply to getUpdateAppData, filled by Gson.
 */
public class UpdateAppBean implements Serializable {
    private String status;
    /**
     * Stays null when the reply has no app object, so check it before reading version or uri.
     */
    private AppBean app;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AppBean getApp() {
        return app;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    /**
     * AppBean is static and Serializable itself, because a field of a non-Serializable type would
     * make serializing the outer bean throw NotSerializableException.
     */
    public static class AppBean implements Serializable {
        private String version;
        private String desc;
        private String uri;
        /**
         * size is text, not a number, so any arithmetic on it needs parsing first.
         */
        private String size;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
