package com.briberex.business.api.action;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * desc : View 点击注解
 * 1、加上@Target注解限定注解作用于方法上
 * 2、加上@Retention注解指定注解作用域和生命周期
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    /**
     * 默认点击间隔时间
     */
    long value() default 1000;
}
