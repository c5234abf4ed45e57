/*
 * Static lookup by type that delegates to ApplicationContextProvider.getObject; the private
 * constructor keeps the class from being instantiated.
 */
package cn.com.talrevex.tuia.core.biz.beans;

import cn.com.talrevex.tuia.core.biz.util.ApplicationContextProvider;

/**
 * Looks a bean of the core up by type, for objects that Spring does not make.
 */
public class BeanHandler {

    private BeanHandler() {
    }

    public static <T> T getBean(Class<T> clazz) {
        return ApplicationContextProvider.getObject(clazz);
    }
}
