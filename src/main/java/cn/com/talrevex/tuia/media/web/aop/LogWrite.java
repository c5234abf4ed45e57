/*
 * Declares a method annotation, kept at runtime so it can be read reflectively, that tags an
 * endpoint with a module name, an operation description and the parameter names to leave out of
 * its log record.
 */
package cn.com.talrevex.tuia.media.web.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义日志注解，参数如下：
 * ignoreParams 需要忽略记录的字段
 * modelName 方法属于哪个模块的
 * option 接口的方法描述
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface LogWrite {

    String modelName() default "";

    String option() default "";

    String[] ignoreParams() default {};

}
