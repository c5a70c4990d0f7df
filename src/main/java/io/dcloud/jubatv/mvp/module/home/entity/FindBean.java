/*
 * Two private strings with no accessors or constructor.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class FindBean implements Serializable {
    /*
        您太漂亮
        5 说说
        43 用户
    */
    private String num;
    private String title;
}
