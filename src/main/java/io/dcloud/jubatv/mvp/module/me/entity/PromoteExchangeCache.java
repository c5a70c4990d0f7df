package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toPromoteExchangeCacheList, filled by Gson.
 */
public class PromoteExchangeCache implements Serializable {
}
