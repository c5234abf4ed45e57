package cn.com.talrevex.tuia.log.sdk.annotation;

import cn.com.talrevex.tuia.log.sdk.enums.PlatformEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识日志记录, 用此注解标注的接口会被加强记录日志.
 */
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Log {
    /**
     * 平台枚举
     *
     * @return platform
     */
    PlatformEnum platform() default PlatformEnum.manager;

    /**
     * 模块名称
     *
     * @return moduleName
     */
    String moduleName() default "";

    /**
     * 子模块名称
     *
     * @return subModuleName
     */
    String subModuleName() default "";

    /**
     * 操作名称
     *
     * @return optionName
     */
    String optionName();
}
