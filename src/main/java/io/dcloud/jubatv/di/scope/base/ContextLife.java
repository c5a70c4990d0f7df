/*
 * A qualifier that tells Context bindings apart by a string; a bare @ContextLife means
 * "Application", the default.
 */
package io.dcloud.jubatv.di.scope.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/*
  自定义Context注解
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
