/*
 * Holds the config reply: a cache String, a float withdraw_rate, and three nested objects,
 * group_page, ad_video and floating (the last typed Ad_flexible). GroupPageBean, declared inside,
 * carries a name and url.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toUserConfigData, filled by Gson.
 */
public class UserConfig implements Serializable {
    private String cache;
    /**
     * withdraw_rate is a primitive float: it is 0.0 when unset, and it holds about seven
     * significant digits, so 0.1 is stored as the nearest float, slightly above 0.1.
     */
    private float withdraw_rate;
    private GroupPageBean group_page;
    private Ad_video ad_video;
    private Ad_flexible floating;

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public float getWithdraw_rate() {
        return withdraw_rate;
    }

    public void setWithdraw_rate(float withdraw_rate) {
        this.withdraw_rate = withdraw_rate;
    }

    public GroupPageBean getGroup_page() {
        return group_page;
    }

    public void setGroup_page(GroupPageBean group_page) {
        this.group_page = group_page;
    }

    public Ad_video getAd_video() {
        return ad_video;
    }

    public void setAd_video(Ad_video ad_video) {
        this.ad_video = ad_video;
    }

    public Ad_flexible getFloating() {
        return floating;
    }

    public void setFloating(Ad_flexible floating) {
        this.floating = floating;
    }

    /**
     * Static, so it holds no reference to an enclosing UserConfig and can be created and
     * serialized on its own.
     */
    public static class GroupPageBean implements Serializable {
        private String name;
        private String url;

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
    }
}
