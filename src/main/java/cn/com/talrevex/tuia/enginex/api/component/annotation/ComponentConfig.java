/*
 * Annotation that holds a free-text description of a component class.
 */
package cn.com.talrevex.tuia.enginex.api.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only types may carry it, and RUNTIME retention keeps it readable by reflection.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentConfig {
     String desc() default "";
}
