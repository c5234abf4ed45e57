package cn.com.talrevex.boot.netflix.feign;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.cloud.openfeign.EnableDuibaFeignClients;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.Ordered;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.MethodMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers the clients of {@link EnableDuibaFeignClients}: one bean, named after the interface,
 * for each {@link AdvancedFeignClient} interface found under the base packages (marked itself, or
 * in a package whose package-info is marked). A later step drops
 * the client of every interface that another bean of the program implements, so that the serving
 * program autowires its own implementation.
 */
public class RemoteServiceClientsRegistrar implements ImportBeanDefinitionRegistrar, EnvironmentAware, ResourceLoaderAware {

    /** Marks a client's bean definition with the interface's name. */
    static final String CLIENT_ATTRIBUTE = RemoteServiceClient.class.getName() + ".interface";

    private Environment environment;
    private ResourceLoader resourceLoader;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void setResourceLoader(ResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(EnableDuibaFeignClients.class.getName());
        String[] basePackages = (String[]) attributes.get("basePackages");
        if (basePackages.length == 0) {
            basePackages = new String[]{ClassUtils.getPackageName(metadata.getClassName())};
        }
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false, environment) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                return definition.getMetadata().isInterface() && definition.getMetadata().isIndependent();
            }
        };
        scanner.setResourceLoader(resourceLoader);
        ClassLoader classLoader = resourceLoader.getClassLoader();
        scanner.addIncludeFilter(new AnnotationTypeFilter(AdvancedFeignClient.class));
        scanner.addIncludeFilter((reader, factory) -> reader.getClassMetadata().isInterface()
                && RemoteServiceClient.isRemoteInterface(reader.getClassMetadata().getClassName(), classLoader));
        for (String basePackage : basePackages) {
            for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
                String name = candidate.getBeanClassName();
                if (!registry.containsBeanDefinition(name)) {
                    registry.registerBeanDefinition(name, clientDefinition(ClassUtils.resolveClassName(name, classLoader)));
                }
            }
        }
        if (!registry.containsBeanDefinition(LocalImplementationFilter.class.getName())) {
            registry.registerBeanDefinition(LocalImplementationFilter.class.getName(), new RootBeanDefinition(LocalImplementationFilter.class));
        }
    }

    private <T> AbstractBeanDefinition clientDefinition(Class<T> type) {
        AbstractBeanDefinition definition = BeanDefinitionBuilder
                .genericBeanDefinition(type, () -> RemoteServiceClient.create(type, environment)).getBeanDefinition();
        definition.setAttribute(CLIENT_ATTRIBUTE, type.getName());
        return definition;
    }

    /** Drops the clients of the interfaces that a bean of the program implements. */
    static class LocalImplementationFilter implements BeanDefinitionRegistryPostProcessor, Ordered {

        @Override
        public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) throws BeansException {
            ClassLoader classLoader = ClassUtils.getDefaultClassLoader();
            Set<String> implemented = new HashSet<>();
            for (String name : registry.getBeanDefinitionNames()) {
                BeanDefinition definition = registry.getBeanDefinition(name);
                if (definition.getAttribute(CLIENT_ATTRIBUTE) != null) {
                    continue;
                }
                String className = definition.getBeanClassName();
                if (definition instanceof AnnotatedBeanDefinition) {
                    MethodMetadata factoryMethod = ((AnnotatedBeanDefinition) definition).getFactoryMethodMetadata();
                    if (factoryMethod != null) {
                        className = factoryMethod.getReturnTypeName();
                    }
                }
                try {
                    for (Class<?> type : ClassUtils.getAllInterfacesForClassAsSet(ClassUtils.forName(className, classLoader))) {
                        implemented.add(type.getName());
                    }
                } catch (Throwable e) {
                    // a definition without a loadable class implements nothing we can see
                }
            }
            for (String name : registry.getBeanDefinitionNames()) {
                Object type = registry.getBeanDefinition(name).getAttribute(CLIENT_ATTRIBUTE);
                if (type != null && implemented.contains(type)) {
                    registry.removeBeanDefinition(name);
                }
            }
        }

        @Override
        public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
        }

        @Override
        public int getOrder() {
            return Ordered.LOWEST_PRECEDENCE;
        }
    }
}
