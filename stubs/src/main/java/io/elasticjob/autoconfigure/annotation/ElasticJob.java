// Stand-in for the elastic-job starter (no registry serves it): marks a SimpleJob class as a bean
// that ElasticJobAutoConfiguration runs by its cron.
package io.elasticjob.autoconfigure.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface ElasticJob {

    String name();

    /**
     * Quartz-style: seconds to day of week, with '?' and an optional year field.
     */
    String cron();

    String description() default "";

    /**
     * Whether these settings replace those kept by an earlier run; nothing is kept here.
     */
    boolean overwrite() default false;
}
