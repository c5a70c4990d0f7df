package io.dcloud.jubatv.di.scope.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用@Scope自定义一个注解，一般跟生命周期本质上没关系，但是用来管理对象的生命周期却是好帮手
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {

}
