package cn.com.duibaboot.ext.autoconfigure.httpclient.ssre;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's marker (boot extension) on a method, or an HTTP client field, whose
 * outgoing HTTP calls may reach the inside network. No outgoing-request guard runs here, so nothing reads it.
 */
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CanAccessInsideNetwork {
}
