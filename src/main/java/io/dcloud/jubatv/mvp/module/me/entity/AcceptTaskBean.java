/*
 * Holds a package-private list of strings named data, with no accessors.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.util.ArrayList;

/**
 * 授受任务数据
 */
public class AcceptTaskBean {

    ArrayList<String> data;
}
