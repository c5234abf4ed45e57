package cn.com.talrevex.boot.netflix.feign.hystrix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's remote-method setting (boot library): names the thread pool of a
 * remote method. The remote-service stand-in calls without thread pools, so it only documents.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FeignHystrixCommand {

    String threadPoolKey() default "";
}
