/*
 * Runtime-visible class annotation giving a condition its scene IDs, an order, a code and a
 * description.
 */
package cn.com.talrevex.tuia.enginex.api.filter.condition.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 条件链注解 可加到 {@link cn.com.talrevex.tuia.enginex.api.filter.condition.Condition}的实现类上
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface ExCondition {
    /**
     * Defaults to an empty array, so no scene IDs are listed unless given.
     */
    String[] sceneIds() default {};


    /**
     * Defaults to the largest int, like the order in the component annotation.
     */
    int order() default Integer.MAX_VALUE;

    String code() default "";

    String desc() default "";


}
