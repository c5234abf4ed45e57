/*
 * Reads the ExecuteOrder value declared on a bean's class, with a fixed fallback when the class
 * does not declare one.
 */
package cn.com.talrevex.tuia.enginex.component.support;

import cn.com.talrevex.tuia.enginex.api.annotation.ExecuteOrder;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;

public class ExecuteOrderBean {

    private static final Logger log = LoggerFactory.getLogger(ExecuteOrderBean.class);


    /**
     * Resolves the class behind any AOP proxy first, so a proxied bean reports the order declared
     * on its target class; a class without ExecuteOrder gets Integer.MIN_VALUE.
     */
    protected int getOrder(Object bean) {
        Class<?> targetClass = AopUtils.getTargetClass(bean);
        ExecuteOrder annotation = targetClass.getAnnotation(ExecuteOrder.class);
        if (Objects.isNull(annotation)) {
            return Integer.MIN_VALUE;
        } else {
            return annotation.value();
        }
    }
}
