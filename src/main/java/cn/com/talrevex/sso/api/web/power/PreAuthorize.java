/*
 * Declares a method-only annotation kept at runtime, so reflection can read its single string on
 * annotated methods.
 */
package cn.com.talrevex.sso.api.web.power;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.METHOD})

@Retention(value = RetentionPolicy.RUNTIME)

@Inherited

@Documented
public @interface PreAuthorize {

    // Has no default, so every use must supply a string.
    String value();
}
