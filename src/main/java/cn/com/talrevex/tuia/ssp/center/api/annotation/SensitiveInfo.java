/*
 * Marks a field or class as holding sensitive data of one SensitiveType, EMAIL unless given, plus
 * optional field names (none by default), readable by reflection at runtime.
 */
package cn.com.talrevex.tuia.ssp.center.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface SensitiveInfo {
    SensitiveType sensitiveType() default SensitiveType.EMAIL;
    
    String [] sensitiveFields() default {};
}
