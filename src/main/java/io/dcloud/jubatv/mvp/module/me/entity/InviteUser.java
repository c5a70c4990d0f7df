/*
 * Describes one invited user: nickname, avatar, phone, created_at and register_type as Strings,
 * plus five int fields: is_register, is_looked, is_login, seo_reward and open_type.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class InviteUser implements Serializable {
    private String nickname;
    /**
     * created_at stays as text, so any date ordering or formatting needs parsing by the caller.
     */
    private String created_at;
    private String avatar;
    /**
     * The is_ fields are ints rather than booleans, so tests on them compare numbers, and a field
     * missing from the reply reads as 0.
     */
    private int is_register;
    private int is_looked;
    private int is_login;
    private int seo_reward;
    private int open_type;
    /**
     * register_type is a String while open_type is an int, so the two are compared differently:
     * equals for one, == for the other.
     */
    private String register_type;
    private String phone;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public int getIs_looked() {
        return is_looked;
    }

    public void setIs_looked(int is_looked) {
        this.is_looked = is_looked;
    }

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public int getSeo_reward() {
        return seo_reward;
    }

    public void setSeo_reward(int seo_reward) {
        this.seo_reward = seo_reward;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
