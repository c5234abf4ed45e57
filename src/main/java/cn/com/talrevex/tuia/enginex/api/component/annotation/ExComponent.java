/*
 * Marks a class at runtime with a code, an order and a description, each optional.
 */
package cn.com.talrevex.tuia.enginex.api.component.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface ExComponent {
    String code() default "";

    /**
     * The default is the largest int, so any order that is set explicitly is no greater.
     */
    int order() default Integer.MAX_VALUE;

    String desc() default "";

}
