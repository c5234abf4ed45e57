/*
 * Declares a marker annotation with no members, applicable only to fields and readable by
 * reflection at runtime.
 */
package cn.com.talrevex.tuia.adx.center.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AdxBidFullLink {

}
