// Stand-in for the maker's SSO client library: sets up the login interceptor in a web program
// that names its system id at the sign-in server (setting talrevex.sso.system-id).
package cn.com.talrevex.sso.api.config;

import cn.com.talrevex.application.boot.api.component.environment.Environment;
import cn.com.talrevex.sso.api.constants.SsoProperties;
import cn.com.talrevex.sso.api.service.HostEnvironmentMapping;
import cn.com.talrevex.sso.api.service.loginlink.SsoLoginLinkService;
import cn.com.talrevex.sso.api.service.power.AdminPowerService;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.tool.SystemInfo;
import cn.com.talrevex.sso.api.web.interceptor.SsoFilterHandlerQueue;
import cn.com.talrevex.sso.api.web.interceptor.SsoInterceptor;
import cn.com.talrevex.sso.api.web.interceptor.handler.SsoFilterHandler;
import cn.com.talrevex.sso.api.web.interceptor.handler.impl.AccessLogFilterHandler;
import cn.com.talrevex.sso.api.web.interceptor.handler.impl.LoginFilterHandler;
import cn.com.talrevex.sso.api.web.power.AdminPowerCacheService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.config.annotation.InterceptorRegistration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@ConditionalOnProperty(prefix = "talrevex.sso", name = "system-id")
@EnableConfigurationProperties(SsoProperties.class)
public class SsoAutoConfiguration {

    private final SsoProperties ssoProperties;

    public SsoAutoConfiguration(SsoProperties ssoProperties, @Value("${talrevex.sso.system-id}") Long systemId) {
        this.ssoProperties = ssoProperties;
        SystemInfo.setThisSystemId(systemId);
    }

    @Bean
    public RequestTool requestTool() {
        return new RequestTool();
    }

    @Bean
    public LoginFilterHandler loginFilterHandler() {
        return new LoginFilterHandler();
    }

    @Bean
    public AccessLogFilterHandler accessLogFilterHandler() {
        return new AccessLogFilterHandler();
    }

    @Bean(name = "$ssoExecutorService", destroyMethod = "shutdown")
    public ExecutorService ssoExecutorService() {
        return Executors.newSingleThreadExecutor();
    }

    @Bean
    public SsoLoginLinkService ssoLoginLinkService() {
        return new SsoLoginLinkService();
    }

    @Bean
    public HostEnvironmentMapping hostEnvironmentMapping(Environment environment) {
        return new HostEnvironmentMapping(environment);
    }

    @Bean
    public AdminPowerService adminPowerService() {
        return new AdminPowerService();
    }

    @Bean
    public AdminPowerCacheService adminPowerCacheService() {
        return new AdminPowerCacheService();
    }

    @Bean
    public SsoInterceptor ssoInterceptor(List<SsoFilterHandler> handlers) {
        SsoInterceptor interceptor = new SsoInterceptor();
        interceptor.setHandleQueue(new SsoFilterHandlerQueue(handlers));
        return interceptor;
    }

    @Bean
    public WebMvcConfigurer ssoWebMvcConfigurer(SsoInterceptor ssoInterceptor) {
        return new WebMvcConfigurer() {
            @Override
            public void addInterceptors(InterceptorRegistry registry) {
                InterceptorRegistration registration = registry.addInterceptor(ssoInterceptor)
                        .addPathPatterns(StringUtils.commaDelimitedListToStringArray(ssoProperties.getPathPatterns()));
                if (StringUtils.hasText(ssoProperties.getExcludePathPatterns())) {
                    registration.excludePathPatterns(StringUtils.commaDelimitedListToStringArray(ssoProperties.getExcludePathPatterns()));
                }
            }
        };
    }
}
