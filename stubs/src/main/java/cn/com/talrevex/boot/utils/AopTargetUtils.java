package cn.com.talrevex.boot.utils;

import org.springframework.aop.framework.Advised;
import org.springframework.aop.support.AopUtils;

/**
 * Stand-in for the maker's proxy helper (boot library).
 */
public class AopTargetUtils {

    private AopTargetUtils() {
    }

    /** The object behind a Spring AOP proxy, unwrapping nested proxies; any other object itself. */
    public static Object getTarget(Object proxy) throws Exception {
        Object target = proxy;
        while (AopUtils.isAopProxy(target) && target instanceof Advised) {
            target = ((Advised) target).getTargetSource().getTarget();
        }
        return target;
    }
}
