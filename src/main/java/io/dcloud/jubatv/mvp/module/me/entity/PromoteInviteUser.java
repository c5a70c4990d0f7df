/*
 * Holds one page of InviteUser entries together with last_page, uriserver, level1 and level2, all
 * kept as Strings.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toInviteUsersData, filled by Gson.
 */
public class PromoteInviteUser implements Serializable {
    private ArrayList<InviteUser> list;
    private String last_page;
    /**
     * uriserver also appears on CustomerPullBean. Both are plain text with no checks here.
     */
    private String uriserver;
    /**
     * level1 and level2 share their names with IntegralSeoBean's fields but are separate values
     * filled from a separate reply.
     */
    private String level1;
    private String level2;

    public ArrayList<InviteUser> getList() {
        return list;
    }

    public void setList(ArrayList<InviteUser> list) {
        this.list = list;
    }

    public String getLast_page() {
        return last_page;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public String getUriserver() {
        return uriserver;
    }

    public void setUriserver(String uriserver) {
        this.uriserver = uriserver;
    }

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }
}
