package io.dcloud.jubatv.di.scope.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/*
自定义Fragment生命周期标识
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForFragment {
}
