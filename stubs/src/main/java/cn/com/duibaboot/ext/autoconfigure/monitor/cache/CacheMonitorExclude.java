package cn.com.duibaboot.ext.autoconfigure.monitor.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's cache-monitoring marker (boot extension): a local cache field that the
 * cache monitor leaves out. No cache monitor runs here, so nothing reads it.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheMonitorExclude {
}
