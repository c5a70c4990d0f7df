/*
 * Entity type in the login entity package that declares no fields or methods.
 */
package io.dcloud.jubatv.mvp.module.login.entity;

public class AreaCodeBean {
}
