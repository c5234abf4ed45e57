package cn.com.talrevex.boot.netflix.feign;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.PropertyValues;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessor;
import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for Dubbo's reference wiring (no Dubbo registry runs here): a field marked with Dubbo's
 * {@code @Reference} gets the program's bean of its type, which for a remote interface is the
 * client that {@link RemoteServiceClientsRegistrar} made.
 */
public class DubboReferenceInjector implements InstantiationAwareBeanPostProcessor, BeanFactoryAware {

    private BeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public PropertyValues postProcessProperties(PropertyValues pvs, Object bean, String beanName) {
        // Unlike Dubbo, only fields are wired, not @Reference setters, and the annotation's
        // version, group or url are ignored.
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, bean, beanFactory.getBean(field.getType()));
        }, field -> field.isAnnotationPresent(Reference.class));
        return pvs;
    }
}
