/*
 * Empty class with no fields or methods.
 */
package io.dcloud.jubatv.mvp.module;

public class LoginBean {
}
