package cn.com.talrevex.boot.netflix.feign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's remote-interface marker (boot library). On an interface it makes the
 * interface a remote service; on a package (package-info.java) it names the remote service of the
 * interfaces in that package and its sub-packages that name none themselves.
 * <p>
 * The program that holds a bean implementing the interface serves it (see
 * {@link RemoteServiceEndpoint}); a program started with
 * {@code @EnableDuibaFeignClients} calls it through a client (see {@link RemoteServiceClient}).
 */
@Documented
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AdvancedFeignClient {

    /** The remote service's name; empty means the name on the nearest package. */
    String value() default "";

    /** An implementation of the interface that answers in place of a failed call. */
    Class<?> fallback() default void.class;

    /** feign.RequestInterceptor classes that add headers to every call. */
    Class<?>[] configuration() default {};
}
