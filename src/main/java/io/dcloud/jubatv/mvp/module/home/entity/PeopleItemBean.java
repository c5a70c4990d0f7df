/*
 * Serializable shell with one package-private name field and no accessors.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class PeopleItemBean implements Serializable {
    String name;
}
/*
    name=张默,张默
    work=编剧,编剧*/
