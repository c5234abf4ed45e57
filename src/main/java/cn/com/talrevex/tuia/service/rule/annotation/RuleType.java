/*
 * Runtime-visible marker for classes that ties each one to a single RuleTypeEnum value. Its
 * Component meta-annotation lets classes that carry it be found by Spring component scanning.
 */
package cn.com.talrevex.tuia.service.rule.annotation;

import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Component
@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface RuleType {
    RuleTypeEnum value();
}
