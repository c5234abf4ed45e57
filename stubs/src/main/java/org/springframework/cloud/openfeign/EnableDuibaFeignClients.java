package org.springframework.cloud.openfeign;

import cn.com.talrevex.boot.netflix.feign.RemoteServiceClientsRegistrar;

import org.springframework.context.annotation.Import;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's client switch: on a start class, registers a client bean for every
 * {@code @AdvancedFeignClient} interface under the base packages (default: the start class's
 * package) that no bean of the program implements. See
 * {@link cn.com.talrevex.boot.netflix.feign.RemoteServiceClient} for the calls and settings.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(RemoteServiceClientsRegistrar.class)
public @interface EnableDuibaFeignClients {

    String[] basePackages() default {};
}
