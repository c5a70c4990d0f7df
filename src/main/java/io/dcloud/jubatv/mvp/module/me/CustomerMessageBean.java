/*
 * Serializable message holder with an int isMyMessage flag, an int userId and a list of
 * CustomerItemBean entries.
 */
package io.dcloud.jubatv.mvp.module.me;

import java.io.Serializable;
import java.util.List;

public class CustomerMessageBean implements Serializable{
    /**
     * Both ints default to 0, and the two-argument constructor leaves userId at 0.
     */
    int isMyMessage=0;
    int userId=0;


    public CustomerMessageBean() {
    }

    public CustomerMessageBean(int isMyMessage, List<CustomerItemBean> itemBeanList) {
        this.isMyMessage = isMyMessage;
        this.itemBeanList = itemBeanList;

    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * This is null after the no-argument constructor until setItemBeanList runs. The list is
     * stored by reference, so later changes the caller makes to it show through.
     */
    List<CustomerItemBean> itemBeanList;

    public List<CustomerItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public void setItemBeanList(List<CustomerItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public int getIsMyMessage() {
        return isMyMessage;
    }

    public void setIsMyMessage(int isMyMessage) {
        this.isMyMessage = isMyMessage;
    }
}
