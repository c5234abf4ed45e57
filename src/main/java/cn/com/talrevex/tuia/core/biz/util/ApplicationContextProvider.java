/*
 * Stores the Spring context in a static field when Spring hands it over, so static code can fetch
 * beans without injection.
 */
package cn.com.talrevex.tuia.core.biz.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Holds the core's application context, so that code outside the beans can look a bean up by type.
 * Made at start even when the program makes its beans lazily.
 */
@Component
@Lazy(false)
public class ApplicationContextProvider implements ApplicationContextAware {

    /**
     * Static and null until Spring calls setApplicationContext. Before that call,
     * getApplicationContext returns null and getObject throws NullPointerException.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public static <T> T getObject(Class<T> clazz) {
        // getBean by type throws when there is no bean of that type or more than one.
        return applicationContext.getBean(clazz);
    }
}
