package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toPromoteRuleData, filled by Gson.
 */
public class RuleBean implements Serializable {
}
