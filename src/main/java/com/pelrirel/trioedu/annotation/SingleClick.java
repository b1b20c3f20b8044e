package com.pelrirel.trioedu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeated clicks on the same view are dropped: a click closer than
 * {@link #value()} milliseconds to the last accepted one is ignored. The check is done by
 * {@link com.pelrirel.trioedu.aspectj.SingleClickAspect} around the handler.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Minimum time between two accepted clicks, in milliseconds.
     */
    long value() default 1000;
}
