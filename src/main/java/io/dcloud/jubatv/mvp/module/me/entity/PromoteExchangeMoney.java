/*
 * Holds money, description and limit as text. Checking an amount against limit means parsing both:
 * as text "50" sorts after "100", but as numbers it is smaller.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toPromoteExchangeMoney, filled by Gson.
 */
public class PromoteExchangeMoney implements Serializable {
    private String money;
    private String description;
    private String limit;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
