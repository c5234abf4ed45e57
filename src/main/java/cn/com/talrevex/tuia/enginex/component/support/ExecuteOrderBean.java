/*
 * Reads an object's ExecuteOrder value, unwrapping a Spring AOP proxy first so the annotation is
 * read from the target's class; Integer.MIN_VALUE means no order.
 */
package cn.com.talrevex.tuia.enginex.component.support;

import cn.com.talrevex.boot.utils.AopTargetUtils;
import cn.com.talrevex.tuia.enginex.api.annotation.ExecuteOrder;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;

/**
 * @description 排序工具类
 */
public class ExecuteOrderBean {

    private static final Logger log = LoggerFactory.getLogger(ExecuteOrderBean.class);

    /**
     * 获取真实类上的 ExecuteOrder 注释，若无该注释则返回 Integer.MIN_VALUE
     *
     * @param instance 类实例
     * @return 排序值
     */
    protected int getOrder(Object instance) {
        Object target = instance;
        // A proxy's own class is not inspected; the wrapped target object is used instead.
        if (AopUtils.isAopProxy(instance)) {
            try {
                target = AopTargetUtils.getTarget(instance);
            } catch (Exception e) {
                log.error("代理类获取目标类失败");
                // An unwrap failure gives the same result as an unannotated class.
                return Integer.MIN_VALUE;
            }
        }
        Class<?> clazz = target.getClass();
        // Only the target's runtime class is checked here.
        ExecuteOrder annotation = clazz.getAnnotation(ExecuteOrder.class);
        if (Objects.isNull(annotation)) {
            return Integer.MIN_VALUE;
        }
        return annotation.value();
    }
}
