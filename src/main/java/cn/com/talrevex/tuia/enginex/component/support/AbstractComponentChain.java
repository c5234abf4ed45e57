/*
 * Builds an ordered chain of Component beans from the Spring context and runs them one after
 * another against a shared request and response. Spring sets the context before it calls the
 * @PostConstruct init method, and init needs it. init fills componentMap and annotationMap and
 * rebuilds the components list. execute then walks that list in ascending ExComponent order.
 * Subclasses reach the same three collections through the protected fields.
 */
package cn.com.talrevex.tuia.enginex.component.support;

import cn.com.talrevex.tuia.enginex.api.component.Component;
import cn.com.talrevex.tuia.enginex.api.component.ComponentChain;
import cn.com.talrevex.tuia.enginex.api.component.ComponentRequest;
import cn.com.talrevex.tuia.enginex.api.component.ComponentResponse;
import cn.com.talrevex.tuia.enginex.api.component.ComponentStopException;
import cn.com.talrevex.tuia.enginex.api.component.annotation.ExComponent;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public abstract class AbstractComponentChain extends ExecuteOrderBean implements ComponentChain,
        ApplicationContextAware {

    protected Logger log = LoggerFactory.getLogger(this.getClass());

    protected ApplicationContext applicationContext;

    /**
     * Stays empty until init runs, and stays empty if no ExComponent bean exists, in which case
     * execute runs nothing.
     */
    protected List<Component> components = new ArrayList<>();

    /**
     * Keyed by ExComponent order; two components with the same order value share one key, so the
     * one put later replaces the earlier.
     */
    protected final TreeMap<Integer, Component> componentMap = new TreeMap<>();

    /**
     * Keeps the ExComponent of every registered component, including one displaced from
     * componentMap, for log output during execute.
     */
    protected final Map<Component, ExComponent> annotationMap = new ConcurrentHashMap<>();


    public List<Component> getComponents() {
        return components;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }


    @PostConstruct
    public void init() {
        String[] exComponentBeanNames = applicationContext.getBeanNamesForAnnotation(ExComponent.class);
        if (ArrayUtils.isEmpty(exComponentBeanNames)) {
            return;
        }
        for (String beanName : exComponentBeanNames) {
            Object bean = applicationContext.getBean(beanName);
            if (bean instanceof Component) {
                // The annotation is read from the target class rather than the proxy class, which
                // may not carry it.
                ExComponent exComponent = AopUtils.getTargetClass(bean).getAnnotation(ExComponent.class);
                Component component = (Component) bean;
                annotationMap.put(component, exComponent);
                // The TreeMap sorts on insertion, so beans found in any order come out ascending:
                // orders 20, 5, 10 give 5, 10, 20.
                componentMap.put(exComponent.order(), component);
            }
        }
        // A fresh list replaces the field rather than filling the old one, so a caller still
        // holding the previous list does not see the change.
        this.components = new ArrayList<>(componentMap.values());
    }

    @Override
    public void execute(ComponentRequest request, ComponentResponse response) {
        // Goes through getComponents, so an override of that method decides which components run
        // and in what order.
        List<Component> components = getComponents();
        // A ComponentStopException ends the chain; any other exception is logged and the next component runs.
        for (Component component : components) {
            try {
                // The check skips JSON serialization of the annotation when debug logging is off.
                if (log.isDebugEnabled()) {
                    log.debug("执行组件 component={}", JSON.toJSONString(annotationMap.get(component)));
                }
                component.execute(request, response);
            } catch (ComponentStopException e) {
                log.warn("组件执行终止 component={}, request={}, response={}", JSON.toJSONString(annotationMap.get(component)),
                        request, response, e);
                break;
            } catch (Exception e) {
                log.warn("组件执行异常 component={}, request={}, response={}", JSON.toJSONString(annotationMap.get(component)),
                        request, response, e);
            }
        }
    }
}
