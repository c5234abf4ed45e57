/*
 * Builds the e-contract request service from four bestsign.* settings. Each field is injected from
 * configuration, falling back to its default when the property is unset. The four values are
 * bundled into one BestsignPropertie bean, and the SimpleBestsignReqService bean is built on that
 * bean.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.util;

import cn.com.talrevex.tuia.ssp.center.api.econtract.service.BestsignReqService;
import cn.com.talrevex.tuia.ssp.center.api.econtract.service.SimpleBestsignReqService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BestsignReqServiceConfiguration {

    // 开发者ID
    @Value("${bestsign.developerId:YOUR_DEVELOPER_ID}")
    private String developerId;

    // 私钥
    @Value("${bestsign.privateKey:YOUR_PRIVATE_KEY}")
    private String privateKey;

    // 服务地址
    @Value("${bestsign.serverHost:https://openapi.bestsign.info/openapi/v2}")
    private String serverHost;

    // accessKey
    @Value("${bestsign.accessKey:YOUR_ACCESS_KEY}")
    private String accessKey;

    /**
     * The constructor takes developerId, privateKey, serverHost and accessKey in that order, so
     * swapping arguments passes the wrong value silently.
     */
    @Bean
    public BestsignPropertie bestsignPropertie(){
        return new BestsignPropertie(developerId,privateKey,serverHost,accessKey);
    }

    @Bean
    public BestsignReqService bestsignReqService() {
        // Calls bestsignPropertie() directly; because the class is a Spring @Configuration, the
        // call returns the already registered bean instead of building a second one.
        return new SimpleBestsignReqService(bestsignPropertie());
    }


}
