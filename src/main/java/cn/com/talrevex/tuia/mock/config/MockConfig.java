/*
 * Holds the mock switch, the mock platform base URL and the intercepted method names, each read
 * from a Spring property with a default. Lombok generates the accessors, and the refresh scope
 * lets the values be reloaded at runtime.
 */
package cn.com.talrevex.tuia.mock.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@Data
@RefreshScope
public class MockConfig {

    // 记录微服务拦截的aop
    @Value("${mock.remote.service.aspect.enable:false}")
    private boolean mockRemoteServiceAspectEnable;

    // mock服务的请求接口
    @Value("${mock.platform.uri:http://203.0.113.10:8081}")
    private String mockPlatformUri;

    // mock接口的名称
    @Value("${mock.interface.names:getResourceLocationForAdx}")
    private String mockInterfaceNames;

}
