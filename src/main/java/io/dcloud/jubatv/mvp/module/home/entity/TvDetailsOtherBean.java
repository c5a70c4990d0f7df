/*
 * Serializable shell holding one package-private name string, with no accessors.
 */
package io.dcloud.jubatv.mvp.module.home.entity;

import java.io.Serializable;

public class TvDetailsOtherBean implements Serializable {
    String name;
}
/*
name=赘婿第482集,赘婿第483集
static: 109*/
