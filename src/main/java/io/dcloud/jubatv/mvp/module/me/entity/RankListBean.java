/*
 * Holds one row of a rank list: nickname, user_id and integral as Strings, int num and type, and a
 * boolean select.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class RankListBean implements Serializable {
    private String integral;
    private String nickname;
    /**
     * num and type are ints, so each reads 0 when the reply lacks it.
     */
    private int num;
    private int type;
    /**
     * select defaults to false and has a setter, so a row starts unselected and can be changed in
     * place.
     */
    private boolean select;
    private String user_id;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
