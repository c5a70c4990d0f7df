/*
 * Holds one row of the user list: nickname, count and id as Strings, int type and num, and a
 * boolean select.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

public class UserListBean implements Serializable {
    private int type;
    private int num;
    /**
     * select defaults to false and is changed through its setter on the row itself.
     */
    private boolean select;
    private String nickname;
    /**
     * count is text, unlike num, so compare it only after parsing.
     */
    private String count;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
