/*
 * Declares a field-only annotation, retained at runtime, that carries one integer value for
 * marking a field.
 */
package cn.com.talrevex.tuia.adx.center.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel 行号
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelRowIndex {

    // Defaults to 0 when a field is annotated without an explicit value.
    int value() default 0;
}
