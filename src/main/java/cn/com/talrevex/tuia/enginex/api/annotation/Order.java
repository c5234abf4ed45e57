package cn.com.talrevex.tuia.enginex.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 排序注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface Order {

    /**
     * The order value. Default is {@link Ordered#LOWEST_PRECEDENCE}.
     */
    int value() default Ordered.LOWEST_PRECEDENCE;
}
