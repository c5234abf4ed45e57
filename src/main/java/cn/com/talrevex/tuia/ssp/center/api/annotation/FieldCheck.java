/*
 * Runtime-retained field annotation holding check settings: a name, notNull and notEmpty flags,
 * maxLength defaulting to -1 and regex defaulting to empty.
 */
package cn.com.talrevex.tuia.ssp.center.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldCheck {

    String name() default "";

    boolean notNull() default false;

    boolean notEmpty() default false;

    int maxLength() default -1;


    String regex() default "";
}
