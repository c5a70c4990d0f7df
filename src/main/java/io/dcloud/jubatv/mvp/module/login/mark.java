package io.dcloud.jubatv.mvp.module.login;

/**
 * 登录注册页面
 */
public class mark {
}
