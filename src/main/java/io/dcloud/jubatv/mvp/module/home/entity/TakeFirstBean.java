package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

/**
 * The data of the DataService reply to toTakeFirstTask, filled by Gson.
 */
public class TakeFirstBean implements Serializable {
}
