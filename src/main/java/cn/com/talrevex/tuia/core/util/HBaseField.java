/*
 * Marks fields with an optional alias. Runtime retention lets reflection read it, and only fields
 * can carry it.
 */
package cn.com.talrevex.tuia.core.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HBaseField {
    String alias() default "";
}
