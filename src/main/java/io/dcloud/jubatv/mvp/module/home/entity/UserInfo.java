/*
 * Holds a user's profile: account strings such as uid, phone, nickname, avatar and invite_code,
 * three int counters, and a nested UserInfoRule. The String fields stay null when the reply omits
 * them. message_count, cache_count and open_type are primitives and fall back to 0, so a missing
 * value reads the same as a real zero.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toUserInfoData, filled by Gson.
 */
public class UserInfo implements Serializable {
    private String uid;
    private String ali_account;
    private String phone;
    private String nickname;
    /**
     * reg_time is kept as text and never parsed here, so ordering by it compares characters, not
     * times.
     */
    private String reg_time;
    private String invite_code;
    private String avatar;
    private String uriserver;
    private int message_count;
    private int cache_count;
    /**
     * open_type is a bare int. LoginFastBean holds an int open_type as well, so values of the two
     * compare with == without conversion.
     */
    private int open_type;
    private UserInfoRule rule;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public int getCache_count() {
        return cache_count;
    }

    public void setCache_count(int cache_count) {
        this.cache_count = cache_count;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public UserInfoRule getRule() {
        return rule;
    }

    public void setRule(UserInfoRule rule) {
        this.rule = rule;
    }
}
