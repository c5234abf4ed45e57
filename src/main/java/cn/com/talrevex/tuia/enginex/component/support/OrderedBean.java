/*
 * Reads the integer from the `Order` annotation on a bean's class, first resolving Spring AOP
 * proxies through `AopTargetUtils.getTarget`. Any bean without the annotation gets
 * `Integer.MIN_VALUE`, as does a proxy whose target lookup throws.
 */
package cn.com.talrevex.tuia.enginex.component.support;

import cn.com.talrevex.boot.utils.AopTargetUtils;
import cn.com.talrevex.tuia.enginex.api.annotation.Order;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;

public class OrderedBean {

    private static final Logger log = LoggerFactory.getLogger(OrderedBean.class);

    protected int getOrder(Object bean) {

        Object object = bean;

        if (AopUtils.isAopProxy(bean)) {
        	try {
        		object = AopTargetUtils.getTarget(bean);
        	} catch (Exception e) {
				log.error("代理类获取目标类失败");
				return Integer.MIN_VALUE;
			}
        }

        Class<?> clazz = object.getClass();
        Order annotation = clazz.getAnnotation(Order.class);

        if (Objects.isNull(annotation)) {
            // This is the same value as a failed target lookup, so callers cannot tell the two
            // cases apart.
            return Integer.MIN_VALUE;
        }

        return annotation.value();
    }
}
