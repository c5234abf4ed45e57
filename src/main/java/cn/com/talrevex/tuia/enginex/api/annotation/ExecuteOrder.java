/*
 * Marks a class with an integer order value, kept at run time so reflection can read it.
 */
package cn.com.talrevex.tuia.enginex.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface ExecuteOrder {
    // When a class sets no value, this is LOWEST_PRECEDENCE, which equals Integer.MAX_VALUE.
    int value() default ExecuteOrdered.LOWEST_PRECEDENCE;
}
